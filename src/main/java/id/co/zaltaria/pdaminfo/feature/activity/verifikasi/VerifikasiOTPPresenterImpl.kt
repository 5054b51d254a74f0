/*
 * Verifies an emailed OTP code and requests a new one through two form posts whose URLs carry a
 * freshly generated token plus the current date and time. Each call first runs createToken, which
 * refreshes the shared mDateNow and mTimeNow fields that the URL then reads, so those fields hold
 * the values of the latest request. Requests go out on the io scheduler, results come back on the
 * ui scheduler, and the reply's mssg field decides which view callback fires.
 */
package id.co.zaltaria.pdaminfo.feature.activity.verifikasi

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.VerifikasiOTPResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import java.util.HashMap

class VerifikasiOTPPresenterImpl(view: IVerifikasiOTPMvpView, val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<IVerifikasiOTPMvpView>(), IVerifikasiOTPMvpPresenter {

    val strUtils: IStringUtils = StringUtilsImpl()
    val mTag = VerifikasiOTPPresenterImpl::class.java.simpleName
    /**
     * Written by createToken and read straight after in the URL; each request overwrites both.
     */
    var mTimeNow: String? = null
    var mDateNow: String? = null

    init {
        attachView(view)
    }

    /**
     * Created once per presenter from the shared Retrofit instance.
     */
    var apiService: IAPIService? = NetworkClient.retrofit.create(IAPIService::class.java)

    // Stores the current time and date, which are also appended to the request URL, and builds the token from them.
    fun createToken(): String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun prosesVerifikasi(param: HashMap<String, String>?, email: String?, kode: String?) {
        // Kotlin evaluates the concatenation left to right, so createToken runs before mDateNow
        // and mTimeNow are read; with date D and time T the path ends in token/D.T. Reading the
        // date fields before calling createToken would append stale or null values.
        val urlVerifi = "https://api.example/v2/api/emailverifikasikode/" + createToken() +
                "/" + mDateNow + "." + mTimeNow

        // The token and fields are refreshed even when offline, since the URL is built before this
        // check.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "**** PROSES VERIFIKASI OTP ****")
            val mDisposable = apiService?.postFormDataNoHeader(urlVerifi, param)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<VerifikasiOTPResponse>() {

                    override fun onOK(model: VerifikasiOTPResponse?) {
                        when {
                            model != null -> {
                                // oke means success; error and empty are treated as a verification
                                // failure with the response message; any other mssg, null
                                // included, goes to onErrorGlobal.
                                when (model.mssg) {
                                    "oke" -> {
                                        view?.onSuccesVerifikasi()
                                    }
                                    "error", "empty" -> {
                                        view?.onErrorVerifikasi(model.response?.message)
                                    }
                                    else -> {
                                        view?.onErrorGlobal(model.response?.message)
                                    }
                                }
                            }
                            else -> {
                                // A null body is reported with a fixed text rather than a server
                                // message.
                                view?.onErrorGlobal("Data Null")
                            }
                        }
                    }
                    override fun onFailure(message: String?) {
                        // A null failure message is neither logged nor shown.
                        message?.let { AppLogger.error(mTag, it) }
                        message?.let { view?.onErrorGlobal(it) }
                    }

                    override fun onFinish() {
                        // Only logs; this presenter never calls showLoading or hideLoading, so
                        // there is no indicator to clear.
                        AppLogger.info(mTag, "***** PROSES VERIFIKASI OTP FINISH *****")
                    }

                })
            addToComposite(mDisposable)
        } else {
            view?.onShowNoConnectionVerifikasi()
        }
    }

    override fun kirimUlangKode(param: HashMap<String, String>?) {
        // Same token and date.time suffix as verification, on a different endpoint, with a fresh
        // token for each resend.
        val urlKirimUlang = "https://api.example/v2/api/emailverifikasilagiv2/" + createToken() +
                "/" + mDateNow + "." + mTimeNow

        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES CEK STATUS USER *****")
            val mDisposable = apiService?.postFormDataNoHeader(urlKirimUlang, param)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<VerifikasiOTPResponse>() {
                    override fun onOK(model: VerifikasiOTPResponse?) {
                        when {
                            model != null -> {
                                // Unlike verification, error text comes from textmssg, and
                                // failures reuse onErrorVerifikasi rather than a resend-specific
                                // callback.
                                when (model.mssg) {
                                    "oke" -> {
                                        view?.onSuccessKirimUlang()
                                    }
                                    "error", "empty" -> {
                                        view?.onErrorVerifikasi(model.textmssg)
                                    }
                                    else -> {
                                        view?.onErrorGlobal(model.textmssg)
                                    }
                                }
                            }
                            else -> {
                                view?.onErrorGlobal("Data Null")
                            }
                        }
                    }
                    override fun onFailure(message: String?) {
                        message?.let { AppLogger.error(mTag, it) }
                        message?.let { view?.onErrorGlobal(it) }
                    }

                    override fun onFinish() {
                        AppLogger.info(mTag, "***** PROSES CEK STATUS USER FINISH *****")
                    }
                })
            addToComposite(mDisposable)
        } else {
            // Offline, a resend reports through its own no-connection callback, separate from the
            // verification one.
            view?.onShowNoConnectionKirimUlang()
        }
    }
}
