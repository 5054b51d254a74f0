/*
 * Describes the JSON body of an account lookup for Gson: a top-level message and an optional Data
 * record holding the account's customer, owner, property, meter and region details. Gson fills
 * each property from the key in its @SerializedName, so a Kotlin property name may differ from its
 * JSON key without affecting parsing, but renaming a key string breaks the mapping.
 */
package id.co.zaltaria.pdaminfo.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use, leaving any key absent from the JSON at its default. For example, a body with only
 * "mssg" yields data = null, which callers must check before reading fields.
 */
data class AccountResponse(
        @SerializedName("mssg") @Expose val message: String? = null,
        @SerializedName("data") @Expose val data: Data? = null
) {
    data class Data(
            @SerializedName("nama") @Expose val namaAcc: String? = null,
            @SerializedName("nosamb") @Expose val noSamb: String? = null,
            @SerializedName("norekening") @Expose val norekening: String? = null,
            @SerializedName("alamat") @Expose val alamat: String? = null,
            @SerializedName("norumah") @Expose val norumah: String? = null,
            @SerializedName("rt") @Expose val rt: String? = null,
            @SerializedName("rw") @Expose val rw: String? = null,
            @SerializedName("notelp") @Expose val notelp: String? = null,
            @SerializedName("nohp") @Expose val nohp: String? = null,
            @SerializedName("email") @Expose val email: String? = null,
            @SerializedName("nama_pemilik") @Expose val namaPemilik: String? = null,
            @SerializedName("alamat_pemilik") @Expose val alamatPemilik: String? = null,
            @SerializedName("pekerjaan") @Expose val pekerjaan: String? = null,
            @SerializedName("kepemilikan") @Expose val kepemilikan: String? = null,
            @SerializedName("daya_listrik") @Expose val dayaListrik: String? = null,
            @SerializedName("luas_tanah") @Expose val luasTanah: String? = null,
            @SerializedName("luas_rumah") @Expose val luasRumah: String? = null,
            @SerializedName("sumberair") @Expose val sumberAir: String? = null,
            @SerializedName("serimeter") @Expose val serimeter: String? = null,
            @SerializedName("merkmeter") @Expose  val merkmeter: String? = null,
            @SerializedName("wilayah") @Expose val namaWil: String? = null,
            @SerializedName("namarayon") @Expose val namaRayon: String? = null,
            @SerializedName("golongan") @Expose val golongan: String? = null,
            @SerializedName("penghuni") @Expose val jumHuni: String? = null,
            @SerializedName("ukuran") @Expose val ukuran: String? = null,
            @SerializedName("ktp") @Expose val nomorKTP: String? = null,
            @SerializedName("kk") @Expose val nomorKK: String? = null,
            @SerializedName("status_pel") @Expose val statusPel: Int = 0,
            @SerializedName("idkelu") @Expose val idKelurahan: Int = 0,
            @SerializedName("nama_kelu") @Expose val namaKelurahan: String? = null,
            @SerializedName("idkeca") @Expose val idKecamatan: Int = 0,
            @SerializedName("nama_keca") @Expose val namaKecamatan: String? = null,
            @SerializedName("idkabu") @Expose val idKabupaten: Int = 0,
            @SerializedName("nama_kabu") @Expose val namaKabup: String? = null,
            @SerializedName("idprop") @Expose val idProvinsi: Int = 0,
            @SerializedName("nama_prop") @Expose val namaProvinsi: String? = null,
            @SerializedName("waktuupdate") @Expose val waktuUpdate: String? = null
    )
}
