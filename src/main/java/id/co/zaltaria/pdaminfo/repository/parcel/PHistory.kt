/*
 * Holds ten nullable String fields as one Parcelable value; @Parcelize generates the parcel
 * writing and reading from the constructor properties.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PHistory (
    var nomor : String?,
    var nosamb : String?,
    var namapelapor : String?,
    var alamatpelapor : String?,
    var notelppelapor : String?,
    var kategori : String?,
    var tglditerima : String?,
    var uraianlaporan : String?,
    var status : String?,
    var tglselesai : String?
) : Parcelable
