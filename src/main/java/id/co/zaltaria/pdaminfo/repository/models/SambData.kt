/*
 * Gson model holding one nullable integer read from the JSON key idpendaftaran.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SambData(

	@Expose
	@SerializedName("idpendaftaran")
	val idpendaftaran: Int? = null
)
