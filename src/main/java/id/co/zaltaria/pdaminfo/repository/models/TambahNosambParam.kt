/*
 * Request body for tambah nosamb, which Gson writes under the lowercase keys given here.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a caller may set only some of them.
 */
data class TambahNosambParam(
    @SerializedName("idpdam") @Expose
    val idpdam: Int? = null,

    @SerializedName("iduser") @Expose
    val iduser: Int? = null,

    @SerializedName("nosamb") @Expose
    val nosamb: String? = null,

    @SerializedName("password") @Expose
    val password: String? = null
)
