/*
 * Holds one company record as a mutable value that Android can pass between components inside a
 * Bundle or Intent.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize writes and reads exactly the constructor properties below, in declaration order.
 */
@Parcelize
data class PDataPerusahaan (
    var idPerusahaan : Long,
    var idpdam : Long,
    var nama : String?,
    var urlparameter : String?,
    var mobileparameter : String?,
    var urldomain : String?,
    var resfolder : String?,
    var typeinfopdam : String?,
    var timezone : String?,
    var typelogin : Long?,
    var dataedit : Long?,
    var tgltagih : String?,
    var idprovinsi : Long?,
    var namaprovinsi : String?,
    var idkabu : Long?,
    var namakabu : String?
): Parcelable
