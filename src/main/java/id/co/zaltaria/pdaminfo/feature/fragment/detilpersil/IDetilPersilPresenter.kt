/*
 * Defines what the detail screen reads from its presenter: the two picklists and the calls that
 * fetch each one by PDAM id.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detilpersil

import id.co.zaltaria.pdaminfo.repository.models.BangunanData
import id.co.zaltaria.pdaminfo.repository.models.KepemilikanData

interface IDetilPersilPresenter {

    val dataJenisBangunan: List<BangunanData>?
    val dataKepemilikan: List<KepemilikanData>?

    fun getJenisBangunan(idPDAM: Int?)
    fun getKepemilikan(idPDAM: Int?)

}
