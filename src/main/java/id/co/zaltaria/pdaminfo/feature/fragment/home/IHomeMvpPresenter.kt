/*
 * Contract for loading page halaman of home data with a banner URL.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.home

interface IHomeMvpPresenter {

    fun loadData(urlDomain: String?, halaman: Int, urlBanner: String?, auth: String?)

}
