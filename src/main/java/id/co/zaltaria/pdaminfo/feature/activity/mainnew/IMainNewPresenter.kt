/*
 * Requests the main screen can make: load banks, load the nosamb list, and delete or edit a
 * nosamb, each taking an auth string.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import com.google.gson.JsonObject

interface IMainNewPresenter {

    fun onLoadDataBank(url: String?, auth: String?)

    fun loadDataNosambList(idPdam: Int?, idUser: Int?, auth: String?)

    fun delDataNosamb(id: Int?, auth: String?, statusNosamb: Int?)

    fun editDataNosamb(param: JsonObject?, auth: String?)

}
