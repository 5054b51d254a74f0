/*
 * Groups customer, contact and region fields into one mutable Parcelable data class, so the whole
 * set can travel between Android components inside an Intent or Bundle.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the CREATOR, so the lint check asking for a hand-written one is suppressed;
 * every field has a default of 0 or null, letting an empty instance be built and filled in later.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class PPengaduan(
    var statPel: Int? = 0,
    var urlParam: String? = null,
    var noSamb: String? = null,
    var noSambE: String? = null,
    var namaPel: String? = null,
    var alamatPel: String? = null,
    var hpPel: String? = null,
    var telpPel: String? = null,
    var idKecamatan: Int? = 0,
    var namaKecamatan: String? = null,
    var idKelurahan: Int? = 0,
    var namaKelurahan: String? = null,
    var idEKabup: String? = null,
    var namaKabup: String? = null
) : Parcelable
