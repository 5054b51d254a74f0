/*
 * Callbacks a view receives while paged home items load: loading shown and hidden, data delivered,
 * failure, empty result and no connection, all but the data callback flagged by first page.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.home

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.HomeItem

interface IHomeMvpView : MvpView {

    fun onShowLoading(firstPage: Boolean)

    fun hideLoading(firstPage: Boolean)

    fun getDataSuccess(data: List<HomeItem>)

    fun getDataFail(firstPage: Boolean, error: String)

    fun onShowEmpty(firstPage: Boolean)

    fun showNoConnection(firstPage: Boolean)
}
