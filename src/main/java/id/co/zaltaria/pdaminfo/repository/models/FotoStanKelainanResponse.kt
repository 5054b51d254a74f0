/*
 * Gson model for a reply with a message under "mssg" and photo records under "data". Gson fills
 * fields by reflection, so the non-null types of message and dataFoto are not enforced.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FotoStanKelainanResponse(
    @Expose
    @SerializedName("mssg")
    internal val message: String,
    @Expose
    @SerializedName("data")
    internal val dataFoto: List<Data>
) {
    /**
     * Each record holds a periode, kelainan, stanskrg and a base64 image string, and each is null
     * when its key is missing.
     */
    data class Data(
        @Expose
        @SerializedName("periode")
        internal val periode: String?,
        @Expose
        @SerializedName("kelainan")
        internal val kelainan: String?,
        @Expose
        @SerializedName("stanskrg")
        internal val stanskrg: String?,
        @Expose
        @SerializedName("gbrbase64")
        internal val gbrBase64: String?
    )
}
