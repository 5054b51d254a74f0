/*
 * Callbacks the profile presenter calls on its screen. Sign-out and verification resend each get
 * show and hide loading hooks. All three requests get success or error results, and only
 * onErrorLogout requires a non-null message.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilakun

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.StatusUserResponse

interface IProfilAkunMvpView : MvpView {
    fun onLoadingLogout()
    fun onDismissLoadingLogout()
    fun onErrorLogout(error: String)
    fun onLogOutSuccess()
    fun onShowLoadingVerification()
    fun onDismissloadingVerification()
    fun onShowResendVerificationError(message:String?)
    fun onShowResendVerificationSuccess(message: String?)
    fun onShowErrorCekStatus(message: String?)
    fun onShowSuccessCekStatus(model: StatusUserResponse?)
}
