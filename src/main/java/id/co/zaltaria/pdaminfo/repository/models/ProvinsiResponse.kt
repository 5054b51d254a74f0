/*
 * Gson model for a province list reply: a message plus a list of entries, with any missing key
 * leaving its field null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProvinsiResponse(
    @Expose
    @SerializedName("mssg")
    val message: String? = null,

    @Expose
    @SerializedName("data")
    val data: List<Data>? = null
) {
    /**
     * One entry of that list: an id, a code and a name, all kept as nullable strings.
     */
    data class Data(
        @Expose
        @SerializedName("idprop")
        val idProvinsi: String? = null,

        @Expose
        @SerializedName("kdprop")
        val kodeProvinsi: String? = null,

        @Expose
        @SerializedName("nama_prop")
        val provinsi: String? = null
    )
}
