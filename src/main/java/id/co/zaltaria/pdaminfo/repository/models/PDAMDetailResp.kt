/*
 * Gson target for a detail reply, bundling a data payload, status, version, properties and a token
 * string.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All defaults are null, so any key missing from the JSON reads as null.
 */
data class PDAMDetailResp(
    @SerializedName("data")
    @Expose
    val data: PDAMDetailData? = null,

    @SerializedName("response")
    @Expose
    val response: BaseResponse? = null,

    @SerializedName("version")
    @Expose
    val version: VersionResponse? = null,

    @SerializedName("properties")
    @Expose
    val properties: PropertiesResponse? = null,

    @SerializedName("token")
    @Expose
    val token: String? = null
)
