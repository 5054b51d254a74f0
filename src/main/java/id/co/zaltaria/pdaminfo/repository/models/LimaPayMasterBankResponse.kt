/*
 * Models a JSON reply that Gson maps into a list of bank entries plus a mssg text, matching each
 * property to its @SerializedName key.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LimaPayMasterBankResponse(

    @Expose
    @SerializedName("data")
    val data: List<Data>? = null,

    @Expose
    @SerializedName("mssg")
    val mssg: String? = null,
){
    /**
     * Every parameter has a default, so a key missing from the JSON leaves the property null, or 0
     * for id.
     */
    data class Data(
        @Expose
        @SerializedName("nama")
        val nama: String? = null,
        @Expose
        @SerializedName("kode")
        val kode: String? = null,
        @Expose
        @SerializedName("id")
        val id: Int = 0,
        @Expose
        @SerializedName("waktuupdate")
        val waktuUpd: Date? = null,
    )
}
