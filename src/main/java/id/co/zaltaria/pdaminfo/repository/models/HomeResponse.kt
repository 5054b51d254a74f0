/*
 * Gson model for the home reply, holding a message, header slides from "imgheader" and news items
 * under "data". Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Items under "data" share BeritaDetailResponse.Data's shape. Either list can be null.
 */
data class HomeResponse(
        @Expose
        @SerializedName("mssg")
        val message: String? = null,
        @Expose
        @SerializedName("imgheader")
        val header: List<Header>? = null,
        @Expose
        @SerializedName("data")
        val data: List<BeritaDetailResponse.Data>? = null) {
    /**
     * One header slide, with a title and an image value that may both be null.
     */
    data class Header(
            @Expose
            @SerializedName("slider_title")
            val sliderTitle: String? = null,
            @Expose
            @SerializedName("slider_img")
            val sliderImg: String? = null
    )
}
