/*
 * Holds three nullable fields that Gson fills from the JSON keys verifikasi, email and status;
 * absent keys keep their null defaults.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("verifikasi")
    val verifikasi: Int? = null,

    @Expose
    @SerializedName("email")
    val email: String? = null,

    @Expose
    @SerializedName("status")
    val status: String? = null
)
