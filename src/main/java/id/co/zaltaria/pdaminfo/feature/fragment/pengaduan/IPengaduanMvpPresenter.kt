/*
 * Presenter contract for a save and a status check, both taking a base URL and auth. getPerihal is
 * overloaded: one form returns a list, the other loads using a URL.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduan

import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.repository.models.NonAirResponse

interface IPengaduanMvpPresenter {

    fun saveData(baseUrl: String?, param: JsonObject?, auth: String?)

    fun cekStatusPel(baseUrl: String?, mNoSamb: String?, auth: String?)

    fun getPerihal()  : List<NonAirResponse.DataItem>?

    fun getPerihal(baseUrl: String?, auth: String?)

    fun getStatPel()  : List<String>

}
