/*
 * Contract for starting a paged load from a page number, identifiers and an auth value.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxbatal

interface ITrxBatalMvpPresenter{

    fun loadData(token: String?, nosamb: String?, idPDAM: String?, halaman: Int,
                 auth: String?)
}
