/*
 * Posts a JsonObject to a fixed endpoint through Retrofit and RxJava, then routes the server's
 * status string to the attached view. The constructor attaches the view, reads the current time
 * and date strings once, and builds the API service. Every onSaveData call builds its bearer token
 * from those values read at construction, so later saves do not refresh them. The request runs on
 * the io scheduler, results arrive on the ui scheduler, and the subscription is passed to
 * addToComposite.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.nomormetertdkt

import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.SambBaruResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import io.easyprefs.Prefs

class NmrMeterTerdekatPresenterImpl(
        view: INmrMeterTerdekatView,
        private val schedulerProvider: BaseSchedulerProvider) :
        BasePresenter<INmrMeterTerdekatView>(), INmrMeterTerdekatPresenter {

    /**
     * Declared above the init block, so it is already set when init reads the time and date from
     * it. Replacing it later does not change the values already captured.
     */
    var strUtils: IStringUtils? = StringUtilsImpl()

    private val mTag = NmrMeterTerdekatPresenterImpl::class.java.simpleName

    /**
     * Set only in init and never updated afterwards; these two values feed every token this
     * instance creates.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null

    private var apiService: IAPIService? = null

    init {
        attachView(view)

        mTimeNow        = strUtils?.waktuSekarang()
        mDateNow        = strUtils?.tanggalSekarang()

        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    private fun createToken() : String? {
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun onSaveData(param: JsonObject?) {
        // The token is built from the time and date captured in init, with false passed as the
        // third argument.
        val authToken = "Bearer " + createToken()

        // The !! throws if no view is attached, because the safe call then yields null. Call this
        // method only while a view is attached.
        val connected = view?.isNetworkConnected()!!

        if (connected) {
            view?.showLoading()

            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM *****")

            addToComposite(
                    apiService?.postSambunganBaru(
                            "https://water-api.example/sambbaru",
                            param,
                            authToken
                    )?.subscribeOn(schedulerProvider.io())
                            ?.observeOn(schedulerProvider.ui())
                            ?.subscribeWith(object : NetworkSingleCallback<SambBaruResponse>() {
                                override fun onOK(model: SambBaruResponse?) {
                                    // A null model leads to no view call from this handler.
                                    model?.let {
                                        // Each of the six error statuses, and any null or
                                        // unmatched status, forwards the server message only when
                                        // one is present. If the message is missing, the view gets
                                        // no error callback for that response.
                                        when (it.response?.status) {
                                            "ERROR",
                                            "FORBIDDEN",
                                            "TOOMANY",
                                            "UNAUTHORIZED",
                                            "INVALID",
                                            "NOTFOUND" -> {
                                                it.response?.message?.let { e ->
                                                    view?.getDataFail(e)
                                                }
                                            }
                                            "EMPTY" -> {
                                                view?.onShowEmpty()
                                            }
                                            "SUCCESS" -> {

                                                // Stores the new id under the key iddaftar before
                                                // notifying the view. The !! throws if a SUCCESS
                                                // response lacks data or idpendaftaran, and
                                                // onSuccessInsertData is then never reached.
                                                Prefs.write()
                                                        .content("iddaftar", (it.data?.idpendaftaran)!!)
                                                        .apply()

                                                view?.onSuccessInsertData(it.data?.idpendaftaran)
                                            }
                                            // Missing or unknown status: show the server message
                                            else -> {
                                                it.response?.message?.let { mess ->
                                                    view?.getDataFail(mess)
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onFailure(message: String?) {
                                    // A null failure message is dropped, so the view gets no error
                                    // callback.
                                    message?.let {
                                        view?.getDataFail(it)
                                    }
                                }

                                override fun onFinish() {
                                    // Hides the loading indicator that was shown before the
                                    // request started.
                                    view?.hideLoading()
                                }
                            })
            )

        } else {
            // When offline, no request is sent and no loading indicator is shown.
            view?.showNoConnectivity()
        }
    }
}
