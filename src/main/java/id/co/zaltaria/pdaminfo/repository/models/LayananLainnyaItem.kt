/*
 * Gson model for one menu entry mapped from the named JSON keys; statusLogin and idmenu decode as
 * nullable Ints, so missing keys give null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LayananLainnyaItem(

	@field:Expose
	@field:SerializedName("status_login")
	val statusLogin: Int? = null,

	@field:Expose
	@field:SerializedName("image")
	val image: String? = null,

	@field:Expose
	@field:SerializedName("titlemenu")
	val titlemenu: String? = null,

	@field:Expose
	@field:SerializedName("idmenu")
	val idmenu: Int? = null
)
