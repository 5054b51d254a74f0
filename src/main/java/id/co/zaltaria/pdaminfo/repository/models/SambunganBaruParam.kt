/*
 * Carries a flat set of values that Gson maps to and from JSON, binding each property to the key
 * in its SerializedName annotation rather than to its Kotlin name. Every property is nullable and
 * defaults to null, so callers can use named arguments to set only the values they have.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * For example, nosambKiri is read and written as "nosamb_kiri", while noktp already matches its
 * key. By default Gson leaves null properties out of its output unless serializeNulls is enabled,
 * so unset fields are missing rather than null. Expose only has an effect when the Gson instance
 * excludes fields without it. In that case every property here is included both ways, since none
 * sets serialize or deserialize to false. Being a data class, equality and copy cover all these
 * properties.
 */
data class SambunganBaruParam(
    @SerializedName("iduser")
    @Expose
    val iduser: Int? = null,
    @SerializedName("alamat_pemilik")
    @Expose
    val alamatPemilik: String? = null,
    @SerializedName("keterangan")
    @Expose
    val keterangan: String? = null,
    @SerializedName("noktp")
    @Expose
    val noktp: String? = null,
    @SerializedName("latitude")
    @Expose
    val latitude: String? = null,
    @SerializedName("hp")
    @Expose
    val hp: String? = null,
    @SerializedName("nosamb_kiri")
    @Expose
    val nosambKiri: String? = null,
    @SerializedName("airyangdigunakansaatini")
    @Expose
    val airyangdigunakansaatini: String? = null,
    @SerializedName("nokk")
    @Expose
    val nokk: String? = null,
    @SerializedName("kodekecamatan")
    @Expose
    val kodekecamatan: String? = null,
    @SerializedName("idpdam")
    @Expose
    val idpdam: Int? = null,
    @SerializedName("nosamb_depan")
    @Expose
    val nosambDepan: String? = null,
    @SerializedName("penghuni")
    @Expose
    val penghuni: Int? = null,
    @SerializedName("kepemilikan")
    @Expose
    val kepemilikan: String? = null,
    @SerializedName("email")
    @Expose
    val email: String? = null,
    @SerializedName("longitude")
    @Expose
    val longitude: String? = null,
    @SerializedName("nosamb_belakang")
    @Expose
    val nosambBelakang: String? = null,
    @SerializedName("nama_pemilik")
    @Expose
    val namaPemilik: String? = null,
    @SerializedName("daya_listrik")
    @Expose
    val dayaListrik: Int? = null,
    @SerializedName("luas_tanah")
    @Expose
    val luasTanah: Double? = null,
    @SerializedName("kelurahan")
    @Expose
    val kelurahan: String? = null,
    @SerializedName("alamat")
    @Expose
    val alamat: String? = null,
    @SerializedName("peruntukan")
    @Expose
    val peruntukan: String? = null,
    @SerializedName("nosamb_kanan")
    @Expose
    val nosambKanan: String? = null,
    @SerializedName("nama")
    @Expose
    val nama: String? = null,
    @SerializedName("pekerjaan")
    @Expose
    val pekerjaan: String? = null,
    @SerializedName("luas_rumah")
    @Expose
    val luasRumah: Double? = null,
    @SerializedName("kecamatan")
    @Expose
    val kecamatan: String? = null,
    @SerializedName("kodekelurahan")
    @Expose
    val kodekelurahan: String? = null,
    @SerializedName("jenisbangunan")
    @Expose
    val jenisbangunan: String? = null
)
