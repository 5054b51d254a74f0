/*
 * Fetches the simulation page's two pick lists with two independent requests and hands each list
 * to the view as soon as it arrives. Each request URL carries a token together with the date and
 * time it was made from. A reply whose message is exactly "oke" delivers its data. Any other reply
 * and any failure go to onError, so one load can report two errors. Without a connection, the view
 * is told and nothing is requested.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.simulasitagihan

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.DiameterResponse
import id.co.zaltaria.pdaminfo.repository.models.GolonganResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

/**
 * Loads the customer classes and meter sizes the simulation page offers, from the same base as the
 * tariff list (api/master-golongan and api/master-diameter, next to api/master-tarifgol).
 */
class SimulasiTagihanPresenterImpl(view: ISimulasiTagihanMvpView, val schedulerProvider: BaseSchedulerProvider) :
    BasePresenter<ISimulasiTagihanMvpView>(), ISimulasiTagihanMvpPresenter {

    val strUtils = StringUtilsImpl()
    val apiService: IAPIService = NetworkClient.getRetrofit().create(IAPIService::class.java)

    init {
        attachView(view)
    }

    /**
     * Time and date are read once, so the token and the trailing date.time come from the same
     * instant; two reads could fall in different seconds. For "master-golongan" the result is
     * baseUrl, then "api/master-golongan/", then the token, "/", the date, "." and the time.
     */
    private fun url(baseUrl: String?, master: String): String {
        val waktu = strUtils.waktuSekarang()
        val tanggal = strUtils.tanggalSekarang()
        return baseUrl + "api/" + master + "/" + CommonUtils.generateToken(waktu, tanggal, false) + "/" + tanggal + "." + waktu
    }

    override fun loadData(baseUrl: String?, auth: String?) {
        // A null view counts as not connected, so the method returns without a request.
        if (view?.isNetworkConnected() != true) {
            view?.showNoConnectivity()
            return
        }
        // The two requests are not chained, and either reply may come first.
        addToComposite(apiService.getGolongan(url(baseUrl, "master-golongan"), auth)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeWith(object : NetworkSingleCallback<GolonganResponse>() {
                override fun onOK(model: GolonganResponse?) {
                    // Null data gives an empty list, and null entries are removed before the
                    // spinner gets them.
                    if (model?.message == "oke") view?.onShowGolongan(model.data.orEmpty().filterNotNull())
                    else view?.onError(model?.message)
                }

                override fun onFailure(message: String?) {
                    view?.onError(message)
                }

                // No loading indicator is raised, so there is nothing to lower.
                override fun onFinish() {}
            }))
        addToComposite(apiService.getDiameter(url(baseUrl, "master-diameter"), auth)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribeWith(object : NetworkSingleCallback<DiameterResponse>() {
                override fun onOK(model: DiameterResponse?) {
                    // Unlike the class list, the entries are not filtered for null here.
                    if (model?.message == "oke") view?.onShowDiameter(model.data.orEmpty())
                    else view?.onError(model?.message)
                }

                override fun onFailure(message: String?) {
                    view?.onError(message)
                }

                override fun onFinish() {}
            }))
    }
}
