/*
 * Holds the parsed JSON reply of a company lookup: a message plus a list of company records. Each
 * record carries contact details and the host, folder, type and parameter strings read from the
 * server. Gson fills both classes by matching JSON key names.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Both fields default to null, so a reply without a "mssg" or "data" key yields null rather than
 * an empty string or list, and callers must check for it.
 */
data class PDAMResponse(@Expose @SerializedName(value = "mssg") val message: String? = null,
                        @Expose @SerializedName(value = "data") val data: List<Data>? = null) {

    /**
     * Each field is bound to its JSON key through SerializedName, so a Kotlin name can change
     * freely but the string value must match the server key exactly. Only idPerusahaan has a
     * default, 0.
     */
    data class Data(@Expose @SerializedName(value = "id") val idPerusahaan: Int = 0,
                    @Expose @SerializedName(value = "nama") val namaPerusahaan: String,
                    @Expose @SerializedName(value = "kode") val kodePerusahaan: String,
                    @Expose @SerializedName(value = "alamat") val alamat: String,
                    @Expose @SerializedName(value = "idkabu") val idKabupaten: String,
                    @Expose @SerializedName(value = "telp") val telp: String,
                    @Expose @SerializedName(value = "email") val email: String,
                    @Expose @SerializedName(value = "cp_nama") val cpNama: String,
                    @Expose @SerializedName(value = "cp_alamat") val cpAlamat: String,
                    @Expose @SerializedName(value = "cp_telp") val cpTelp: String,
                    @Expose @SerializedName(value = "cp_email") val cpEmail: String,
                    @Expose @SerializedName(value = "url_parameter") val paramUrl: String,
                    @Expose @SerializedName(value = "mobile_parameter") val param: String,
                    @Expose @SerializedName(value = "api_infopdam") val hostAPI: String,
                    @Expose @SerializedName(value = "folder_infopdam") val resFolder: String,
                    @Expose @SerializedName(value = "type_infopdam") val type: String)
}
