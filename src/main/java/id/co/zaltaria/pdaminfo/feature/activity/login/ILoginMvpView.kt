/*
 * Declares what the login screen must show or store for its presenter. This covers input errors
 * (empty fields, missing or wrong PDAM, wrong password) and saving company, customer and user
 * records as verified or unverified. It also covers payment methods, the latest transaction, and
 * the email-check and Google sign-in results.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

interface ILoginMvpView : MvpView {

    fun showDialogInformasi()

    fun onShowEmpty()

    fun onShowNoPDAM()

    fun onShowWrongPass()

    fun onShowWrongPDAM()

    fun onSaveVerifiedUser(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?)

    fun onSaveUnverifiedUser(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?)

    fun onSaveMetodeBayar(model: LimaPayMetodeBayarResponse?)

    fun onSaveTransaksi(data: LimaPayTrxTerakhirResponse.Data?)

    fun onShowSuccessCek(register: Boolean)

    fun onShowSuccessGoogleSignIn(registered: Boolean, adaTrx: Boolean)
}
