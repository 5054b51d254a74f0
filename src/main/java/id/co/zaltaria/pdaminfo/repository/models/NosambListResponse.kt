/*
 * Gson model for a JSON reply made of a list of records, a response status block and a version
 * block. Each field's annotations target the backing field, where Gson reads them, and every
 * property is nullable with a null default, so a key absent from the JSON leaves its property
 * null. @Expose only matters when the Gson instance excludes unexposed fields.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The "version" key maps to the property cersion, so callers must use that name.
 */
data class NosambListResponse(

	@field:Expose
	@field:SerializedName("data")
	val data: List<Data>? = null,

	@field:Expose
	@field:SerializedName("response")
	val response: Response? = null,

	@field:Expose
	@field:SerializedName("version")
	val cersion: Version? = null
){
	/**
	 * One entry of the "data" array; identifiers and status_nosamb arrive as integers, everything
	 * else as raw strings.
	 */
	data class Data(
		@field:Expose
		@field:SerializedName("id")
		val id: Int? = null,

		@field:Expose
		@field:SerializedName("iduser")
		val idUser: Int? = null,

		@field:Expose
		@field:SerializedName("idpdam")
		val idPdam: Int? = null,

		@field:Expose
		@field:SerializedName("nosamb")
		val nosamb: String? = null,

		@field:Expose
		@field:SerializedName("password")
		val password: String? = null,

		@field:Expose
		@field:SerializedName("norekening")
		val norekening: String? = null,

		@field:Expose
		@field:SerializedName("nama")
		val nama: String? = null,

		@field:Expose
		@field:SerializedName("alamat")
		val alamat: String? = null,

		@field:Expose
		@field:SerializedName("telp")
		val telp: String? = null,

		@field:Expose
		@field:SerializedName("hp")
		val hp: String? = null,

		@field:Expose
		@field:SerializedName("tgldaftar")
		val tgldaftar: String? = null,

		@field:Expose
		@field:SerializedName("status_nosamb")
		val status_nosamb: Int? = null,
	)

	/**
	 * All three values are kept as strings, so callers compare them as text.
	 */
	data class Response(

		@field:Expose
		@field:SerializedName("code")
		val code: String? = null,

		@field:Expose
		@field:SerializedName("message")
		val message: String? = null,

		@field:Expose
		@field:SerializedName("status")
		val status: String? = null
	)

	/**
	 * The date stays an unparsed string.
	 */
	data class Version(

		@field:Expose
		@field:SerializedName("app")
		val app: String? = null,

		@field:Expose
		@field:SerializedName("build")
		val build: String? = null,

		@field:Expose
		@field:SerializedName("date")
		val date: String? = null
	)
}
