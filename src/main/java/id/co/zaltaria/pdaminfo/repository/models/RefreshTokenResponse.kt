/*
 * Gson model for a token refresh reply: message, token and signature strings, each null when its
 * key is missing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RefreshTokenResponse(
    @Expose
    @SerializedName("mssg")
    val pesan: String? = null,

    @Expose
    @SerializedName("token")
    val token: String? = null,

    @Expose
    @SerializedName("signature")
    val signature: String? = null
)
