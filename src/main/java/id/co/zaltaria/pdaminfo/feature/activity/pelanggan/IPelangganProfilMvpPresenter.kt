/*
 * Presenter contract with two load calls, each taking a base URL, an identifier and an auth value.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pelanggan

interface IPelangganProfilMvpPresenter {
    fun loadData(baseUrl: String?, mNoSamb: String?, auth: String?)
    fun loadDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?)
}
