/*
 * Gson maps the reply's "mssg" key to message and "token" to token; either stays null if absent.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TokenResetResponse (

    @Expose
    @SerializedName("mssg")
    val message: String? = null,

    @Expose
    @SerializedName("token")
    val token: String? = null
    )
