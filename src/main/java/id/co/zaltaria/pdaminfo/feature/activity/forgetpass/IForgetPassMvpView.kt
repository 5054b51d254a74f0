/*
 * Callbacks the presenter uses to show and hide loading and to report password change success or
 * input failure.
 */
package id.co.zaltaria.pdaminfo.feature.activity.forgetpass

import id.co.zaltaria.pdaminfo.base.MvpView

interface IForgetPassMvpView : MvpView {
    fun onShowLoadingChangePass()
    fun onDismissloadingChangePass()
    fun onSuccessChangePass(msg: String?)
    fun onErrorInputPass(msg: String?)
}
