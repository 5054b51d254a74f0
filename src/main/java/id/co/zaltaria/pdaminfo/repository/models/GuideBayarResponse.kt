/*
 * Gson model for payment guides. It is a plain class, so it has no generated equals, copy or
 * toString.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GuideBayarResponse(
        @Expose
        @SerializedName("mssg")
        val message: String? = null,
        @Expose
        @SerializedName("data")
        val data: List<Data?>? = null
) {

    /**
     * The field metode is read from "cara" and uraian from "uraian_bayar", a list whose items may
     * be null.
     */
    data class Data(
            @Expose
            @SerializedName("cara")
            val metode: String? = null,
            @Expose
            @SerializedName("keterangan")
            val keterangan: String? = null,
            @Expose
            @SerializedName("uraian_bayar")
            val uraian: ArrayList<String?>? = null
    )
}
