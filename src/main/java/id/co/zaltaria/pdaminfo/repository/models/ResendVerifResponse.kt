/*
 * Gson model for a reply holding two nullable strings, read from the mssg and text keys.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ResendVerifResponse(
    @Expose
    @SerializedName("mssg")
    val mssg: String? = null,

    @Expose
    @SerializedName("text")
    val text: String? = null
)
