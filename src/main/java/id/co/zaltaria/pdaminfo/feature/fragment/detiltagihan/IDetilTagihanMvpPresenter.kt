/*
 * Contract the view uses to request a connection's bill detail.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detiltagihan

interface IDetilTagihanMvpPresenter {
    fun loadDataTagihan(baseUrl : String?, noSamb : String?, auth : String?)
}
