/*
 * Profile actions: sign-out and verification resend take params, and the status check takes auth
 * and email.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilakun

import java.util.HashMap

interface IProfilAkunPresenter {

    fun logOut(param: HashMap<String,String>?)
    fun verifikasi(param: HashMap<String,String>?)
    fun onCekStatusUser(auth: String?,email: String?)
}
