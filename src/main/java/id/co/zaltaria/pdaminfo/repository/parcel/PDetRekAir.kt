package id.co.zaltaria.pdaminfo.repository.parcel

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * One water-bill period for the detail dialogs. The meter readings stay text as the server sends
 * them; the money rows are Double. tanggalBayar and lokasiLoket are filled only for paid bills.
 */
@Parcelize
data class PDetRekAir(
    var periode: String?,
    var stanLalu: String?,
    var stanSkrng: String?,
    var stanAngkat: String?,
    var pakai: String?,
    var danaMeter: Double?,
    var airLimbah: Double?,
    var pemeliharaan: Double?,
    var pelayanan: Double?,
    var lltt: Double?,
    var biayaPakai: Double?,
    var administrasi: Double?,
    var rekAir: Double?,
    var retibusi: Double?,
    var materai: Double?,
    var ppn: Double?,
    var denda: Double?,
    var segel: Double?,
    var angsuran: Double?,
    var tanggalBayar: String?,
    var lokasiLoket: String?,
    var total: Double?
) : Parcelable
