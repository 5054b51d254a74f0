/*
 * Callbacks through which a presenter reports the loading, empty, success, failure and offline
 * states of a paged request.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxbatal

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse

interface ITrxBatalMvpView: MvpView {
    fun onShowLoading(firstPage: Boolean)
    fun onShowEmpty(firstPage: Boolean)
    fun hideLoading(firstPage: Boolean)
    /**
     * Unlike the other callbacks, this one takes no page flag; the view gets the whole response.
     */
    fun getDataSuccess(model: LimaPayHistoryResponse?)
    fun getDataFail(firstPage: Boolean, error: String)
    fun showNoConnection(firstPage: Boolean)
}
