/*
 * Callbacks driven by the foto stan presenter; each Boolean tells whether the event concerns page
 * halaman 1.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.fotostan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.FotoStanItem

interface IFotoStanMvpView : MvpView {
    fun onShowLoading(firstPage: Boolean)
    fun onShowEmpty(firstPage: Boolean)
    fun hideLoading(firstPage: Boolean)
    fun showNoConnection(firstPage: Boolean)
    fun getDataSuccess(data: List<FotoStanItem>)
    fun getDataFail(firstPage: Boolean, error: String)
}
