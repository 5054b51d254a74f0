/*
 * View callbacks for showing loaded profile items or an empty result.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilpdam

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.ProfilCabangItem

interface IProfilPDAMMvpView : MvpView {
    fun onShowDataLoaded(item: List<ProfilCabangItem>)
    fun onShowEmpty()
}
