/*
 * Declares one presenter operation: loading pelanggan data from a base URL.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihanhost

interface ITagihanHostMvpPresenter {
    fun loadDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?)
}
