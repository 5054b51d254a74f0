/*
 * Presenter contract with a single save call that takes a nullable Gson JsonObject.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt

import com.google.gson.JsonObject

interface INmrMeterTerdekatPresenter {

    fun onSaveData(param: JsonObject?)

}
