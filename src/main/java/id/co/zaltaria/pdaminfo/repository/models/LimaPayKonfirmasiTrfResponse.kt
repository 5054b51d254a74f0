/*
 * Holds the reply to a transfer confirmation, where the JSON key "message" is read into the
 * property mssg.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LimaPayKonfirmasiTrfResponse(
    @SerializedName("succes") @Expose val succes: Boolean? = null,
    @SerializedName("message") @Expose val mssg: String? = null
)
