/*
 * Presenter contract: loadData fetches the PDAM list; prosesMasuk submits a JSON parameter.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pdam

import com.google.gson.JsonObject

interface IPDAMListMvpPresenter {
    fun loadData()
    fun prosesMasuk(param: JsonObject?)
}
