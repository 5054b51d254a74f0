/*
 * Callbacks the presenter drives on its view: loading, the list result or failure, the prosesMasuk
 * outcome carrying a DPerusahaan, and empty or offline states.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pdam

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.PDAMItem
import id.zaltaria.database.DPerusahaan

interface IPDAMListMvpView : MvpView {
    fun onShowLoading()
    fun getDataSuccess(data: MutableList<PDAMItem>)
    fun getDataFail(error: String)
    fun onErrorProsesMasuk(error: String)
    fun onSuccessProsesMasuk(perusahaan: DPerusahaan?)
    fun onShowEmpty()
    fun showNoConnection()

}
