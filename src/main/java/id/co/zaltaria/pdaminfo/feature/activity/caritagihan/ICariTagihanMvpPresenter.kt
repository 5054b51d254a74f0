/*
 * Presenter contract: fetch customer data by base URL, connection number and token.
 */
package id.co.zaltaria.pdaminfo.feature.activity.caritagihan

interface ICariTagihanMvpPresenter{

    fun getDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?)
}
