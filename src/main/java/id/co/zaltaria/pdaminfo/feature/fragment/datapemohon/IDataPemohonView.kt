/*
 * Outcome callbacks the presenter invokes; the connectivity check and no-connectivity display come
 * from MvpView.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.datapemohon

import id.co.zaltaria.pdaminfo.base.MvpView

interface IDataPemohonView : MvpView {

    fun onShowSuccessPekerjaan()

    fun onShowSuccessSumberAir()

    fun getDataFail(message: String?)

    fun onShowEmpty()
}
