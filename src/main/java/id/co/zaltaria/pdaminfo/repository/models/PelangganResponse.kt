/*
 * Maps a JSON reply of a mssg text and a data object. Only @SerializedName ties renamed properties
 * to the payload: message reads mssg, nosambungan reads nosamb and namapel reads nama.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class PelangganResponse(

    @Expose
    @SerializedName("mssg")
    val message: String? = null,

    @Expose
    @SerializedName("data")
    val data: Data? = null
) {

    /**
     * totaltagihan is a nullable BigDecimal, so a missing amount stays null and the decimal digits
     * are kept without float rounding.
     */
    data class Data(

        @Expose
        @SerializedName("nosamb")
        val nosambungan: String? = null,

        @Expose
        @SerializedName("nama")
        val namapel: String? = null,

        @Expose
        @SerializedName("alamat")
        val alamat: String? = null,

        @Expose
        @SerializedName("golongan")
        val golongan: String? = null,

        @Expose
        @SerializedName("totaltagihan")
        val totaltagihan: BigDecimal? = null
    )
}
