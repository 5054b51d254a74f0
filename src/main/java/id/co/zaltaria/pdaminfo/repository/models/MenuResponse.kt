/*
 * Gson model mapping four top-level JSON objects, "data", "response", "version" and "properties",
 * onto their own nested model types.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Each field is nullable with a null default, so a reply missing any key still parses, leaving
 * that field null.
 */
data class MenuResponse(
    @Expose
    @SerializedName("data")
    val `data`: MenuData? = null,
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
