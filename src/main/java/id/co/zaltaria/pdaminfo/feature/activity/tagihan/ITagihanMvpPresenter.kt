/*
 * Presenter contract with one request: load data for a noSamb, sending baseUrl and auth.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tagihan

interface ITagihanMvpPresenter {
    fun loadDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?)
}
