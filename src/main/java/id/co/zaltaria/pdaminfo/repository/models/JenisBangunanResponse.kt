/*
 * Maps a JSON reply into a list of BangunanData items, plus the response, version and properties
 * blocks, each left null when absent.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Has the same four keys as KecamatanResponse; only the list's element type differs.
 */
data class JenisBangunanResponse (
    @SerializedName("data")
    @Expose
    val data: List<BangunanData>? = null,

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
