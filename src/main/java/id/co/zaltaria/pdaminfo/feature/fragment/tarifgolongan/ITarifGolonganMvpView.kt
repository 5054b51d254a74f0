/*
 * Defines view callbacks for delivering a TarifGolonganItem list or signalling an empty result.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tarifgolongan

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.TarifGolonganItem

interface ITarifGolonganMvpView : MvpView {
    fun getDataSuccess(data: List<TarifGolonganItem>)
    fun onShowEmpty()
}
