/*
 * View callbacks for the save flow: an empty result, the inserted id, and two error paths.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt

import id.co.zaltaria.pdaminfo.base.MvpView

interface INmrMeterTerdekatView : MvpView {

    fun onShowEmpty()

    fun onSuccessInsertData(idDaftar: Int?)

    fun onErrorInsertData(error: String)

    fun getDataFail(message: String?)

}
