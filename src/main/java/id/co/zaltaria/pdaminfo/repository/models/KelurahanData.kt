/*
 * Gson model of two string fields read from the JSON keys kodekelurahan and kelurahan; each stays
 * null when its key is absent.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KelurahanData(

    @field:Expose
    @field:SerializedName("kodekelurahan")
    val kodekelurahan: String? = null,

    @field:Expose
    @field:SerializedName("kelurahan")
    val kelurahan: String? = null

)
