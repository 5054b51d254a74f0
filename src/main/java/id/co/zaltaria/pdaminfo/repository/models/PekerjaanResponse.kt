/*
 * Maps a JSON reply onto a list of PekerjaanData plus the shared response, version and properties
 * blocks, and any absent key stays null.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PekerjaanResponse (

	@Expose
	@SerializedName("data")
	val data : List<PekerjaanData>? = null,
	@Expose
	@SerializedName("response")
	val response : BaseResponse? = null,
	@Expose
	@SerializedName("version")
	val version : VersionResponse? = null,
	@Expose
	@SerializedName("properties")
	val properties : PropertiesResponse? = null
)
