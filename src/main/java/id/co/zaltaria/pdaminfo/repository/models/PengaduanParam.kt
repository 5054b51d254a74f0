/*
 * Holds report fields that Gson writes out under the keys shown. With Gson's default settings,
 * fields left null are left out of the JSON rather than sent as null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PengaduanParam(

    @Expose
    @SerializedName("uraianlaporan")
    val uraianlaporan: String? = null,

    @Expose
    @SerializedName("nosamb")
    val nosamb: String? = null,

    @Expose
    @SerializedName("kategori")
    val kategori: String? = null,

    @Expose
    @SerializedName("notelp")
    val notelp: String? = null,

    @Expose
    @SerializedName("nohp")
    val nohp: String? = null,
)
