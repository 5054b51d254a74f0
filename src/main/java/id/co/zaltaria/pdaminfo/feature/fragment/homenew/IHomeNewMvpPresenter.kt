/*
 * Presenter contract with one load keyed by two URLs and two ids, and a second load taking a URL
 * and an auth value.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

interface IHomeNewMvpPresenter {

    fun loadData(urlDomain: String?, urlBanner: String?, idPDAM: Int?, idUser: Int?)

    fun onLoadDataMetodeBayar(url: String?, auth: String?)

}
