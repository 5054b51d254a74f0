/*
 * View contract adding the email check's success callback.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekemail

import id.co.zaltaria.pdaminfo.base.MvpView

interface ICekEmailMvpView : MvpView {

    fun onShowSuccessCek(param: String, register: Boolean)
}
