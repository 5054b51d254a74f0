/*
 * Gson reads the JSON keys kodejenis and jenis into these nullable strings.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its field null.
 */
data class BangunanData(
        @SerializedName("kodejenis")
        @Expose
        val kodejenis : String? = null,

        @SerializedName("jenis")
        @Expose
        val jenis : String? = null
)
