/*
 * Gson envelope that groups a DataStatus payload with BaseResponse, VersionResponse and
 * PropertiesResponse sections, each left null when its key is missing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StatusSambResponse(

	@Expose
	@SerializedName("data")
	val data: DataStatus? = null,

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
