/*
 * Holds a reply carrying a message, a data string and a file path; any key missing from the JSON
 * leaves its field null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PDFResponse(@Expose @SerializedName(value = "mssg") val message: String? = null,
                       @Expose @SerializedName(value = "data") val data: String? = null,
                       @Expose @SerializedName(value = "pathfile") val pathfile: String? = null)
