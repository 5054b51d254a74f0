/*
 * Contract for requesting one news item's detail by its id.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritadetail

interface IBeritaDetailMvpPresenter {
    fun loadData(baseUrl: String?, idBerita: String?, auth: String?)
}
