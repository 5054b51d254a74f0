package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Reply to create-pengaduan: mssg is "oke" when the complaint was stored, otherwise the error text.
 */
data class PengaduanResponse(

    @Expose
    @SerializedName("mssg")
    val mssg: String? = null
)
