/*
 * Pairs each fetch call with a getter for the list it fills, one pair for kecamatan and one for
 * kelurahan.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.alamatpasang

import id.co.zaltaria.pdaminfo.repository.models.KecamatanData
import id.co.zaltaria.pdaminfo.repository.models.KelurahanData

interface IAlamatPasangMvpPresenter {
    fun getDataKecamatan(): List<KecamatanData>
    fun getKecamatan(idPDAM: Int?)

    fun getDataKelurahan(): List<KelurahanData>
    fun getKelurahan(idPDAM: Int?, kodeKecamatan: String?)
}
