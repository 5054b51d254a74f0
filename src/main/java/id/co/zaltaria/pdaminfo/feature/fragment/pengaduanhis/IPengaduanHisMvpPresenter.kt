/*
 * Declares the one call a presenter exposes to load history from a base URL, a number and an auth
 * value.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduanhis

interface IPengaduanHisMvpPresenter {

    fun loadData(baseUrl: String?, noSamb: String?, auth: String?)

}
