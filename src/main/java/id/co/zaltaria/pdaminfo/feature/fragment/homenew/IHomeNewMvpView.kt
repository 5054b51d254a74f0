/*
 * Callbacks the presenter uses to report back to the view. The success call carries four section
 * items, any of which may be null, while failure, loading, empty and no-connection states each
 * have their own method. The second request reports through its own success and error pair.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.SectionBeritaItem
import id.co.zaltaria.pdaminfo.item.SectionInformasiItem
import id.co.zaltaria.pdaminfo.item.SectionLayananItem
import id.co.zaltaria.pdaminfo.item.SectionPDAMItem
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse

interface IHomeNewMvpView : MvpView{

    fun getDataSuccess(itemBerita: SectionBeritaItem?, itemInformasi: SectionInformasiItem?, itemPDAM: SectionPDAMItem?, itemLay: SectionLayananItem?)

    fun getDataFail(error: String)

    fun onShowLoading()

    fun onShowEmpty()

    fun showNoConnection()

    fun onLoadDataMetodeBayarSuccess(model: LimaPayMetodeBayarResponse?)

    fun onLoadDataMetodeBayarError(error: String?)
}
