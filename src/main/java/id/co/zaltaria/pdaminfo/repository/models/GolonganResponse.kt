/*
 * Gson model for a list reply, with a message under "mssg" and golongan entries under "data". The
 * list and each of its items may be null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class GolonganResponse(
        @Expose
        @SerializedName("mssg")
        val message: String? = null,
        @Expose
        @SerializedName("data")
        val data: List<Data?>? = null) {

    /**
     * Pairs a golongan label with its code from kodegol, and both stay null when their key is
     * missing.
     */
    data class Data(
            @Expose
            @SerializedName("golongan")
            val golongan: String? = null,
            @Expose
            @SerializedName("kodegol")
            val kodegol: String? = null)
}
