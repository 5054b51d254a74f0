package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Data pelanggan
 */

@Parcelize
data class PDataPelanggan(
    var idCapel: Long,
    var nama: String,
    var nosamb: String,
    var norekening: String,
    var alamatpel: String?,
    var latitude: String?,
    var longitude: String?,
    var telppel: String?,
    var hppel: String?,
    var idprovinsi: Long,
    var namaprovinsi: String?,
    var idkabupaten: Long,
    var namakabupaten: String?,
    var idkecamatan: Long,
    var namakecamatan: String?,
    var idkelurahan: Long,
    var namakelurahan: String?,
    var status: Long?,
    var statsreg: Long?,
    var waktuupdate: String?
) : Parcelable
