/*
 * Receives the presenter's bill detail results: the built item list, or an empty state.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detiltagihan

import com.mikepenz.fastadapter.IItem

import id.co.zaltaria.pdaminfo.base.MvpView

interface IDetilTagihanMvpView : MvpView {
    fun onShowDataLoaded(items: List<IItem<*>>)
    fun onShowEmpty()
}
