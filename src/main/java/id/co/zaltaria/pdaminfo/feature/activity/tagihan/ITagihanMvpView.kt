/*
 * View contract for the tagihan screen: it receives either a loaded PelTagihanResponse or an empty
 * result, on top of the MvpView methods.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tagihan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse

interface ITagihanMvpView : MvpView {
    fun onShowDataPelLoaded(response: PelTagihanResponse)
    fun onShowEmpty()
}
