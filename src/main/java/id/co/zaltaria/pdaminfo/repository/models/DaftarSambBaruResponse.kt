/*
 * Maps a reply into a nullable list of DataItem entries plus response, version and properties
 * objects, each read from the JSON key of the same name.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DaftarSambBaruResponse(

	@Expose
	@SerializedName("data")
	val data: List<DataItem?>? = null,

	@Expose
	@SerializedName("response")
	val response: BaseResponse? = null,

	@Expose
	@SerializedName("version")
	val version: VersionResponse? = null,

	@Expose
	@SerializedName("properties")
	val properties: PropertiesResponse? = null
)
