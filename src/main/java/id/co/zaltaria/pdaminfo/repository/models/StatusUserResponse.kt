/*
 * Gson response wrapping a Data payload with two text fields; the JSON key mssg is read into the
 * property message.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusUserResponse(

    @Expose
    @SerializedName("data")
	val data: Data? = null,

    @Expose
    @SerializedName("mssg")
	val message: String? = null,

    @Expose
    @SerializedName("text")
	val text: String? = null
)
