/*
 * View callbacks for each outcome of a status load: success, empty, offline or error.
 */
package id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu

import id.co.zaltaria.pdaminfo.base.MvpView

interface ISambBaruMenuMvpView : MvpView{
    fun onLoadSuccess()
    fun onShowEmpty()
    fun onShowNoConnection()
    fun onLoadError(message: String?)
}
