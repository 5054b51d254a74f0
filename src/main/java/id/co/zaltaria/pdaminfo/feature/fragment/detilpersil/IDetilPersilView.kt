/*
 * Callbacks the presenter uses to report list refreshes, empty results and failure messages.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detilpersil

import id.co.zaltaria.pdaminfo.base.MvpView

interface IDetilPersilView : MvpView {

    fun getDataFail(message: String?)
    fun onShowSuccessJenisBangunan()
    fun onShowSuccessKepemilikan()
    fun onShowEmpty()

}
