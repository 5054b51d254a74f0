/*
 * Gson model for a billing summary reply: a message plus one Data object with three count-and-sum
 * pairs, a grand total, and payment status and type codes.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RekapTagihanResponse(
    @Expose
    @SerializedName("mssg")
    val message: String? = null,

    @Expose
    @SerializedName("data")
    val data: Data? = null
) {
    /**
     * Each pair (jumrekair/totalrekair, jumnonair/totalnonair, jumangsuran/totalangsuran) joins an
     * Int count with a BigDecimal sum, so amounts keep exact decimals. Because every parameter has
     * a default, a missing count or code stays 0 while a missing sum stays null. For example, a
     * reply without totalnonair gives totalnonair == null but jumnonair == 0.
     */
    data class Data(
        @Expose
        @SerializedName("jumrekair")
        val jumrekair: Int = 0,

        @Expose
        @SerializedName("totalrekair")
        val totalrekair: BigDecimal? = null,

        @Expose
        @SerializedName("jumnonair")
        val jumnonair: Int = 0,

        @Expose
        @SerializedName("totalnonair")
        val totalnonair: BigDecimal? = null,

        @Expose
        @SerializedName("jumangsuran")
        val jumangsuran: Int = 0,

        @Expose
        @SerializedName("totalangsuran")
        val totalangsuran: BigDecimal? = null,

        @Expose
        @SerializedName("total")
        val total: BigDecimal? = null,

        @Expose
        @SerializedName("statusbayar")
        val status: Int = 0,

        @Expose
        @SerializedName("ketstatus")
        val ketStatus: String? = null,

        @Expose
        @SerializedName("tipebayar")
        val tipeBayar: Int = 0
    )
}
