/*
 * Gson reads the version object into three nullable strings, and date stays as unparsed text.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Nested in VerifikasiOTPResponse; absent fields remain null.
 */
data class VersionResponse(
    @SerializedName("app")
    @Expose
    val app: String?  = null,

    @SerializedName("date")
    @Expose
    val date: String?  = null,

    @SerializedName("build")
    @Expose
    val build: String?  = null
)
