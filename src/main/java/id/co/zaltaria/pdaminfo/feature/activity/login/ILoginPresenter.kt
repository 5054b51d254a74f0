/*
 * Declares the login actions: signing in with parameters and profile, device, registration and
 * auth values, checking an email against a PDAM id, and checking a password.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import java.util.HashMap

interface ILoginPresenter {

    fun onLoadSignin(
            param: HashMap<String, String>,
            nama: String?,
            email: String?,
            foto: String?,
            deviceId: String?,
            regId: String?,
            auth: String?
    )

    fun onCekEmail(email: String, idPDAM: Int?)

    fun onCekPassword(
            param: HashMap<String, String>?,
            email: String?,
            foto: String?,
            deviceId: String?,
            regId: String?,
            auth: String?
    )
}
