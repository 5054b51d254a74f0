/*
 * Presenter contract for logging in with profile fields and for resending a confirmation email,
 * each taking a request parameter map.
 */
package id.co.zaltaria.pdaminfo.feature.activity.register

import java.util.HashMap

interface IRegisterMvpPresenter {
    fun doLogin(param: HashMap<String, String>?, email: String?, nohp: String?, nama: String?, foto: String?)
    fun postResendEmailConfirm(param : HashMap<String,String>?)
}
