/*
 * Declares the single call a view uses to request one history page.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxselesai

interface ITrxSelesaiMvpPresenter {

    fun loadData(token: String?,nosamb: String?,idPDAM: String?, halaman: Int, auth: String?)
}
