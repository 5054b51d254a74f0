/*
 * Declares the view callbacks for a password change's success and error outcomes.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipass

import id.co.zaltaria.pdaminfo.base.MvpView

interface IGantiPassMvpView: MvpView {
    fun onShowSuccessChange(mssg:String?)
    fun onShowErrorPassword(mssg:String?)
    fun onShowErrorChange(mssg:String?)
}
