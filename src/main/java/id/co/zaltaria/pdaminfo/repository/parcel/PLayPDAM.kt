/*
 * Has the same three nullable fields as PLayLain, parcelled by the @Parcelize-generated code.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PLayPDAM (
    var idLayanan : Int?,
    var namaLayanan : String?,
    var statuslogin : Int?
) : Parcelable
