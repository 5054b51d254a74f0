/*
 * Callbacks the detail presenter drives for an empty result or a loaded item, on top of MvpView's
 * loading and error methods.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritadetail

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.BeritaDetailResponse

interface IBeritaDetailMvpView : MvpView {
    fun onShowEmpty()
    fun onShowDataLoaded(data: BeritaDetailResponse.Data)
}
