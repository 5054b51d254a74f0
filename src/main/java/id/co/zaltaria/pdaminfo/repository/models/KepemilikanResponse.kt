/*
 * Gson envelope with the same four keys as KelurahanResponse, except that data holds
 * KepemilikanData items. The @field: target puts Expose and SerializedName on the backing fields
 * that Gson reads.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KepemilikanResponse(
    @field:Expose
    @field:SerializedName("data")
    val data: List<KepemilikanData>? = null,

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
