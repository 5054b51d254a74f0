/*
 * Contract the view uses to start fetches for a PDAM id and read the resulting job and
 * water-source lists.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.datapemohon

import id.co.zaltaria.pdaminfo.repository.models.PekerjaanData
import id.co.zaltaria.pdaminfo.repository.models.SumberAirData

interface IDataPemohonPresenter {
    fun getPekerjaan(idPDAM : Int?)

    fun getSumberAir(idPDAM : Int?)

    fun getDataPekerjaan(): List<PekerjaanData>?

    fun getDataSumberAir(): List<SumberAirData>?
}
