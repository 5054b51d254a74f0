/*
 * Declares a presenter call that loads data from a base URL, with auth optional.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tarifgolongan

interface ITarifGolonganMvpPresenter {
    fun loadData(baseUrl: String, auth: String?)
}
