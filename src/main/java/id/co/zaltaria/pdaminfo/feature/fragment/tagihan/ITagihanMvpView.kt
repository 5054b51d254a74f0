/*
 * Declares the callbacks through which results reach a display that extends MvpView. Each request
 * has its own callback for each outcome, such as success, empty, no connection or error. Loading
 * indicators come as show and dismiss pairs. Names ending in Refresh report the outcomes of a
 * refreshing reload separately from the first load.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.RekapTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.StatusUserResponse

interface ITagihanMvpView: MvpView {
    fun onShowDataLoaded(rekapTagihanResponse: RekapTagihanResponse)
    fun onShowEmpty()
    fun onShowNoConnectionLoadTagihan()
    fun onShowErrorLoadTagihan(message: String?)
    fun onShowLoadingVerification()
    fun onDismissloadingVerification()
    fun onShowResendVerificationSuccess(message: String?)
    fun onShowResendVerificationError(message: String?)
    fun onShowNoConnectionVerifikasi()

    /**
     * Only data may be null here; the transaction flag, both numeric codes and the refresh flag
     * are non-null primitives.
     */
    fun onShowSuccessCek(
        data: LimaPayTrxTerakhirResponse.Data?,
        adaTrx: Boolean,
        idMetode: Int,
        status: Int,
        refresh: Boolean
    )

    fun onCekStatusUserSukses(model: StatusUserResponse?)
    fun onShowErrorCekStatus(message: String?)
    fun onShowNoConnectionCekStatus()
    fun onShowLoadTrxTerakhir()
    fun onHideLoadTrxTerakhir()
    fun onShowSuccessCekTrxKonf(status: Int)
    fun onShowErrorCekTrxKonf()
    fun onShowNoConnectionTrxKonf()
    fun onShowEmptyCekTrxKonf()
    fun onShowEmptyTrxTerakhir()
    fun onShowEmptyTrxTerakhirRefresh()
    fun onShowNoConnectionTrxTerakhir()
    fun onShowErrorTrxTerakhir()
    fun onShowNoConnectionTrxTerakhirRefresh()
    fun onShowErrorTrxTerakhirRefresh()
    fun onLoadingLogout()
    fun onDismissLoadingLogout()
    fun onShowNoConnectionLogout()
    /**
     * Unlike the other error callbacks that take a message, this one requires the message to be
     * non-null.
     */
    fun onErrorLogout(error: String)

    fun onLogOutSuccess()
}
