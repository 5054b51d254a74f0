/*
 * Holds one record of nullable fields that Android can write to and read back from a Parcel.
 */
package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PPelanggan(
    var mNoSambEnc : String? = null,
    var mNosamb : String? = null,
    var namaPel : String? = null,
    var uniqueID : String? = null,
    var regID : String? = null,
    var idEkabup : String? = null,
    var idPDAM : Int? = 0,
    var namaKabup : String? = null,
    var sNamaPDAM : String? = null,
    var dataEdit : Int? = 0) : Parcelable
