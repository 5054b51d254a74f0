/*
 * Bundles one nullable Int and two nullable Strings into a Parcelable data class.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel write and read code from the constructor properties.
 */
@Parcelize
data class PBerita(var idberita: Int?,
                   var judulberita: String?,
                   var gambarberita: String?) : Parcelable
