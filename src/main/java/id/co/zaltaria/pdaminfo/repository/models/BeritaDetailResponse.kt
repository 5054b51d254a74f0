/*
 * Holds the parsed JSON of a news detail reply: a message under the key mssg and one nested Data
 * record. Its keys map onto differently named Kotlin properties through SerializedName.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class BeritaDetailResponse(
    @Expose
    @SerializedName("mssg")
    val pesan: String? = null,

    @Expose
    @SerializedName("data")
    val data: Data? = null
) {

    /**
     * Every field is a nullable String, the id and both dates included, so callers must null-check
     * and parse them.
     */
    data class Data(
        @Expose
        @SerializedName("id")
        val idBerita: String? =null,

        @Expose
        @SerializedName("judul")
        val judulberita: String? = null,

        @Expose
        @SerializedName("tgl_buat")
        val tanggalwaktu: String? = null,

        @Expose
        @SerializedName("tgl_update")
        val tglUpdate: String? = null,

        @Expose
        @SerializedName("deskripsi")
        val isiartikel: String? = null,

        @Expose
        @SerializedName("gambar")
        val gambarberita: String? = null
    )
}
