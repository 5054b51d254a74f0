/*
 * Request parameters: an access time string plus a PDAM id and name, each mapped by Gson to its
 * lowercase JSON key.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PDAMDetailParam(
    @SerializedName("waktuakses")
    @Expose
    val waktuakses: String? = null,

    @SerializedName("id")
    @Expose
    val id: Int? = null,

    @SerializedName("namapdam")
    @Expose
    val namapdam: String? = null
)
