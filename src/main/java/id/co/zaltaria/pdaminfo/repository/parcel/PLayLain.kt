/*
 * Parcelable holder for idLayanan, namaLayanan and statuslogin; every field may be null.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PLayLain (
    var idLayanan : Int?,
    var namaLayanan : String?,
    var statuslogin : Int?
) : Parcelable
