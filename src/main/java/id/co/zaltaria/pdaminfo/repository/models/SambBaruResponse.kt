/*
 * Wraps a reply made of four nested objects, each decoded by Gson into its own model class and
 * left null when its key is missing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SambBaruResponse(

    @Expose
    @SerializedName("data")
    val data: SambData? = null,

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
