/*
 * Callbacks the payment presenter uses to report progress, failure, no connection, an empty result
 * or the successful payment data back to the screen.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.progressbayar

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayProsesBayarResponse

interface IProgressBayarMvpView : MvpView {
    fun showProgressBayar()
    fun onDissmisProgress()
    fun onShowErrorProgressBayar(message: String?)
    fun onShowNoConnectionProgressBayar()
    fun onShowSuccessProgressBayar(data: LimaPayProsesBayarResponse.Data?)
    fun onShowEmptyProgressBayar(message: String?)
}
