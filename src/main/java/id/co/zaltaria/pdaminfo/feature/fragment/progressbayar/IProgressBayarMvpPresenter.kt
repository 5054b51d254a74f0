/*
 * Presenter contract that sends a payment request map with an auth token.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.progressbayar

interface IProgressBayarMvpPresenter {
    fun onProsesTransaksiBayar(param: HashMap<String, String?>?, auth: String?)
}
