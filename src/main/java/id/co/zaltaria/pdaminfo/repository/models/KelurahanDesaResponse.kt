/*
 * Gson model of a reply whose mssg key fills message and whose data key holds a list of Data rows;
 * either property stays null when its key is missing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KelurahanDesaResponse(

    @field:Expose
    @field:SerializedName("mssg")
    val message : String? = null,

    @field:Expose
    @field:SerializedName("data")
    val data: List<Data>? = null,

) {
    /**
     * One row of the list. Its JSON keys (idkelu, idprop, idkabu, idkeca, kdkelu, nama_kelu)
     * differ from the property names, so SerializedName does the mapping.
     */
    data class Data(

        @field:Expose
        @field:SerializedName("idkelu")
        val idKelurahan: String? = null,

        @field:Expose
        @field:SerializedName("idprop")
        val idProvinsi: String? = null,

        @field:Expose
        @field:SerializedName("idkabu")
        val idKabupaten: String? = null,

        @field:Expose
        @field:SerializedName("idkeca")
        val idKecamatan: String? = null,

        @field:Expose
        @field:SerializedName("kdkelu")
        val kodeKelurahan: String? = null,

        @field:Expose
        @field:SerializedName("nama_kelu")
        val namaKelurahan: String? = null
    )
}
