/*
 * Pairs an idpendaftaran, namapel and alamatpel with a list of StatusItem entries that Gson builds
 * from the JSON status array; any absent key stays null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataStatus(
    @Expose
    @SerializedName("idpendaftaran")
    val idpendaftaran: Int? = null,

    @Expose
    @SerializedName("namapel")
    val namapel: String? = null,

    @Expose
    @SerializedName("alamatpel")
    val alamatpel: String? = null,

    @Expose
    @SerializedName("status")
    val status: List<StatusItem>? = null
)
