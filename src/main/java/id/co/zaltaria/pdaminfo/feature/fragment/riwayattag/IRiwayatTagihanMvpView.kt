/*
 * View contract that adds two outcomes to MvpView: a loaded list of RiwayatTagihanItem rows, or an
 * empty result.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.riwayattag

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.RiwayatTagihanItem

interface IRiwayatTagihanMvpView : MvpView {

    fun onShowDataLoaded(data: MutableList<RiwayatTagihanItem>)

    fun onShowEmpty()

}
