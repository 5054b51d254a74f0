/*
 * Defines the view callbacks that deliver a PelTagihanResponse or signal an empty result.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihanhost

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse

interface ITagihanHostMvpView : MvpView {
    fun onShowDataPelLoaded(response: PelTagihanResponse)
    fun onShowEmpty()
}
