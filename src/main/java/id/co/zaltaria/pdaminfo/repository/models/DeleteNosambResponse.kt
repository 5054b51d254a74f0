/*
 * Wraps three nested objects, BaseResponse, VersionResponse and PropertiesResponse, that Gson
 * reads from the response, version and properties keys; a missing key leaves that property null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteNosambResponse(
    @Expose
    @SerializedName("response")
    val response: BaseResponse? = null,

    @Expose
    @SerializedName("version")
    val version: VersionResponse? = null,

    @Expose
    @SerializedName("properties")
    val properties: PropertiesResponse? = null
)
