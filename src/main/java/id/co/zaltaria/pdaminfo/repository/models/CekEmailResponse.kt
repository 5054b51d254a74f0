/*
 * Maps a reply that carries only the mssg key to a nullable message.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CekEmailResponse(
    @Expose
    @SerializedName("mssg")
    val mssg:String? = null
)
