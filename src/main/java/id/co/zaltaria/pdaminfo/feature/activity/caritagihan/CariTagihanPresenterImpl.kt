/*
 * Fetches a customer's bill data for a connection number and routes the server's answer to the
 * view. Each request first builds a time-based token, which also records the date and time that
 * end the request path. The request then runs on the IO scheduler, and its results are observed on
 * the UI scheduler.
 */
package id.co.zaltaria.pdaminfo.feature.activity.caritagihan

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class CariTagihanPresenterImpl(view: ICariTagihanMvpView, val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<ICariTagihanMvpView>(), ICariTagihanMvpPresenter {

    var mTimeNow: String? = null
    var mDateNow: String? = null
    val strUtils: IStringUtils = StringUtilsImpl()
    val mTag = CariTagihanPresenterImpl::class.java.simpleName

    var apiService: IAPIService? = null

    /**
     * Attaches the view at once, so view callbacks work from the first request; the Retrofit
     * service is created once per presenter.
     */
    init {
        attachView(view)
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    // Builds the request token from the current time and date, which are also kept for the request URL
    fun createToken(): String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, true)
    }

    override fun getDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?) {
        // createToken runs before mDateNow and mTimeNow are read in this left-to-right
        // concatenation, so the path carries the same date and time the token was made from;
        // baseUrl "B/" and number "123" give "B/api/pelanggan/<token>/123//<date>.<time>".
        val paramUrl = baseUrl + "api/pelanggan/" + createToken() + "/" + noSamb + "//" + mDateNow + "." + mTimeNow

        val cariPelCallback = object: NetworkSingleCallback<PelTagihanResponse>(){
            override fun onOK(model: PelTagihanResponse?) {
                if (model != null) {
                    AppLogger.debug(mTag, model.toString())
                    // A null mssg matches no branch and is dropped by the let, so the view gets no
                    // callback.
                    when (model.mssg) {
                        "oke" -> view?.onShowDataTagihan(model)
                        "empty" -> view?.onShowEmpty()
                        "error", "noakses" -> view?.onErrorGlobal(model.mssg)
                        else -> model.mssg?.let { view?.onErrorGlobal(it) }
                    }
                } else view?.onErrorGlobal("ERROR 102: Terjadi kesalahan koneksi ke server ")
            }

            override fun onFinish() {
                view?.hideLoading()
            }

            // A null failure message reaches neither the view nor the log.
            override fun onFailure(message: String?) {
                message?.let{ view?.onErrorGlobal(it)
                }
                message?.let{ AppLogger.error(mTag, it) }
            }
        }
        // Without connectivity no request is made, and the no-connection dialog is shown instead.
        if (view?.isNetworkConnected()!!) {
            addToComposite(apiService?.getPelangganTagihan(paramUrl, auth)
                        ?.subscribeOn(schedulerProvider.io())
                        ?.observeOn(schedulerProvider.ui())
                        ?.subscribeWith(cariPelCallback))
        }else {
            view?.onShowNoConnectionCariTagihan()
        }
    }
}
