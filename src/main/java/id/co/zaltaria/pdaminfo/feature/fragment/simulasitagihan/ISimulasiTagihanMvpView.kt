/*
 * Callbacks that hand the view each pick list once it has loaded. Errors and lost connectivity use
 * the inherited MvpView members.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.simulasitagihan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.DiameterResponse
import id.co.zaltaria.pdaminfo.repository.models.GolonganResponse

interface ISimulasiTagihanMvpView : MvpView {
    fun onShowGolongan(data: List<GolonganResponse.Data>)
    fun onShowDiameter(data: List<DiameterResponse.Data>)
}
