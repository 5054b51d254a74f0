/*
 * Maps a JSON reply that lists complaint records. The top-level object holds a list of DataItem
 * entries, a nested Response with code, message and status, and a separate mssg string. Gson fills
 * each nested class from the JSON object found under the matching key.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * When the data key is absent, data stays null rather than becoming an empty list, so callers must
 * check for null before iterating.
 */
data class RiwayatPengaduanResponse(

    @Expose
    @SerializedName("data")
    val data: List<DataItem>? = null,

    @Expose
    @SerializedName("response")
    val response: Response? = null,

    @Expose
    @SerializedName("mssg")
    val mssg: String? = null

) {



    /**
     * Code and status are kept as strings, so any numeric comparison needs the caller to parse
     * them first.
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



    /**
     * Every field, including the two dates, is the raw string as sent, and nothing here parses or
     * validates it.
     */
    data class DataItem(

        @Expose
        @SerializedName("notelppelapor")
        val notelppelapor: String? = null,

        @Expose
        @SerializedName("uraianlaporan")
        val uraianlaporan: String? = null,

        @Expose
        @SerializedName("tglselesai")
        val tglselesai: String? = null,

        @Expose
        @SerializedName("alamatpelapor")
        val alamatpelapor: String? = null,

        @Expose
        @SerializedName("nosamb")
        val nosamb: String? = null,

        @Expose
        @SerializedName("namapelapor")
        val namapelapor: String? = null,

        @Expose
        @SerializedName("kategori")
        val kategori: String? = null,

        @Expose
        @SerializedName("nomor")
        val nomor: String? = null,

        @Expose
        @SerializedName("tglditerima")
        val tglditerima: String? = null,

        @Expose
        @SerializedName("status")
        val status: String? = null

    )

}
