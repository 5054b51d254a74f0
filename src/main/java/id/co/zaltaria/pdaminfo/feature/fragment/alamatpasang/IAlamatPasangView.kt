/*
 * Callbacks a presenter uses to report fetch failures, empty results and success for each list.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.alamatpasang

import id.co.zaltaria.pdaminfo.base.MvpView

interface IAlamatPasangView: MvpView {
    fun getDataFail(message: String?)
    fun onShowEmpty()
    fun onShowSuccessKecamatan()
    fun onShowSuccessKelurahan()
}
