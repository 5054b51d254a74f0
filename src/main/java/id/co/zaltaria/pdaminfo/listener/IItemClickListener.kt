/*
 * Callbacks for clicks on PDAM service, other service, news and information items.
 */
package id.co.zaltaria.pdaminfo.listener

import android.view.View
import id.co.zaltaria.pdaminfo.repository.parcel.PBerita
import id.co.zaltaria.pdaminfo.repository.parcel.PLayLain
import id.co.zaltaria.pdaminfo.repository.parcel.PLayPDAM

interface IItemClickListener {
    fun onItemLayananPDAM(position: Int, v: View?, data: PLayPDAM)
    fun onItemLayananLain(position: Int, v: View?, data: PLayLain)
    /**
     * Gets only a link, with no position or view.
     */
    fun onItemInformasi(link: String?)

    fun onItemBerita(position: Int, v: View?, data: PBerita)
}
