/*
 * loadData fetches both pick lists for the simulation page from baseUrl, passing auth along.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.simulasitagihan

interface ISimulasiTagihanMvpPresenter {
    fun loadData(baseUrl: String?, auth: String?)
}
