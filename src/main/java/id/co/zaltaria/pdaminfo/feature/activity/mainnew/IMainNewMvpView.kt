/*
 * Callbacks through which the main screen's request results reach the view: the bank list, the
 * nosamb list (data, empty or failed), delete and edit results, bank errors, loading and
 * no-connection states.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.EditNosambResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMasterBankResponse
import id.co.zaltaria.pdaminfo.repository.models.NosambListResponse

interface IMainNewMvpView : MvpView {

    fun onLoadDataBankSuccess(data: List<LimaPayMasterBankResponse.Data>?)

    fun onLoadDataBankError(error: String?)

    fun showNoConnection()

    fun onShowLoading()

    fun getDataFail(error: String)

    fun getDataNullNosambList()

    fun getDataSuccessNosambList(data: NosambListResponse)

    fun onShowDeleteNosambSuccess(statusNosamb: Int?)

    fun onShowEditNosambSuccess(data: EditNosambResponse.DataEditNosamb)
}
