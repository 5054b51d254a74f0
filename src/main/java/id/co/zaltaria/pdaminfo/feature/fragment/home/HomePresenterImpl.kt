/*
 * Loads one page of home data, turns it into HomeItem rows and pushes them to the attached
 * IHomeMvpView. The constructor attaches the view and creates the string helper and the Retrofit
 * IAPIService. loadData builds a token-bearing URL via createToken, runs getHome on the io
 * scheduler and observes the result on the ui scheduler. The first page gets a type 0 banner row
 * ahead of the type 1 rows built from model.data, while later pages carry only type 1 rows. The
 * response message selects the view callback, and halaman 1 is reported as the first page.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.home

import com.google.common.base.Strings

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.HomeItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.HomeResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class HomePresenterImpl(view: IHomeMvpView, private val schedulerProvider: BaseSchedulerProvider) : BasePresenter<IHomeMvpView>(), IHomeMvpPresenter {
    private val mTag = HomePresenterImpl::class.java.simpleName

    /**
     * Rebuilt on every "oke" response and passed to the view as the same instance, so it holds
     * only the latest page's rows.
     */
    private var data = ArrayList<HomeItem>()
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
     * Works like the foto stan token step but passes flag false; it refreshes mTimeNow and
     * mDateNow first so the URL can reuse them.
     */
    fun createToken(): String? {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    /**
     * Load data berita
     * Load multiple data and load data refresh
     *
     * @param urlDomain     domain digunakan
     * @param halaman       halaman digunakan
     * @param urlBanner     banner url
     * @param auth          Basic authentikasi
     */
    override fun loadData(urlDomain: String?, halaman: Int, urlBanner: String?, auth: String?) {
        //Deklarasi variable
        val url = urlDomain + "api/daftarberita/" + createToken() + "/" + mDateNow + "." + mTimeNow + "/" + halaman + ".12"
        // createToken is evaluated before mDateNow and mTimeNow are read in the url above, so for
        // halaman 3 the path ends in the token's own date.time followed by /3.12.
        var networkCallback: NetworkSingleCallback<HomeResponse>? = null

        //Cek konakesi
        if (view?.isNetworkConnected!!) {
            // halaman 1 maps to firstPage true for every view callback in this method; any other
            // value, including 0 or a negative, maps to false.
            if (halaman == 1) {
                view?.onShowLoading(true)
            } else {
                view?.onShowLoading(false)
            }

            AppLogger.info(mTag, "**** PROSES LOAD DATA HOME ****")
            // subscribeWith returns the anonymous callback object, which networkCallback then
            // holds.
            networkCallback = apiService?.getHome(url, auth)?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<HomeResponse>() {
                        // Unlike the foto stan presenter, a null model here is reported through
                        // getDataFail with a fixed connection error text.
                        override fun onOK(model: HomeResponse?) {
                            if (model != null) {
                                AppLogger.debug(mTag, model.toString())
                                AppLogger.debug(mTag, urlDomain.toString())

                                when (model.message) {
                                    "oke" -> {
                                        // Example: halaman 1 with five dataBerita entries yields
                                        // six rows (one type 0, five type 1); halaman 2 with five
                                        // entries yields five rows.
                                        data.clear()
                                        // The banner row takes urlDomain as its banner URL and
                                        // model.header as its banner; urlBanner serves only as the
                                        // prefix of each row image.
                                        if (halaman == 1) {
                                            /*Check load data or refresh data*/
                                            val item = HomeItem()
                                                    .setType(0)
                                                    .setUrlBanner(urlDomain)
                                                    .setBanner(model.header)
                                            data.add(item)

                                            // A null model.data leaves just the banner row on page
                                            // 1.
                                            if (model.data != null) {
                                                for (dataBerita in model.data) {
                                                    val item1 = HomeItem()
                                                            .setType(1)
                                                            .setIdBerita(Strings.nullToEmpty(dataBerita.idBerita))
                                                            .setJudulBerita(Strings.nullToEmpty(dataBerita.judulberita))
                                                            .setDeskBerita(Strings.nullToEmpty(dataBerita.isiartikel))
                                                            .setImgBerita(Strings.nullToEmpty(urlBanner + dataBerita.gambarberita!!))
                                                            .setTglBerita(Strings.nullToEmpty(dataBerita.tanggalwaktu))
                                                    // Each row image is urlBanner followed by
                                                    // gambarberita, and the text fields go through
                                                    // nullToEmpty.
                                                    data.add(item1)
                                                }
                                            }

                                        } else {
                                            // Later pages build the same type 1 rows without the
                                            // banner row; a null model.data here sends an empty
                                            // list to getDataSuccess.
                                            if (model.data != null) {
                                                for (dataBerita in model.data) {
                                                    val item1 = HomeItem()
                                                            .setType(1)
                                                            .setIdBerita(Strings.nullToEmpty(dataBerita.idBerita))
                                                            .setJudulBerita(Strings.nullToEmpty(dataBerita.judulberita))
                                                            .setDeskBerita(Strings.nullToEmpty(dataBerita.isiartikel))
                                                            .setImgBerita(Strings.nullToEmpty(urlBanner + dataBerita.gambarberita!!))
                                                            .setTglBerita(Strings.nullToEmpty(dataBerita.tanggalwaktu))
                                                    data.add(item1)
                                                }
                                            }
                                        }
                                        view?.getDataSuccess(data)
                                    }

                                    "empty" -> {
                                        if (halaman == 1) {
                                            view?.onShowEmpty(true)
                                        } else {
                                            view?.onShowEmpty(false)
                                        }
                                    }

                                    "error", "noakses" -> {
                                        // Forwards model.message directly, while the else branch
                                        // below calls getDataFail only when message is non-null.
                                        if (halaman == 1) {
                                            view?.getDataFail(true, model.message)
                                        } else {
                                            view?.getDataFail(false, model.message)
                                        }
                                    }
                                    else -> {
                                        if (halaman == 1) {
                                            model.message?.let { view?.getDataFail(true, it) }
                                        } else {
                                            model.message?.let { view?.getDataFail(false, it) }
                                        }
                                    }
                                }
                            } else {
                                if (halaman == 1) {
                                    view?.getDataFail(true, "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                } else {
                                    view?.getDataFail(false, "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                }
                            }
                        }

                        // A null failure message is neither logged nor forwarded.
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
            // Offline, no request is sent and only showNoConnection fires.
            if (halaman == 1) view?.showNoConnection(true)
            else view?.showNoConnection(false)
        }
    }
}
