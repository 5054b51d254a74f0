/*
 * Adds the callbacks the presenter uses for loaded simulation data and an empty result.
 */
package id.co.zaltaria.pdaminfo.feature.activity.hasilsimulasi

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.SimulasiTagihanResponse

interface IHasilSimulasiMvpView: MvpView {
    fun onShowDataLoaded(data: SimulasiTagihanResponse.Data?)

    fun onShowEmpty()

}
