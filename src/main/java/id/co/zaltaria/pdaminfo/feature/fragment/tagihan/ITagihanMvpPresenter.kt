/*
 * Declares six requests a caller can issue; every parameter is nullable, so implementations must
 * cope with null input, and each returns Unit rather than a result.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import java.util.HashMap

interface ITagihanMvpPresenter {
    fun loadDataTagihan(baseUrl: String?, noSamb: String?, auth: String?)
    fun verifikasi(param: HashMap<String, String>?)
    fun onCekStatusUser(auth: String?, email: String?)
    fun onLoadTrxAkhir(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?, refresh: Boolean?)
    fun onCekTransKonfirmasi(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?)
    fun logOut(param: HashMap<String, String>?)
}
