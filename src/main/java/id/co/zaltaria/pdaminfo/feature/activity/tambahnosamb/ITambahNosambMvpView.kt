/*
 * View contract for adding a noSamb. It keeps general errors apart from form errors that carry
 * per-field properties, and also covers success and no connection.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tambahnosamb

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.TambahNosambResponse

interface ITambahNosambMvpView : MvpView {
    fun onErrorGlobal(error: String?)
    fun onErrorInvalidForm(dataError: TambahNosambResponse.PropertiesError?, errorMessage: String?)
    fun onShowDataSuccess(data: TambahNosambResponse.DataTambahNosamb)
    fun onShowNoConnectionSaveNosamb()
}
