/*
 * Presenter contract for starting a password change with URL, parameters and auth.
 */
package id.co.zaltaria.pdaminfo.feature.activity.forgetpass

import java.util.HashMap

interface IForgetPassMvpPresenter {
    fun processChangePass(baseUrl: String?, param: HashMap<String, String>?, auth: String?)
}
