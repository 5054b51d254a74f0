/*
 * Maps a JSON payload into Kotlin objects for Gson: a list of payment history entries plus a
 * message. Each @SerializedName ties a property to its JSON key, so a property can be renamed
 * safely, but changing a key string breaks parsing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call.
 * Keys missing from the JSON then leave data and mssg null instead of failing.
 */
data class LimaPayHistoryResponse(
    @SerializedName("data") @Expose val data: List<Data>? = null,
    @SerializedName("mssg") @Expose val mssg: String? = null
) {
    /**
     * Amounts use BigDecimal, so Gson keeps JSON numbers exact with no binary rounding. idMetode
     * and jumlah are non-null Int and read 0 when their keys are missing, so a real 0 cannot be
     * told apart from an absent value.
     */
    data class Data(
        @SerializedName("namabank") @Expose val namabank: String? = null,
        @SerializedName("filekonfirmasi") @Expose val filekonfirmasi: String? = null,
        @SerializedName("keterangan") @Expose val keterangan: String? = null,
        @SerializedName("nosamb") @Expose val nosamb: String? = null,
        @SerializedName("notrans") @Expose val notrans: String? = null,
        @SerializedName("idbank") @Expose val idbank: String? = null,
        @SerializedName("namapdam") @Expose val namapdam: String? = null,
        @SerializedName("namarek") @Expose val namarek: String? = null,
        @SerializedName("tglinvoice") @Expose val tglinvoice: String? = null,
        @SerializedName("idmetode") @Expose val idMetode: Int = 0,
        @SerializedName("metode") @Expose val metode: String? = null,
        @SerializedName("namapel") @Expose val namapel: String? = null,
        @SerializedName("total") @Expose val total: BigDecimal? = null,
        @SerializedName("tagihan") @Expose val tagihan: BigDecimal? = null,
        @SerializedName("biayaadmin") @Expose val biayaadmin: BigDecimal? = null,
        @SerializedName("expired") @Expose val expired: String? = null,
        @SerializedName("jumlah") @Expose val jumlah: Int = 0,
        @SerializedName("norek") @Expose val norek: String? = null,
        @SerializedName("tgltransaksi") @Expose val tgltransaksi: String? = null,
        @SerializedName("logobank") @Expose val logobank: String? = null,
        @SerializedName("kodeunik") @Expose val kodeunik: BigDecimal? = null,
        @SerializedName("user") @Expose val user: String? = null,
        @SerializedName("totaltransfer") @Expose val totaltransfer: BigDecimal? = null,
        @SerializedName("ketstatus") @Expose val ketstatus: String? = null
    )
}
