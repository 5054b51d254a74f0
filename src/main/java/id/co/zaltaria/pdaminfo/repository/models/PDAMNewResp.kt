/*
 * Gson target for a list reply: the entries plus the same status, version and properties blocks as
 * the detail reply, without a token.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PDAMNewResp(
    @SerializedName("data")
    @Expose
    val data: List<PDAMNewData>? = null,

    @SerializedName("response")
    @Expose
    val response: BaseResponse? = null,

    @SerializedName("version")
    @Expose
    val version: VersionResponse? = null,

    @SerializedName("properties")
    @Expose
    val properties: PropertiesResponse? = null
)
