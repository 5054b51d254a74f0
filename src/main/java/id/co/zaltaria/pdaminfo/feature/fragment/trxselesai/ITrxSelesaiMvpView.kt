/*
 * Callbacks that TrxSelesaiPresenterImpl drives while loading; each firstPage argument is true
 * only when halaman is 1, so the view can tell a first load from a later page.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxselesai

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse

interface ITrxSelesaiMvpView :MvpView {


    fun showNoConnection(firstPage: Boolean)

    fun onShowLoading(firstPage: Boolean)

    fun onShowEmpty(firstPage: Boolean)

    fun hideLoading(firstPage: Boolean)

    fun getDataSuccess(model: LimaPayHistoryResponse?)

    fun getDataFail(firstPage: Boolean, error: String)


}
