/*
 * Gson model pairing two strings read from the keys kodeairyangdigunakan and airyangdigunakan,
 * each null when absent.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SumberAirData(

	@Expose
	@SerializedName("kodeairyangdigunakan")
	val kodeairyangdigunakan: String? = null,

	@Expose
	@SerializedName("airyangdigunakan")
	val airyangdigunakan: String? = null
)
