/*
 * Describes the JSON reply that Gson reads into Kotlin objects: a payload under "data", with
 * "response", "version" and "properties" blocks beside it. Every property is nullable with a null
 * default, so a key missing from the JSON leaves null instead of failing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TambahNosambResponse(
    @Expose
    @SerializedName("data") val data: DataTambahNosamb? = null,

    @Expose
    @SerializedName("response") val response: BaseResponse? = null,

    @Expose
    @SerializedName("version") val version: VersionResponse? = null,

    @Expose
    @SerializedName("properties") val properties: ResponseProperties? = null
) {
    data class DataTambahNosamb (
        @Expose
        @SerializedName("id") val id: Int? = null,

        @Expose
        @SerializedName("iduser") val idUser: Int? = null,

        @Expose
        @SerializedName("idpdam") val idPdam: Int? = null,

        @Expose
        @SerializedName("nosamb") val nosamb: String? = null,

        @Expose
        @SerializedName("password") val password: String? = null,

        @Expose
        @SerializedName("norekening") val norekening: String? = null,

        @Expose
        @SerializedName("nama") val nama: String? = null,

        @Expose
        @SerializedName("alamat") val alamat: String? = null,

        @Expose
        @SerializedName("telp") val telp: String? = null,

        @Expose
        @SerializedName("hp") val hp: String? = null,

        @Expose
        @SerializedName("tgldaftar") val tgldaftar: String? = null,

        @Expose
        @SerializedName("status_nosamb") val status_nosamb: Int? = null

    )
    /**
     * Holds only the nested "error" object, which is null when that key is absent.
     */
    data class ResponseProperties (
        @Expose
        @SerializedName("error")
        val error: PropertiesError? = null
    )

    data class PropertiesError (
        @Expose
        @SerializedName("type")
        val type: String? = null,

        @Expose
        @SerializedName("id")
        val id: String? = null
    )

}
