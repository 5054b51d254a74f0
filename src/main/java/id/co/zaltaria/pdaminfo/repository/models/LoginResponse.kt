/*
 * Describes the JSON body of a login reply so Gson can map it onto Kotlin objects. The top-level
 * class holds message texts, a token and a signature, plus three nested objects: user data, a
 * status block and error properties. Every property is nullable or defaulted, so any key may be
 * absent from the reply.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @Expose @SerializedName("mssg") val message: String? = null,
    @Expose @SerializedName("data") val data: Data? = null,
    @Expose @SerializedName("emailmssg") val emailmssg: String? = null,
    @Expose @SerializedName("textmssg") val textmssg: String? = null,
    @Expose @SerializedName("token") val token: String? = null,
    @Expose @SerializedName("signature") val signature: String? = null,
    @Expose @SerializedName("response") val response: ResponseData? = null,
    @Expose @SerializedName("properties") val properties: ResponseProperties? = null
) {
    /**
     * Numeric ids, status_pel and verifikasi default to 0 rather than null, so a missing key reads
     * the same as an explicit 0. Several Kotlin names differ from their JSON keys, for example
     * idkabu maps to idKabupaten.
     */
    data class Data(
        @Expose @SerializedName("iduser" ) val idUser: Int = 0,
        @Expose @SerializedName("namauser") val namauser: String? = null,
        @Expose @SerializedName("nama" ) val nama: String? = null,
        @Expose @SerializedName("nosamb" ) val nosamb: String? = null,
        @Expose @SerializedName("idpdam" ) val idPDAM: Int = 0,
        @Expose @SerializedName("idkabu" ) val idKabupaten: Int = 0,
        @Expose @SerializedName("idprov" ) val idProvinsi: Int = 0,
        @Expose @SerializedName("namaprov" ) val namaProv: String? = null,
        @Expose @SerializedName("namakabu" ) val namaKabu: String? = null,
        @Expose @SerializedName("norekening" ) val noRekening: String? = null,
        @Expose @SerializedName("alamat") val alamat: String? = null,
        @Expose @SerializedName("telp") val telepon: String? = null,
        @Expose @SerializedName("hp") val hp: String? = null,
        @Expose @SerializedName("hpuser") val hpuser: String? = null,
        @Expose @SerializedName("namapdam") val namaPDAM: String? = null,
        @Expose @SerializedName("url_parameter") val urlParam: String? = null,
        @Expose @SerializedName("mobile_parameter") val mobileParam: String? = null,
        @Expose @SerializedName("url_domain" ) val urlDomain: String? = null,
        @Expose @SerializedName("status_pel") val statusPel : Int = 0,
        @Expose @SerializedName("folder_infopdam") val resFolder : String? = null,
        @Expose @SerializedName("type_infopdam") val typeInfo : String? = null,
        @Expose @SerializedName("timezone") val timezone : String? = null,
        @Expose @SerializedName("waktuupdate") val waktuUpdate : String? = null,
        @Expose @SerializedName("dataedit") val dataEdit : String? = null,
        @Expose @SerializedName("verifikasi") val verifikasi : Int = 0,
        @Expose @SerializedName("tglmulaitagih") val tglTagih : String? = null,
        @Expose @SerializedName("email") val email : String? = null
    )

    /**
     * The code field is typed as String, so any check against it is a text comparison.
     */
    data class ResponseData(
        @Expose @SerializedName("code") val code: String? = null,
        @Expose @SerializedName("status") val status: String? = null,
        @Expose @SerializedName("message") val message: String? = null
    )

    /**
     * Wraps one optional error, which is null when the error key is absent.
     */
    data class ResponseProperties(
        @Expose @SerializedName("error") val error: PropertiesError? = null
    )

    /**
     * Both type and id are held as strings.
     */
    data class PropertiesError(
        @Expose @SerializedName("type") val type: String? = null,
        @Expose @SerializedName("id") val id: String? = null
    )
}
