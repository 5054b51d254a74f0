/*
 * Gson model for a reply holding a list of category and id items, a status object and a "mssg"
 * text, with nested classes for both.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NonAirResponse(
    @Expose
    @SerializedName("data")
    val `data`: List<DataItem>? = null,
    @Expose
    @SerializedName("response")
    val response: Response? = null,
    @Expose
    @SerializedName("mssg")
    val mssg: String? = null
) {
    /**
     * Both values are kept as nullable strings.
     */
    data class DataItem(
        @Expose
        @SerializedName("kategori")
        val kategori: String? = null,
        @Expose
        @SerializedName("id")
        val id: String? = null
    )

    /**
     * code and status are Strings; Gson also accepts JSON numbers here and keeps their text.
     */
    data class Response(
        @Expose
        @SerializedName("code")
        val code: String? = null,
        @Expose
        @SerializedName("message")
        val message: String? = null,
        @Expose
        @SerializedName("status")
        val status: String? = null
    )
}
