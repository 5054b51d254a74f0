/*
 * Presenter contract that posts nosamb data as a JsonObject, with auth.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tambahnosamb

import com.google.gson.JsonObject

interface ITambahNosambMvpPresenter {
    fun postDataNosamb(param: JsonObject?, auth: String?)
}
