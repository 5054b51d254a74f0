/*
 * Gson model pairing the JSON "mssg" text with the integer "status_pengaduan" field, exposed here
 * as data.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MenuPengaduanResponse(
    @Expose
    @SerializedName("mssg")
    val message: String? = null,
    @Expose
    @SerializedName("status_pengaduan")
    val data: Int? = null
)
