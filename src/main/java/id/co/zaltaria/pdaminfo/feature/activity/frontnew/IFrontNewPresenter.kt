/*
 * Operations a screen uses to load the PDAM list, read it, and request details.
 */
package id.co.zaltaria.pdaminfo.feature.activity.frontnew

import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.repository.models.PDAMNewData

interface IFrontNewPresenter{
    fun loadDataPDAM()
    fun prosesMasuk(param: JsonObject?)
    fun getPDAM(): List<PDAMNewData>
}
