/*
 * Loads one page of foto stan records for a connection number and pushes them to the attached
 * IFotoStanMvpView. The constructor attaches the view and builds the string helper and the
 * Retrofit IAPIService. loadDataFoto then builds a token-bearing URL through createToken, runs the
 * request on the io scheduler and observes the result on the ui scheduler. The response's message
 * field selects which view callback fires, and halaman 1 is reported to the view as the first
 * page. mDateNow and mTimeNow are written by createToken and read back while the URL is built.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.fotostan

import com.google.common.base.Strings

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.FotoStanItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.FotoStanKelainanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class FotoStanPresenterImpl(view: IFotoStanMvpView, private val schedulerProvider: BaseSchedulerProvider) : BasePresenter<IFotoStanMvpView>(), IFotoStanMvpPresenter {
    private val mTag = FotoStanPresenterImpl::class.java.simpleName
    /**
     * Reused across loads and cleared on each "oke" response, so it only holds the latest page;
     * the same instance is handed to the view every time.
     */
    private val dataFoto = ArrayList<FotoStanItem>()
    private var strUtils: IStringUtils? = null
    private var apiService: IAPIService? = null
    private var mDateNow: String? = null
    private var mTimeNow: String? = null

    init {
        attachView(view)
        strUtils = StringUtilsImpl()
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    /**
     * Stores the current time and date in mTimeNow and mDateNow before deriving the token from
     * them with flag true, so anything that reads those fields afterwards sees the exact values
     * the token was built from.
     */
    fun createToken(): String? {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, true)
    }

    /**
     * Load data foto stan
     * Load multiple data and load data refresh
     *
     * @param baseUrl   domain digunakan
     * @param noSamb    nomor sambungan digunakan
     * @param halaman   halaman digunakan
     * @param auth      Basic authentikasi
     */
    override fun loadDataFoto(baseUrl: String?, noSamb: String?, halaman: Int, auth: String?) {
        //Deklarasi variable
        val url = baseUrl + "api/fotokelainan/" + createToken() + "/" + noSamb + "/" + halaman + ".2/" + mDateNow + "." + mTimeNow
        // The url above calls createToken before it reads mDateNow and mTimeNow, so with noSamb
        // 123 and halaman 2 it ends in /123/2.2/ followed by the same date and time the token
        // used.
        var networkCallback: NetworkSingleCallback<FotoStanKelainanResponse>? = null

        //Cek konakesi
        if (view?.isNetworkConnected!!) {
            AppLogger.info(mTag, "**** PROSES LOAD DATA FOTO STAN ****")
            // halaman 1 maps to firstPage true and any other value to false, so halaman 3 gives
            // onShowLoading(false); every callback below repeats this mapping.
            if (halaman == 1) {
                view?.onShowLoading(true)
            } else {
                view?.onShowLoading(false)
            }

            // subscribeWith returns the anonymous callback itself, so networkCallback holds that
            // observer.
            networkCallback = apiService?.getFotoKelainan(url, auth)?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<FotoStanKelainanResponse>() {
                        // A null model reaches no view callback from here; otherwise message
                        // chooses between delivering items, the empty state, or getDataFail.
                        override fun onOK(model: FotoStanKelainanResponse?) {
                            if (model != null) {
                                AppLogger.debug(mTag, model.toString())
                                when (model.message) {
                                    "oke" -> {
                                        // Clearing first means the view receives only this
                                        // response's items, not those from earlier pages.
                                        dataFoto.clear()
                                        for (data in model.dataFoto) {
                                            // kelainan goes through nullToEmpty before
                                            // emptyToDash, so a null arrives there as an empty
                                            // string. A null stanskrg skips String.format, so
                                            // nullToEmpty turns it into an empty string for
                                            // pakai.
                                            val item = FotoStanItem()
                                                    .setGambarStan(data.gbrBase64)
                                                    .setKelainan(strUtils?.emptyToDash(Strings.nullToEmpty(data.kelainan)))
                                                    .setPakai(Strings.nullToEmpty(data.stanskrg?.let { String.format("%s", it) }))
                                                    .setTglBulan(data.periode)

                                            dataFoto.add(item)
                                        }
                                        view?.getDataSuccess(dataFoto)
                                    }
                                    "empty" -> {
                                        if (halaman == 1) {
                                            view?.onShowEmpty(true)
                                        } else {
                                            view?.onShowEmpty(false)
                                        }
                                    }
                                    "error", "noakses" -> {
                                        // This branch and the else branch behave the same way:
                                        // both forward model.message to getDataFail.
                                        if (halaman == 1) {
                                            view?.getDataFail(true, model.message)
                                        } else {
                                            view?.getDataFail(false, model.message)
                                        }
                                    }
                                    else -> {
                                        if (halaman == 1) {
                                            view?.getDataFail(true, model.message)
                                        } else {
                                            view?.getDataFail(false, model.message)
                                        }
                                    }
                                }
                            }
                        }

                        // A null message is neither logged nor forwarded to the view.
                        override fun onFailure(message: String?) {
                            message?.let { AppLogger.error(mTag, message) }
                            if (halaman == 1) message?.let { view?.getDataFail(true, message) }
                            else message?.let { view?.getDataFail(false, message) }
                        }

                        // Hides loading with the same first-page mapping that was used when it was
                        // shown.
                        override fun onFinish() {
                            if (halaman == 1) view?.hideLoading(true)
                            else view?.hideLoading(false)
                        }
                    })

            addToComposite(networkCallback)
        } else {
            // Without a connection no request is sent and only showNoConnection fires.
            if (halaman == 1) view?.showNoConnection(true)
            else view?.showNoConnection(false)
        }
    }
}
