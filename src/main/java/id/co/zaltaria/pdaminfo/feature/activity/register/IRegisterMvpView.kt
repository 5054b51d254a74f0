/*
 * Callbacks a presenter uses to report form errors with the server's error properties, login
 * outcomes with the stored company, customer and user records, and missing connectivity. It also
 * reports the loading, error and success steps of sending and resending a verification email.
 */
package id.co.zaltaria.pdaminfo.feature.activity.register

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPerusahaan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataUser
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

interface IRegisterMvpView : MvpView {
    fun onErrorInvalidForm(dataError: LoginResponse.PropertiesError?, errorMessage: String?)

    fun onSuccessLogin()

    fun onNoDataLogin()

    fun onShowResultLogin(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?)

    fun onShowNoConnectionLogin()

    /**
     * Takes parcel types, whereas onShowResultLogin takes database entities.
     */
    fun onSuccesRegister(email:String?,perusahaan: PDataPerusahaan?, pelanggan: PDataPelanggan?, user: PDataUser?)

    fun onShowLoadingResendVerification()
    fun onDismissloadingResendVerification()
    fun onShowNoConnectionSendEmail()
    fun onShowErrorSendEmail(message:String?)
    fun onShowSuccesSendEmail(message: String?)
    fun onShowResendVerificationError(message:String?)
    fun onShowResendVerificationSuccess(message:String?)

}
