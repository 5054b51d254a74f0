/*
 * Callbacks the presenter drives on the screen: PDAM entries arrive one per getPDAMData call,
 * while loading and logout hooks come in show and hide pairs.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipelanggan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.PDAMResponse

interface IGantiPelangganMvpView : MvpView {
    fun getPDAMData(data: PDAMResponse.Data)
    fun onEmptyPDAMData()
    fun onErrorPDAMData(error: String)

    fun onLoadingGanti()
    fun onHideLoadingGanti()

    fun onErrorCekHP(error: String?)
    fun onSuccessGanti(mssg: String)

    fun onLoadingLogout()
    fun onDismissLoadingLogout()
    fun onLogOutSuccess()
    fun onErrorLogout(error: String)
}
