/*
 * Reads a JSON reply's "mssg" and "text" strings; internal limits access to this module, and only
 * mssg can be reassigned.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ForgetPassResponse(

        @SerializedName("mssg")
        @Expose
        internal var mssg: String?=null,

        @SerializedName("text")
        @Expose
        internal val text: String?=null
)
