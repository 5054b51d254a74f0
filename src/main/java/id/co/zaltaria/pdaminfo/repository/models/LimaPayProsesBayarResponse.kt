/*
 * Gson model for a payment-processing reply: an outer object with an optional data payload and a
 * message string. The nested Data class holds the payment's amounts as BigDecimal and its dates
 * and identifiers as strings. Every property has a default, so Kotlin gives each class a
 * no-argument constructor and absent JSON keys keep those defaults.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Both fields may be null, so a reply with only "mssg" leaves data null and callers must check it.
 */
data class LimaPayProsesBayarResponse(
    @Expose
    @SerializedName("data")
    val data: Data? = null,
    @Expose
    @SerializedName("mssg")
    val mssg: String? = null

) {
    data class Data(
        @Expose
        @SerializedName("total")
        val total: BigDecimal? = null,
        @Expose
        @SerializedName("tagihan")
        val tagihan: BigDecimal? = null,
        @Expose
        @SerializedName("biayaadmin")
        val biayaadmin: BigDecimal? = null,
        @Expose
        @SerializedName("jumlah")
        val jumlah: Int = 0,
        @Expose
        @SerializedName("tglkadaluarsa")
        val tglkadaluarsa: String? = null,
        @Expose
        @SerializedName("norek")
        val norek: String? = null,
        @Expose
        @SerializedName("kodeunik")
        val kodeunik: BigDecimal? = null,
        @Expose
        @SerializedName("notransaksi")
        val notransaksi: String? = null,
        @Expose
        @SerializedName("tglinvoice")
        val tglinvoice: String? = null,
        @Expose
        @SerializedName("atasnama")
        val namarek: String? = null,
        @Expose
        @SerializedName("namabank")
        val namabank: String? = null,
        @Expose
        @SerializedName("adminbank")
        val adminbank: BigDecimal? = null,
        @Expose
        @SerializedName("checkoutURL")
        val checkoutUrl: String? = null,
    )
}
