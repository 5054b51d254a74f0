/*
 * Contract for a presenter that loads records from a base URL, a noSamb and an auth value.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.riwayattag

interface IRiwayatTagihanMvpPresenter  {

    fun loadDataRiwayat(baseUrl: String?, noSamb: String?, auth: String?)

}
