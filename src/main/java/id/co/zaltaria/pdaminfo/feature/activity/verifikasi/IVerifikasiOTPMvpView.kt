/*
 * Callbacks the OTP presenter uses to report verification, resend, offline and general error
 * outcomes to the screen.
 */
package id.co.zaltaria.pdaminfo.feature.activity.verifikasi

import id.co.zaltaria.pdaminfo.base.MvpView

interface IVerifikasiOTPMvpView : MvpView {

    fun onSuccesVerifikasi()

    fun onErrorVerifikasi(error: String?)

    fun onShowNoConnectionVerifikasi()

    fun onSuccessKirimUlang()

    fun onShowNoConnectionKirimUlang()

    fun onErrorGlobal(error: String?)

    fun onSendOTP()
}
