/*
 * Bundles twelve nullable, mutable string fields into one Parcelable value, so the set can travel
 * in an Intent or Bundle and be rebuilt elsewhere.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the parcel code from primary-constructor properties only, so any field added
 * outside the constructor would not be written or restored.
 */
@Parcelize
data class PSambungan(
    var nosamb:String?,
    var namapel:String?,
    var namalengkap:String?,
    var nomorhp:String?,
    var golongan:String?,
    var kepemilikan:String?,
    var namapemilik:String?,
    var alamat:String?,
    var biayadaftar:String?,
    var biayarab:String?,
    var uangkjaminan:String?,
    var totalbiaya:String?
):Parcelable
