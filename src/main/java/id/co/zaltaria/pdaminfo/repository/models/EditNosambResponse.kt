/*
 * Describes the JSON reply that Gson reads into four nullable parts: one nosamb record under
 * "data", plus "response", "version" and "properties" sections typed by BaseResponse,
 * VersionResponse and PropertiesResponse.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class EditNosambResponse (
    @SerializedName("data")
    @Expose
    val data: DataEditNosamb?=null,
    @SerializedName("response")
    @Expose
    val response: BaseResponse?=null,
    @SerializedName("version")
    @Expose
    val version: VersionResponse?=null,
    @SerializedName("properties")
    @Expose
    val properties: PropertiesResponse?=null
) {
    /**
     * A single record, not a list: the "iduser" and "idpdam" keys land in the camel-case idUser
     * and idPdam properties, while "status_nosamb" keeps its key as the property name.
     */
    data class DataEditNosamb(
        @SerializedName("id")
        @Expose
        val id: Int?=null,
        @SerializedName("iduser")
        @Expose
        val idUser: Int?=null,
        @SerializedName("idpdam")
        @Expose
        val idPdam: Int?=null,
        @SerializedName("nosamb")
        @Expose
        val nosamb: String?=null,
        @SerializedName("password")
        @Expose
        val password: String?=null,
        @SerializedName("norekening")
        @Expose
        val norekening: String?=null,
        @SerializedName("nama")
        @Expose
        val nama: String?=null,
        @SerializedName("alamat")
        @Expose
        val alamat: String?=null,
        @SerializedName("telp")
        @Expose
        val telp: String?=null,
        @SerializedName("hp")
        @Expose
        val hp: String?=null,
        @SerializedName("tgldaftar")
        @Expose
        val tgldaftar: String?=null,
        @SerializedName("status_nosamb")
        @Expose
        val status_nosamb: Int?=null
    )

}
