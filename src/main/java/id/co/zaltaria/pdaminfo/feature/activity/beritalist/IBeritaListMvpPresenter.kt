/*
 * Contract for requesting one numbered page of the news list.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritalist

interface IBeritaListMvpPresenter {
    fun loadData(urlDomain: String?, halaman: Int, urlBanner: String?, auth: String?)
}
