/*
 * Maps a JSON reply of a mssg text and a data object with a connection's details. Each parameter
 * has a default, so Kotlin gives Gson a no-argument constructor and missing keys keep those
 * defaults.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PelTagihanResponse(

    @Expose
    @SerializedName("data")
    val data: Data? = null,

    @Expose
    @SerializedName("mssg")
    val mssg: String? = null
) {

    /**
     * totaltagihan is a non-null Float, so a missing key reads as 0F rather than null.
     */
    data class Data(

        @Expose
        @SerializedName("totaltagihan")
        val totaltagihan: Float = 0F,

        @Expose
        @SerializedName("nosamb")
        val nosamb: String? = null,

        @Expose
        @SerializedName("nama")
        val nama: String? = null,

        @Expose
        @SerializedName("golongan")
        val golongan: String? = null,

        @Expose
        @SerializedName("alamat")
        val alamat: String? = null,

        @Expose
        @SerializedName("status")
        val status: String? = null
    )
}
