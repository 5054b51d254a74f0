/*
 * Holds a reply pairing a message with an optional list of comment records, decoded by Gson from
 * the JSON keys named in each SerializedName. Every property is nullable with a null default, so
 * absent keys yield null rather than failing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class KomentarResponse(

	@field:Expose
	@field:SerializedName("mssg")
	val mssg: String? = null,

	@field:Expose
	@field:SerializedName("data")
	val data: List<Data>? = null
) {
	/**
	 * One element of the data array; ids and dates stay strings exactly as sent, with no parsing
	 * here.
	 */
	data class Data(

		@field:Expose
		@field:SerializedName("reply_tgl_perbaikan")
		val replyTglPerbaikan: String? = null,

		@field:Expose
		@field:SerializedName("reply_device")
		val replyDevice: String? = null,

		@field:Expose
		@field:SerializedName("nama")
		val nama: String? = null,

		@field:Expose
		@field:SerializedName("reply_text")
		val replyText: String? = null,

		@field:Expose
		@field:SerializedName("id")
		val id: String? = null,

		@field:Expose
		@field:SerializedName("id_user")
		val idUser: String? = null,

		@field:Expose
		@field:SerializedName("reply_date_create")
		val replyDateCreate: String? = null,

		@field:Expose
		@field:SerializedName("id_pengaduan")
		val idPengaduan: String? = null,

		@field:Expose
		@field:SerializedName("reply_send")
		val replySend: String? = null
	)
}
