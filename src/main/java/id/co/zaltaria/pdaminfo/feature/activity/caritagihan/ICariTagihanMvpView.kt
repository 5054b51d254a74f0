/*
 * Callbacks the bill-search presenter uses to report found data, an unknown number, an error
 * message or lost connectivity.
 */
package id.co.zaltaria.pdaminfo.feature.activity.caritagihan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse

interface ICariTagihanMvpView: MvpView{

    fun onShowEmpty()

    fun onErrorGlobal(error: String?)

    fun onShowDataTagihan(response: PelTagihanResponse)

    fun onShowNoConnectionCariTagihan()
}
