/*
 * Gson envelope that pairs a list of KelurahanData with BaseResponse, VersionResponse and
 * PropertiesResponse parts under the keys data, response, version and properties. Any missing key
 * leaves its property null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KelurahanResponse(

    @field:Expose
    @field:SerializedName("data")
    val data: List<KelurahanData>? = null,

    @field:Expose
    @field:SerializedName("response")
    val response: BaseResponse? = null,

    @field:Expose
    @field:SerializedName("version")
    val version: VersionResponse? = null,

    @field:Expose
    @field:SerializedName("properties")
    val properties: PropertiesResponse? = null
)
