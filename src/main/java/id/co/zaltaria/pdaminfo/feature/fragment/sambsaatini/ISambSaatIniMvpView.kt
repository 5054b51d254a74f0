/*
 * The screen's callbacks for one load: the loaded list items, an empty result, or an error
 * message.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.sambsaatini

import com.mikepenz.fastadapter.IItem
import id.co.zaltaria.pdaminfo.base.MvpView

interface ISambSaatIniMvpView : MvpView {
    fun onLoadSuccess(items: List<IItem<*>>)
    fun onShowEmpty()
    fun onLoadError(message: String?)
}
