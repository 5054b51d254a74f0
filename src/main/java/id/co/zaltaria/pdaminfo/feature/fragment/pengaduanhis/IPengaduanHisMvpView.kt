/*
 * Lists the callbacks a presenter drives on its view: a loading state, a list of history items on
 * success, an empty result, an error text, or no connection.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduanhis

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.PengaduanHistoryItem

interface IPengaduanHisMvpView : MvpView {

    fun onShowEmpty()

    fun getDataSuccess(data: List<PengaduanHistoryItem>)

    fun getDataFail(error: String)

    fun onShowLoading()

    fun showNoConnection()

}
