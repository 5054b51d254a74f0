/*
 * Fetches a customer's profile and billing data for a view implementing IPelangganProfilMvpView.
 * Each load method first builds its URL through createToken, which stamps the current time and
 * date into mTimeNow and mDateNow. It then asks the view whether the network is up, and either
 * reports onDisconnected or runs the Retrofit call off the UI thread. The result lands in an inner
 * callback, which turns the server's status text into either a success callback or onLoadError on
 * the view.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pelanggan

import android.os.Looper
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.AccountResponse
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The view is attached in init, so getView() returns it from construction on; schedulerProvider
 * supplies threads only to loadData.
 */
class PelangganProfilPresenterImpl(view: IPelangganProfilMvpView, val schedulerProvider: BaseSchedulerProvider) : BasePresenter<IPelangganProfilMvpView>(), IPelangganProfilMvpPresenter {

    val mTag: String = PelangganProfilPresenterImpl::class.java.simpleName
    /**
     * Both fields are overwritten by every createToken call and hold the time and date used in the
     * token and in the URL built right after it.
     */
    var mDateNow : String? = null
    var mTimeNow : String? = null
    var strUtils : IStringUtils? = null
    var apiService : IAPIService? = null

    init {
        attachView(view)

        strUtils = StringUtilsImpl()
        // One service instance is shared by both requests.
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    /**
     * Reads the current time and date through strUtils, stores them, and passes them to
     * CommonUtils.generateToken with the flag unchanged; loadData passes false and
     * loadDataPelanggan passes true.
     */
    fun createToken(bsinfo: Boolean) : String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()

        return if (bsinfo){
            CommonUtils.generateToken(mTimeNow, mDateNow, true)
        }else{
            CommonUtils.generateToken(mTimeNow, mDateNow, false)
        }
    }

    override fun loadData(baseUrl: String?, mNoSamb: String?, auth: String?) {
        // The template is evaluated left to right, so createToken runs before $mDateNow and
        // $mTimeNow are read; putting those pieces before the call would embed the previous
        // request's values, or null on first use.
        val url = "${baseUrl}api/mobile-profilepelanggan/${createToken(false)}/$mDateNow.$mTimeNow/$mNoSamb"

        // A view must be attached here, since the nullable result is asserted with !!.
        val isConnected : Boolean = getView()?.isNetworkConnected()!!
        var disposable: LoadDataDisposable? = null

        if (isConnected) {
            AppLogger.info(mTag, "**** PROSES LOAD DATA PROFIL PELANGGAN ****")

            disposable = apiService?.getAccount(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(LoadDataDisposable())

            addToComposite(disposable)

        } else {
            getView()?.onDisconnected()
        }

    }

    private inner class LoadDataDisposable : NetworkSingleCallback<AccountResponse?>(){
        /**
         * Only "oke" sends data (possibly null) to onLoadSuccess. "empty", "error", "noakses" and
         * any other non-null message reach onLoadError with that same text, so "noakses" gives
         * onLoadError("noakses"). A null message shows nothing.
         */
        override fun onOK(t: AccountResponse?) {
            if (t != null) {
                val error = t.message
                val dataResponse = t.data
                when(error){
                    "oke" -> {
                        getView()?.onLoadSuccess(dataResponse)
                        return
                    }
                    "empty" -> {
                        getView()?.onLoadError(t.message!!)
                        return
                    }
                    "error" -> {
                        getView()?.onLoadError(t.message!!)
                        return
                    }
                    "noakses" -> {
                        getView()?.onLoadError(t.message!!)
                        return
                    }
                }

                t.message?.let { getView()?.onLoadError(it) }
            }else{
                // A null body has no status to report, so a fixed message is shown instead.
                getView()?.onLoadError("ERROR 102: Terjadi kesalahan koneksi ke server ")
            }
        }

        /**
         * A null failure message is neither shown to the view nor logged.
         */
        override fun onFailure(message: String?) {
            if (message != null) {
                getView()?.onLoadError(message)
            }
            if (message != null) {
                AppLogger.error(mTag, message)
            }
        }

        /**
         * Only logs; the view gets no completion callback.
         */
        override fun onFinish() {
            AppLogger.info(mTag, "onFinish")
        }

    }

    override fun loadDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?) {
        // Same ordering rule as loadData: createToken must be concatenated before mDateNow and
        // mTimeNow. The path is the token, then noSamb, then a double slash and date.time.
        val url: String = baseUrl + "api/pelanggan/" + createToken(true) + "/" + noSamb + "//" + mDateNow + "." + mTimeNow

        val isConnected: Boolean = getView()?.isNetworkConnected()!!
        var disposable: LoadDataPelangganDisposable? = null

        if (isConnected) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA PELANGGAN TAGIHAN *****")

            // Threads come directly from Schedulers.io and the main Looper with async messages,
            // not from schedulerProvider.
            disposable = apiService?.getPelangganTagihan(url, auth)?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                    ?.subscribeWith(LoadDataPelangganDisposable())

            addToComposite(disposable)
        } else {
            getView()?.onDisconnected()
        }
    }

    /**
     * Uses the same status mapping as LoadDataDisposable, but reads PelTagihanResponse.mssg and
     * passes the whole response to onShowDataPelLoaded on "oke"; the response is logged at debug
     * level first.
     */
    private inner class LoadDataPelangganDisposable : NetworkSingleCallback<PelTagihanResponse?>() {
        override fun onOK(t: PelTagihanResponse?) {
            if (t != null){
                AppLogger.debug(mTag, t.toString())

                when(t.mssg){
                    "oke" -> {
                        getView()?.onShowDataPelLoaded(t)
                        return
                    }
                    "empty" -> {
                        getView()?.onLoadError(t.mssg!!)
                        return
                    }
                    "error" -> {
                        getView()?.onLoadError(t.mssg!!)
                        return
                    }
                    "noakses" -> {
                        getView()?.onLoadError(t.mssg!!)
                        return
                    }
                }

                t.mssg?.let {
                    getView()?.onLoadError(it)
                }
            }else{
                getView()?.onLoadError("ERROR 102: Terjadi kesalahan koneksi ke server ")
            }

        }

        /**
         * Same null handling as the profile request: nothing is shown or logged for a null
         * message.
         */
        override fun onFailure(message: String?) {
            message?.let {
                getView()?.onLoadError(it)
            }
            if (message != null) {
                AppLogger.error(mTag, message)
            }
        }

        override fun onFinish() {
            AppLogger.info(mTag, "onFinish")
        }

    }

}
