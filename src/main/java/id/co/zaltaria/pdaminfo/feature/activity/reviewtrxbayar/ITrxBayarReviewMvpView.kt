/*
 * View callbacks the presenter uses to show or hide PDF loading and to report a file path or an
 * error message.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxbayar

import id.co.zaltaria.pdaminfo.base.MvpView

interface ITrxBayarReviewMvpView : MvpView {
    fun onLoadPDFSuccess(data: String?)

    fun onLoadPDFError(message: String?)

    fun onShowLoadingPDFView()

    fun onHideLoadingPDFView()
}
