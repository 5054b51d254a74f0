/*
 * Holds one job entry as a code and a name, read from the JSON keys "kodepekerjaan" and
 * "pekerjaan"; either may be null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PekerjaanData(@Expose @SerializedName(value = "kodepekerjaan") val kodepekerjaan: String? = null,
                         @Expose @SerializedName(value = "pekerjaan") val pekerjaan: String? = null)
