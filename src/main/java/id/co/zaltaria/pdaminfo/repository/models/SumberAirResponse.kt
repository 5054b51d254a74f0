/*
 * Gson maps a sumber-air reply onto this: a data list next to response, version and properties
 * blocks.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A key missing from the JSON leaves its property null, and the data list may itself hold null
 * entries.
 */
data class SumberAirResponse(
    @SerializedName("data") @Expose
    val data: List<SumberAirData?>? = null,

    @SerializedName("response") @Expose
    val response: BaseResponse? = null,

    @SerializedName("version") @Expose
    val version: VersionResponse? = null,

    @SerializedName("properties") @Expose
    val properties: PropertiesResponse? = null
)
