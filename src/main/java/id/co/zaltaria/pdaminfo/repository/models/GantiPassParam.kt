/*
 * Request body that Gson writes as pass and nohp; null fields are dropped unless serializeNulls is
 * set.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GantiPassParam(

        @Expose
        @SerializedName("pass")
        val pass: String? = null,
        @Expose
        @SerializedName("nohp")
        val nohp: String? = null
)
