/*
 * Maps a JSON reply into a list of KecamatanData items, with the response, version and properties
 * blocks beside it.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A null data is not an empty list: it means the data key was absent or null in the JSON.
 */
data class KecamatanResponse (

    @SerializedName("data")
    @Expose
    val data: List<KecamatanData>? = null,
    @SerializedName("response")
    @Expose val response: BaseResponse? = null,
    @SerializedName("version")
    @Expose val version: VersionResponse? = null,
    @SerializedName("properties")
    @Expose val properties: PropertiesResponse? = null
)
