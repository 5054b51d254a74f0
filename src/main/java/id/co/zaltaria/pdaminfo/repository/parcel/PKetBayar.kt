/*
 * Wraps a nullable list of strings so it can be parcelled.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PKetBayar (
    var ketBayar : List<String>?
): Parcelable
