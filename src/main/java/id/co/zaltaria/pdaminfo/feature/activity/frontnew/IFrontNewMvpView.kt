/*
 * Callbacks for the PDAM list load and detail request, beyond the MvpView methods the presenter
 * also calls.
 */
package id.co.zaltaria.pdaminfo.feature.activity.frontnew

import id.co.zaltaria.pdaminfo.base.MvpView
import id.zaltaria.database.DPerusahaan

interface IFrontNewMvpView : MvpView{
    fun onShowDataPDAM()
    fun onErrorPDAMData(error: String)
    fun onSuccessProsesMasuk(perusahaan: DPerusahaan?)
    fun onErrorProsesMasuk(error: String)
}
