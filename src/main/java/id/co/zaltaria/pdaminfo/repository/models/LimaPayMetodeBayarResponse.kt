/*
 * Models a nested JSON reply that Gson fills by @SerializedName keys: the top level holds a data
 * list, a waktuupdate time and mssg, each Data entry holds its own bank list, and each Bank
 * carries fields such as norekening, mintagihan and maxtagihan. Kotlin property names may differ
 * from the JSON keys, as with id mapped to idMetode.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class LimaPayMetodeBayarResponse(

    @Expose
    @SerializedName("data")
    val data: List<Data>? = null,
    @Expose
    @SerializedName("waktuupdate")
    val waktuupdate: Date? = null,
    @Expose
    @SerializedName("mssg")
    val mssg: String? = null
){
    /**
     * The JSON key id lands in idMetode, and bank is the nested list that links each entry to its
     * Bank records.
     */
    data class Data(
        @Expose
        @SerializedName("id")
        val idMetode: Int = 0,
        @Expose
        @SerializedName("metode")
        val metode: String? = null,
        @Expose
        @SerializedName("bank")
        val bank: List<Bank>? = null,
        @Expose
        @SerializedName("kode")
        val kode: String? = null,
        @Expose
        @SerializedName("keterangan")
        val keterangan: String? = null,
    ){
        /**
         * The keys idmetode and idmetodebayar are read into separate properties, and numeric keys
         * missing from the JSON, such as mintagihan and maxtagihan, keep their default of 0.
         */
        data class Bank(
            @Expose
            @SerializedName("idmetode")
            val idBMetode: Int = 0,

            @Expose
            @SerializedName("namapemilikrekening")
            val namapemilikrekening: String? = null,
            @Expose
            @SerializedName("nama")
            val nama: String? = null,
            @Expose
            @SerializedName("kode")
            val kode: String? = null,
            @Expose
            @SerializedName("logo")
            val logo: String? = null,
            @Expose
            @SerializedName("id")
            val id: Int = 0,
            @Expose
            @SerializedName("idmetodebayar")
            val idmetodebayar: Int = 0,
            @Expose
            @SerializedName("norekening")
            val norekening: String? = null,
            @Expose
            @SerializedName("keterangan")
            val keterangan: List<String>? = null,
            @Expose
            @SerializedName("mintagihan")
            val mintagihan: Int = 0,
            @Expose
            @SerializedName("maxtagihan")
            val maxtagihan: Int = 0,
        )
    }
}
