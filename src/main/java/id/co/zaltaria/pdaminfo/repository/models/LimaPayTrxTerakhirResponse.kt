/*
 * Describes a JSON reply that carries one transaction record in data and a message string in mssg,
 * which Gson fills through the key named by each SerializedName. Money values are BigDecimal so
 * decimal amounts are kept exact, ids, counts and status are Int, and dates and times stay raw
 * strings.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * that Gson can use; a reply without data or mssg leaves that property null.
 */
data class LimaPayTrxTerakhirResponse(
  @Expose
  @SerializedName("data")
  val data: Data? = null,
  @Expose
  @SerializedName("mssg")
  val mssg: String? = null
) {
  /**
   * A missing key leaves an Int field at 0 and every other field null, so a status sent as 0 looks
   * the same as no status at all. The adminBank and checkoutUrl property names differ from their
   * JSON keys, so the SerializedName string, not the property name, decides which key is read.
   */
  data class Data(
    @Expose
    @SerializedName("namabank")
    val namabank: String? = null,
    @Expose
    @SerializedName("nosamb")
    val nosamb: String? = null,
    @Expose
    @SerializedName("notrans")
    val notrans: String? = null,
    @Expose
    @SerializedName("idbank")
    val idbank: Int = 0,
    @Expose
    @SerializedName("namapdam")
    val namapdam: String? = null,
    @Expose
    @SerializedName("namarek")
    val namarek: String? = null,
    @Expose
    @SerializedName("tglinvoice")
    val tglinvoice: String? = null,
    @Expose
    @SerializedName("idmetode")
    val idmetode: Int = 0,
    @Expose
    @SerializedName("metode")
    val metode: String? = null,
    @Expose
    @SerializedName("namapel")
    val namapel: String? = null,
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
    @SerializedName("adminbank")
    val adminBank: BigDecimal? = null,
    @Expose
    @SerializedName("expired")
    val expired: String? = null,
    @Expose
    @SerializedName("jumlah")
    val jumlah: Int = 0,
    @Expose
    @SerializedName("norek")
    val norek: String? = null,
    @Expose
    @SerializedName("tgltransaksi")
    val tgltransaksi: String? = null,
    @Expose
    @SerializedName("logobank")
    val logobank: String? = null,
    @Expose
    @SerializedName("kodeunik")
    val kodeunik: BigDecimal? = null,
    @Expose
    @SerializedName("user")
    val user: String? = null,
    @Expose
    @SerializedName("ketstatus")
    val ketstatus: String? = null,
    @Expose
    @SerializedName("status")
    val status: Int = 0,
    @Expose
    @SerializedName("checkoutURL")
    val checkoutUrl: String? = null
  )
}
