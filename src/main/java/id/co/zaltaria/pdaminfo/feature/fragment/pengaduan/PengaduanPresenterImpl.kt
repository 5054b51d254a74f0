/*
 * Presenter for a complaint screen that loads complaint categories, submits a complaint and checks
 * a customer's status by connection number. Each request builds its URL from the base URL, an
 * endpoint path, a token from createToken(), and the date and time that createToken() has just
 * stored. It calls the API only when the view reports a network connection, and otherwise calls
 * onDisconnected(). The server's message code is then mapped onto a matching view callback, and
 * each subscription is handed to addToComposite. The category list is state shared with the
 * no-argument getPerihal(), which returns the list the network call fills.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduan

import android.os.Looper

import com.google.common.base.Strings
import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.AccountResponse
import id.co.zaltaria.pdaminfo.repository.models.NonAirResponse
import id.co.zaltaria.pdaminfo.repository.models.PengaduanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class PengaduanPresenterImpl (view: IPengaduanMvpView, private val schedulerProvider : BaseSchedulerProvider): BasePresenter<IPengaduanMvpView>(),
  IPengaduanMvpPresenter {

    /**
     * Starts with one default item, so the list is not empty before the first successful load. The
     * "oke" branch of getPerihal(baseUrl, auth) replaces its contents in place, so callers holding
     * this reference see the update.
     */
    private val dataPerihal = ArrayList<NonAirResponse.DataItem>().apply {
        this.add(NonAirResponse.DataItem())
    }

    /**
     * Written by createToken() and read straight after it in each URL. String concatenation runs
     * left to right, so createToken() runs before these fields are read.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null
    private val mTag = PengaduanPresenterImpl::class.java.simpleName

    /**
     * Assigned in init. If it were null, createToken() would pass null time and date to
     * generateToken.
     */
    private var strUtils: IStringUtils? = null
    private var apiService: IAPIService? = null

    init {
        attachView(view)

        strUtils = StringUtilsImpl()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * Takes the current time and date, keeps them for the URL suffix, and derives the token from
     * the same pair, so the token and the suffix match.
     */
    private fun createToken(): String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()

        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun getPerihal(): ArrayList<NonAirResponse.DataItem> {
        return this.dataPerihal
    }

    /**
     * Builds a new list on each call: an empty first entry, then the two status labels, three
     * items in all.
     */
    override fun getStatPel(): List<String> {
        val arr = ArrayList<String>()
        arr.add("")
        arr.add("Pelanggan")
        arr.add("Non-Pelanggan")

        return arr
    }

    /**
     * With date D and time T, the path is "api/kategori-pengaduan/<token>/D.T" appended to
     * baseUrl.
     */
    override fun getPerihal(baseUrl: String?, auth: String?) {
        val reqURL = baseUrl + "api/kategori-pengaduan/" + createToken() + "/" + mDateNow + "." + mTimeNow

        var composite: Disposable? = null
        if (getView()?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES GET DATA PERIHAL PENGADUAN *****")

            // Runs on the provider's io scheduler, and results come back on its ui scheduler, so
            // the view callbacks run there.
            composite = apiService?.getNonAir(reqURL, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<NonAirResponse>() {

                    override fun onOK(model: NonAirResponse?) {
                        // A null body shows the fixed "ERROR 102" connection message instead.
                        if (model != null) {
                            when (model.mssg) {
                                "oke" -> {
                                    // Clearing first and then adding the prompt keeps the prompt
                                    // at index 0. For example, two categories from the server give
                                    // a three-item list. Null category names or ids become empty
                                    // strings.
                                    dataPerihal.clear()
                                    dataPerihal.add(NonAirResponse.DataItem("Pilih jenis pengaduan", ""))
                                    model.data?.forEach { item ->
                                        dataPerihal.add(
                                            NonAirResponse.DataItem(
                                                Strings.nullToEmpty(item?.kategori),
                                                Strings.nullToEmpty(item?.id)
                                            )
                                        )
                                    }

                                    getView()?.onShowSuccessNonAir()
                                }

                                "noakses" -> getView()?.onShowErrorMessage(model.mssg)
                                "empty" -> getView()?.onShowErrorMessage(model.mssg)
                                "error" -> getView()?.onShowErrorMessage(model.mssg)

                                else -> {
                                    // Any other non-null code is shown as is. A null code shows
                                    // nothing.
                                    model.mssg?.let { mssg -> getView()?.onShowErrorMessage(mssg) }
                                }
                            }

                        } else getView()?.onShowErrorMessage("ERROR 102: Terjadi kesalahan koneksi ke server ")
                    }

                    // A null failure message is neither shown nor logged.
                    override fun onFailure(message: String?) {
                        message?.let { getView()?.onShowErrorMessage(it) }
                        message?.let { AppLogger.error(mTag, it) }
                    }

                    override fun onFinish() {
                        AppLogger.info(mTag, "***** PROSES GET DATA PERIHAL PENGADUAN FINISH *****")
                    }
                })

            // Registers the subscription with the base presenter so it can be disposed together
            // with the others.
            addToComposite(composite)
        } else getView()?.onDisconnected()
    }

    override fun saveData(baseUrl: String?, param: JsonObject?, auth: String?) {
        // Same token and date.time pattern, on the create-pengaduan endpoint. The full URL, token
        // included, goes to the debug log.
        val reqURL = baseUrl + "api/create-pengaduan/" + createToken() + "/" + mDateNow + "." + mTimeNow
        AppLogger.debug(reqURL)

        var composite: Disposable? = null
        if (getView()?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES SIMPAN DATA PENGADUAN *****")
            // The loading indicator is shown before the request and dismissed in onFinish below.
            getView()?.onShowLoadingSimpan()

            // Uses Schedulers.io and the main looper directly, not schedulerProvider. The true
            // flag makes the main-thread messages asynchronous.
            composite = apiService?.postAduan(reqURL, auth, param)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                ?.subscribeWith(object : NetworkSingleCallback<PengaduanResponse>() {

                    // Only "oke" counts as saved. "error" and any other non-null code go to
                    // onShowErrorSimpan, while a null code shows nothing.
                    override fun onOK(model: PengaduanResponse?) {
                        if (model != null) {
                            when (model.mssg) {
                                "oke" -> getView()?.onShowSuccessSimpan()

                                "error" -> getView()?.onShowErrorSimpan(model.mssg)

                                else -> {
                                    model.mssg?.let { mssg -> getView()?.onShowErrorSimpan(mssg) }
                                }
                            }

                        } else getView()?.onShowErrorSimpan("ERROR 102: Terjadi kesalahan koneksi ke server ")
                    }

                    override fun onFailure(message: String?) {
                        message?.let { getView()?.onShowErrorSimpan(it) }
                        message?.let { AppLogger.error(mTag, it) }
                    }

                    override fun onFinish() {
                        getView()?.onDissmisLoadingSimpan()
                    }
                })

            addToComposite(composite)
        } else getView()?.onDisconnected()
    }

    override fun cekStatusPel(baseUrl: String?, mNoSamb: String?, auth: String?) {
        // The connection number is appended as the last path segment after the date.time part.
        val reqURL = baseUrl + "api/mobile-profilepelanggan/" + createToken() + "/" + mDateNow + "." + mTimeNow + "/" + mNoSamb

        var composite: Disposable? = null
        if (getView()?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES CEK STATUS PELANGGAN *****")

            composite = apiService?.getAccount(reqURL, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<AccountResponse>() {

                    override fun onOK(model: AccountResponse?) {
                        if (model != null) {
                            // This response carries its code in message, not mssg.
                            when (model.message) {
                                "oke" -> {
                                    // An "oke" response with null data reaches no view callback at
                                    // all.
                                    model.data?.let { data ->
                                        getView()?.onShowSuccessCek(data.statusPel)
                                    }
                                }

                                "empty" -> getView()?.onShowErrorCek(model.message)
                                "error" -> getView()?.onShowErrorCek(model.message)
                                "noakses" -> getView()?.onShowErrorCek(model.message)

                                else -> {
                                    model.message?.let { mssg -> getView()?.onShowErrorCek(mssg) }
                                }
                            }

                        } else getView()?.onShowErrorCek("ERROR 102: Terjadi kesalahan koneksi ke server ")
                    }

                    // As in the other calls, a null message produces neither a view error nor a
                    // log line.
                    override fun onFailure(message: String?) {
                        message?.let { getView()?.onShowErrorCek(it) }
                        message?.let { AppLogger.error(mTag, it) }
                    }

                    override fun onFinish() {
                        AppLogger.info(mTag, "***** PROSES CEK STATUS PELANGGAN FINISH *****")
                    }
                })

            // Disposed together with the other requests through the base presenter's composite.
            addToComposite(composite)
        } else getView()?.onDisconnected()
    }
}
