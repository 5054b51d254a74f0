/*
 * Gson model of two string fields read from the JSON keys kodekepemilikan and kepemilikan; each
 * stays null when its key is absent.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KepemilikanData(

    @field:Expose
    @field:SerializedName("kodekepemilikan")
    val kodekepemilikan: String? = null,

    @field:Expose
    @field:SerializedName("kepemilikan")
    val kepemilikan: String? = null

)
