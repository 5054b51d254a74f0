/*
 * Holds one kecamatan entry read from JSON: its kodekecamatan code and kecamatan name, both null
 * when missing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KecamatanData(

    @SerializedName("kodekecamatan")
    @Expose
    val kodekecamatan: String? = null,
    @SerializedName("kecamatan")
    @Expose val kecamatan: String? = null
)
