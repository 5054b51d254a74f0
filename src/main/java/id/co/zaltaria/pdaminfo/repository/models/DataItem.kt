/*
 * Gson maps one JSON record into this data class, binding each property to the key named in its
 * SerializedName, so renaming a Kotlin property does not change which JSON key it reads.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The three biaya amounts and total are BigDecimal, so Gson keeps their decimal digits exactly
 * instead of rounding them through Double; every property defaults to null, so a missing key stays
 * null.
 */
data class DataItem(
    @Expose
    @SerializedName("hppel")
    val hppel: String? = null,

    @Expose
    @SerializedName("nama_pemilik")
    val namaPemilik: String? = null,

    @Expose
    @SerializedName("biaya_pendaftaran")
    val biayaPendaftaran: BigDecimal? = null,

    @Expose
    @SerializedName("nosamb")
    val nosamb: String? = null,

    @Expose
    @SerializedName("idpendaftaran")
    val idpendaftaran: Int? = null,

    @Expose
    @SerializedName("alamat")
    val alamat: String? = null,

    @Expose
    @SerializedName("namapel")
    val namapel: String? = null,

    @Expose
    @SerializedName("biaya_ujl")
    val biayaUjl: BigDecimal? = null,

    @Expose
    @SerializedName("total")
    val total: BigDecimal? = null,

    @Expose
    @SerializedName("golongan")
    val golongan: String? = null,

    @Expose
    @SerializedName("namauser")
    val namauser: String? = null,

    @Expose
    @SerializedName("kepemilikan")
    val kepemilikan: String? = null,

    @Expose
    @SerializedName("biaya_rab")
    val biayaRab: BigDecimal? = null,

    @Expose
    @SerializedName("status_terpasang")
    val statusTerpasang: Int? = null
)
