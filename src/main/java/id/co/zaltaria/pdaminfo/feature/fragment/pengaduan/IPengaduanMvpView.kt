/*
 * View callbacks for each request's outcomes: a separate loading pair for saving, success and
 * error methods for saving and checking, and a disconnected state. A successful check passes an
 * Int status.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduan

import id.co.zaltaria.pdaminfo.base.MvpView

interface IPengaduanMvpView : MvpView {

    fun onShowSuccessNonAir()

    fun onDisconnected()

    fun onShowLoadingSimpan()

    fun onDissmisLoadingSimpan()

    fun onShowSuccessSimpan()

    fun onShowErrorSimpan(error: String)

    fun onShowErrorMessage(message: String)

    fun onShowSuccessCek(status: Int)

    fun onShowErrorCek(message: String)
}
