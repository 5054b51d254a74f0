/*
 * Declares the two OTP actions: verifying a code and resending it.
 */
package id.co.zaltaria.pdaminfo.feature.activity.verifikasi

import java.util.HashMap

interface IVerifikasiOTPMvpPresenter {

    fun prosesVerifikasi(param: HashMap<String, String>?, email: String?, kode: String?)

    fun kirimUlangKode(param: HashMap<String, String>?)
}
