/*
 * View callbacks for a paged list; the firstPage flag separates the first page's loading, empty,
 * error and offline states from those of later pages.
 */
package id.co.zaltaria.pdaminfo.feature.activity.provinsi

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.ProvinsiItem

interface IProvinsiListMvpView:MvpView {
    fun getDataSuccess(data:List<ProvinsiItem>)
    fun getDataFail(firstPage:Boolean,error:String)
    fun onShowLoading(firstPage:Boolean)
    fun hideLoading(firstPage:Boolean)
    fun showNoConnection(firstPage:Boolean)
    fun onShowEmpty(firstPage:Boolean)
}
