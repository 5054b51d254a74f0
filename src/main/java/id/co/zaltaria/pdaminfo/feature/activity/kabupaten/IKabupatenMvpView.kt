/*
 * View contract for paged kabupaten lists: every state callback except getDataSuccess takes
 * firstPage, which the presenter sets true only when halaman is 1.
 */
package id.co.zaltaria.pdaminfo.feature.activity.kabupaten

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.KabupatenItem

interface IKabupatenMvpView : MvpView {
        fun getDataSuccess(data: List<KabupatenItem>)

        fun getDataFail(firstPage: Boolean, error: String)

        fun onShowLoading(firstPage: Boolean)

        fun hideLoading(firstPage: Boolean)

        fun onShowEmpty(firstPage: Boolean)

        fun showNoConnection(firstPage: Boolean)

    }
