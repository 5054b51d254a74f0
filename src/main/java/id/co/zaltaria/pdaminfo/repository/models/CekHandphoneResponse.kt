/*
 * Holds only the nullable mssg text from a handphone check reply.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CekHandphoneResponse(

    @Expose
    @SerializedName("mssg")
    val mssg: String? = null
)
