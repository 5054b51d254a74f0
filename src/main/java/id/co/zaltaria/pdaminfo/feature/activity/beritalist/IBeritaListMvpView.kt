/*
 * List view callbacks; all except getDataSuccess take a flag saying whether the event concerns the
 * first page.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritalist

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.BeritaListItem

interface IBeritaListMvpView : MvpView {
    fun getDataSuccess(data: List<BeritaListItem>)
    fun getDataFail(firstPage: Boolean, error: String)
    fun showNoConnection(firstPage: Boolean)
    fun onShowEmpty(firstPage: Boolean)
    fun onShowLoading(firstPage: Boolean)
    fun hideLoading(firstPage: Boolean)
}
