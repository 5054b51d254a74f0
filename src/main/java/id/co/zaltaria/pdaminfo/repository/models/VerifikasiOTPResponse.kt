/*
 * Holds an OTP verification reply; Gson fills its nested response and version objects as
 * BaseResponse and VersionResponse.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The JSON key text goes into textmssg, and absent keys stay null.
 */
data class VerifikasiOTPResponse(
    @SerializedName("mssg")
    @Expose
    val mssg: String?  = null,

    @SerializedName("text")
    @Expose
    val textmssg: String?  = null,

    @SerializedName("response")
    @Expose
    val response: BaseResponse?  = null,

    @SerializedName("version")
    @Expose
    val version: VersionResponse?  = null

)
