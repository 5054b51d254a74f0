/*
 * Presenter contract for a password check whose arguments are all nullable.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekpassword

interface ICekPassMvpPresenter {

    fun onCekPassword(param: HashMap<String, String>?, email: String?, foto: String?, deviceId: String?, regId: String?, auth: String?)

}
