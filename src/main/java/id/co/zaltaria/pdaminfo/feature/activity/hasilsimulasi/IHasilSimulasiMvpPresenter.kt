/*
 * Declares the one request method HasilSimulasiPresenterImpl implements; every input is nullable.
 */
package id.co.zaltaria.pdaminfo.feature.activity.hasilsimulasi

interface IHasilSimulasiMvpPresenter {
    fun getHasilSimulasi(
        baseUrl: String?,
        pakai: String?,
        kodeGol: String?,
        kodeDiameter: String?,
        auth: String?
    )
}
