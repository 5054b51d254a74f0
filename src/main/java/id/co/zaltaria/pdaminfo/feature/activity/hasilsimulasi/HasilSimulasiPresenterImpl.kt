/*
 * Builds a request URL for the simulasi-tagihan endpoint, sends it through Retrofit and RxJava,
 * and passes the reply to an IHasilSimulasiMvpView. The constructor attaches the view and creates
 * the IAPIService. getHasilSimulasi first calls createToken, which stores the current time and
 * date in fields that the same URL reads straight afterwards. The request runs on the io scheduler
 * and its callbacks on the ui scheduler. There, the mssg status of SimulasiTagihanResponse decides
 * whether the view shows data, an empty state or an error.
 */
package id.co.zaltaria.pdaminfo.feature.activity.hasilsimulasi

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.SimulasiTagihanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class HasilSimulasiPresenterImpl(
    view: IHasilSimulasiMvpView,
    private val schedulerProvider: BaseSchedulerProvider) :
    BasePresenter<IHasilSimulasiMvpView>(), IHasilSimulasiMvpPresenter {

    /**
     * Written by createToken and read only when the URL is built, so the date in one URL matches
     * its token.
     */
    private var mDateNow: String? = null

    private var mTimeNow: String? = null

    private val strUtils: IStringUtils = StringUtilsImpl()

    private val mTag = HasilSimulasiPresenterImpl::class.java.simpleName

    private  var _apiService: IAPIService? = null

    init {
        attachView(view)

        // create a instance
        _apiService = NetworkClient.retrofit.create<IAPIService>(IAPIService::class.java)
    }

    /**
     * Reads the current time and date from strUtils, stores them in mTimeNow and mDateNow, and
     * returns the token CommonUtils.generateToken derives from them; code needing the matching
     * date and time must read the fields after this call.
     */
    fun createToken() :String{
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun getHasilSimulasi(
        baseUrl: String?,
        pakai: String?,
        kodeGol: String?,
        kodeDiameter: String?,
        auth: String?) {

        // Concatenation is evaluated left to right, so createToken() runs before mDateNow and
        // mTimeNow are read; reading them first would use the previous call's values or null. With
        // token T, date D, time W and pakai 20 the path is api/simulasi-tagihan/T/D.W/20/ followed
        // by the Base64 URL encodings of kodeGol and kodeDiameter.
        val url = "$baseUrl" + "api/simulasi-tagihan/" + "${createToken()}/" + mDateNow +
                "." + mTimeNow + "/" + "${pakai}/" + "${strUtils.base64UrlEncode(kodeGol)}"+
                "/" + "${strUtils.base64UrlEncode(kodeDiameter)}"

        //Start his request
        var request: NetworkSingleCallback<SimulasiTagihanResponse>? = null

        // Without a connection no request is sent and only showNoConnectivity is called.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA SIMULASI *****")

            view?.showLoading()

            // Subscribed on the io scheduler and observed on the ui scheduler, so every view call
            // in the callbacks runs on the ui side.
            request = _apiService?.getSimulasi(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<SimulasiTagihanResponse>() {

                    override fun onFailure(message: String?) {

                        // A null message reaches neither the view nor the log.
                        message?.let { view?.onError(message) }

                        message?.let { AppLogger.error(mTag, it) }
                    }

                    override fun onOK(model: SimulasiTagihanResponse?) {
                        if (model != null){

                            // "error" and "noakses" pass the literal status word to onError; any
                            // other non-null status is shown as is, and a null status shows
                            // nothing.
                            when (model.mssg) {
                                "oke" -> {
                                    // If data is null, the view gets no call here, only
                                    // hideLoading from onFinish.
                                    model.let { response: SimulasiTagihanResponse ->
                                        response.data?.let {
                                            view?.onShowDataLoaded(it)
                                        }
                                    }
                                }
                                "empty" -> view?.onShowEmpty()
                                "error" -> view?.onError(model.mssg)
                                "noakses" -> view?.onError(model.mssg)
                                else -> model.mssg?.let { view?.onError(it) }
                            }

                        } else {
                            view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }

                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })

            addToComposite(request)
        } else {
            view?.showNoConnectivity()
        }
    }
}
