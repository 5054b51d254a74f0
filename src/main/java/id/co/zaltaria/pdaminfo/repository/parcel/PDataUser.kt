/*
 * Holds one user record that Android can pass between components in a Bundle or Intent; only
 * idUser cannot be null.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PDataUser (
    var idUser : Long,
    var nama : String?,
    var email : String?,
    var foto : String?,
    var handphone : String?,
    var verifikasi : Long?,
    var status : String?,
    var iduserserver : Long?
): Parcelable
