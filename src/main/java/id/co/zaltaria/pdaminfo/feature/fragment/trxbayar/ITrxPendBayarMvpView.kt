/*
 * Callbacks that TrxPendBayarPresenterImpl drives while loading; each firstPage argument is true
 * only when halaman is 1, so the view can tell a first load from a later page.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxbayar

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse

interface ITrxPendBayarMvpView : MvpView{

    fun onShowEmpty(firstPage: Boolean)

    fun getDataSuccess(data: LimaPayHistoryResponse?)

    fun hideLoading(firstPage: Boolean)

    fun onShowLoading(firstPage: Boolean)

    fun showNoConnection(firstPage: Boolean)

    fun getDataFail(firstPage: Boolean, error: String)


}
