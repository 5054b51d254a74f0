/*
 * Fetches tagihan data for one noSamb and sends the server's answer to the view. The constructor
 * attaches the view and builds the Retrofit service, so both exist before any load call. Each load
 * builds a fresh token from the current date and time, then checks connectivity. It runs the
 * request on the io scheduler and delivers the results on the ui scheduler. The reply's mssg field
 * chooses which view callback runs.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tagihan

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

class TagihanPresenterImpl(
        view: ITagihanMvpView,
        private val schedulerProvider: BaseSchedulerProvider
) : BasePresenter<ITagihanMvpView>(), ITagihanMvpPresenter {

    private val mTag = TagihanPresenterImpl::class.java.simpleName
    private val strUtils: IStringUtils = StringUtilsImpl()
    private var apiService: IAPIService?=null

    /**
     * mTimeNow and mDateNow hold the values from the last createToken call; loadDataPelanggan
     * reads them right after that call so the URL carries the same time and date the token was
     * built from.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null

    /**
     * Reads the current time and date through strUtils, stores them in the fields, and builds the
     * token from them with CommonUtils.generateToken.
     */
    fun createToken(): String {

        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()

        return CommonUtils.generateToken(mTimeNow, mDateNow, true)
    }

    init {
        attachView(view)
        apiService = NetworkClient.retrofit.create<IAPIService>(IAPIService::class.java)
    }

    override fun loadDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?) {
        // (baseurl)/api/(request)/(token)/(noSamb)//(date).(time)
        val url = "${baseUrl}api/pelanggan/${createToken()}/$noSamb//$mDateNow.$mTimeNow"

        // With no connection no request is made, and the view only receives showNoConnectivity.
        if (view?.isNetworkConnected()!!) {
            apiService?.getPelangganTagihan(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<PelTagihanResponse>() {
                        override fun onOK(model: PelTagihanResponse?) {
                            if (model != null) {
                                AppLogger.debug(mTag, model.toString())
                                // For example, mssg "empty" calls onShowEmpty, and "noakses"
                                // passes that same text to onError. Any other non-null text also
                                // goes to onError, while a null mssg leads to no view call at all.
                                when (model.mssg) {
                                    "error" -> view?.onError(model.mssg)
                                    "noakses" -> view?.onError(model.mssg)
                                    "oke" -> view?.onShowDataPelLoaded(model)
                                    "empty" -> view?.onShowEmpty()
                                    else -> model.mssg?.let { view?.onError(it) }
                                }

                            } else {
                                // A null body counts as a connection error and gets this fixed
                                // message.
                                view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }

                        }

                        override fun onFailure(message: String?) {

                            // A null failure message is neither shown nor logged.
                            if (message != null) {
                                view?.onError(message)
                            }
                            message?.let { AppLogger.error(mTag, it) }
                        }

                        // Hiding the loading state is left to this finish callback, not to onOK or
                        // onFailure.
                        override fun onFinish() {
                            view?.hideLoading()
                        }
                    }).also { addToComposite(it) }
        } else {
            view?.showNoConnectivity()
        }
    }

}
