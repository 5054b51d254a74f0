/*
 * View contract for the password check. It reports a wrong password, an empty result or no
 * company, reports success with transaction details, and stores user, payment-method and
 * transaction data.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekpassword

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

interface ICekPassMvpView : MvpView {

    fun onShowWrongPass()

    fun onShowEmpty()

    fun onShowNoPDAM()

    fun onShowSuccessCek(adaTrx: Boolean, idMetode: Int, status: Int)

    /**
     * Verified and unverified users receive the same three nullable database records.
     */
    fun onSaveVerifiedUser(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?)

    fun onSaveUnverifiedUser(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?)

    fun onSaveMetodeBayar(model: LimaPayMetodeBayarResponse?)

    fun onSaveTransaksi(data: LimaPayTrxTerakhirResponse.Data?)
}
