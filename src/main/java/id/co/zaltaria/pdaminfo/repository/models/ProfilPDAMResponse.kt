/*
 * Describes a JSON reply that Gson maps into Kotlin objects: a top-level message plus a nested
 * Data block holding contact, location, social-link and header fields, along with a list of unit
 * entries. Every property has a default, so keys missing from the reply leave null or 0.0 instead
 * of failing.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ProfilPDAMResponse(@Expose @SerializedName(value = "mssg") val message : String? = null,
                              @Expose @SerializedName(value = "data") val data : Data? = null){

    /**
     * Coordinates here are Double, read from the keys "latitue" and "longitude" exactly as
     * written; a missing key leaves 0.0, which looks the same as a real zero coordinate.
     */
    data class Data(@SerializedName(value = "nama") @Expose val namapdam: String? = null,
                    @SerializedName(value = "alamat") @Expose val alamat: String? = null,
                    @SerializedName(value = "telp") @Expose val telepon: String? = null,
                    @SerializedName(value = "fax") @Expose val fax: String? = null,
                    @SerializedName(value = "email") @Expose val email: String? = null,
                    @SerializedName(value = "logo") @Expose val logopdam: String? = null,
                    @SerializedName(value = "tipe_kabkot") @Expose val tipeKabKota: String? = null,
                    @SerializedName(value = "moto") @Expose val slogan: String? = null,
                    @SerializedName(value = "kabkot") @Expose val kabKota: String? = null,
                    @SerializedName(value = "latitue") @Expose val latitude: Double = 0.0,
                    @SerializedName(value = "longitude") @Expose val longitude: Double = 0.0,
                    @SerializedName(value = "website") @Expose val website: String? = null,
                    @SerializedName(value = "header") @Expose val header : String? = null,
                    @SerializedName(value = "fb") @Expose val facebook: String?=null,
                    @SerializedName(value = "twitter") @Expose val twitter: String?=null,
                    @SerializedName(value = "linkedin") @Expose val linkedin: String?=null,
                    @SerializedName(value = "google") @Expose val google: String?=null,
                    @SerializedName(value = "unit") @Expose val unit: List<UnitPDAMResponse>? = null)

    /**
     * Unlike Data, unit coordinates and id are kept as strings, so callers must parse them before
     * numeric use.
     */
    data class UnitPDAMResponse(@SerializedName(value = "id") @Expose val idUnit : String? = null,
                                @SerializedName(value = "nama") @Expose val nama : String? = null,
                                @SerializedName(value = "email") @Expose val email : String? = null,
                                @SerializedName(value = "alamat") @Expose val alamat : String? = null,
                                @SerializedName(value = "telp") @Expose val telp : String? = null,
                                @SerializedName(value = "fax") @Expose val fax : String? = null,
                                @SerializedName(value = "latitude") @Expose val latitude : String? = null,
                                @SerializedName(value = "longitude") @Expose val longitude : String? = null)

}
