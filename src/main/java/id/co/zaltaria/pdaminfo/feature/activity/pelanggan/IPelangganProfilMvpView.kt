/*
 * Callbacks that the presenter drives: billing data loaded, account data loaded, an error text, or
 * no network. isNetworkConnected is inherited from MvpView.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pelanggan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.AccountResponse
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse

interface IPelangganProfilMvpView : MvpView {
    fun onShowDataPelLoaded(response: PelTagihanResponse)
    fun onLoadSuccess(account: AccountResponse.Data?)
    fun onLoadError(error: String)
    fun onDisconnected()
}
