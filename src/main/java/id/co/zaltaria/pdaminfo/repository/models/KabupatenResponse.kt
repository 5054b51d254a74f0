/*
 * Parses a JSON reply whose mssg key holds a message and whose data key holds a list of Data
 * entries, one per kabupaten.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Unlike the other responses here, its fields are internal var, so code in the same module can
 * change them after parsing.
 */
data class KabupatenResponse (
    @SerializedName("mssg")
    @Expose
    internal var message: String? = null,

    @SerializedName("data")
    @Expose
    internal var data: List<Data>? = null
)
{
    /**
     * Each entry carries the idkabu, idprop and kdkabu codes and the nama_kabu name; idprop is
     * read into idprovinsi.
     */
    data class Data(
        @SerializedName("idkabu")
        @Expose
        internal var idKabupaten: String? = null,

        @SerializedName("idprop")
        @Expose
        internal var idprovinsi: String? = null,

        @SerializedName("kdkabu")
        @Expose
        internal var kdkabu: String? = null,

        @SerializedName("nama_kabu")
        @Expose
        internal var kabupaten: String? = null
    )
}
