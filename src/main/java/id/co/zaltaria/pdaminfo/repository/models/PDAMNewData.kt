/*
 * One list entry pairing a PDAM's numeric id with its name; either may be null if absent.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PDAMNewData(
    @SerializedName("idpdam")
    @Expose
    val idpdam: Int? = null,

    @SerializedName("namapdam")
    @Expose
    val namapdam: String? = null
)
