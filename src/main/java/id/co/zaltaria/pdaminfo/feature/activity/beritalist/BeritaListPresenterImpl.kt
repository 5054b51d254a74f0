/*
 * Loads one page of the news list. loadData builds a page URL with a fresh token, checks
 * connectivity, runs the request on the io scheduler and turns each returned item into a
 * BeritaListItem with a full image URL. Every view call except getDataSuccess carries whether this
 * is the first page (halaman == 1), so the view can treat the initial load apart from later pages.
 * The data field is cleared on each oke response and refilled, so getDataSuccess receives just
 * that page's items, always in the same list object. The message values oke, empty, error and
 * noakses choose between the success, empty and failure paths.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritalist

import android.util.Log
import com.google.common.base.Strings
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.BeritaListItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.HomeResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class BeritaListPresenterImpl(view: IBeritaListMvpView, val schedulerProvider: BaseSchedulerProvider) : BasePresenter<IBeritaListMvpView>(), IBeritaListMvpPresenter {
    private val mTag: String = BeritaListPresenterImpl::class.java.simpleName
    /**
     * Reused across pages: it is cleared and refilled on every oke response, then handed to the
     * view as it is.
     */
    var data: ArrayList<BeritaListItem> = ArrayList()

    var strUtils: IStringUtils? = null
    var apiService: IAPIService? = null
    var mTimeNow: String? = null
    var mDateNow: String? = null
    init {
        this.attachView(view)
        strUtils = StringUtilsImpl()
        this.apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    /**
     * Refreshes mTimeNow and mDateNow as a side effect; loadData relies on this when it appends
     * them after the token.
     */
    fun createToken(): String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }


    override fun loadData(urlDomain: String?, halaman: Int, urlBanner: String?, auth: String?) {
        // Left-to-right evaluation runs createToken before mDateNow and mTimeNow are read; for
        // page 2 with token T, date D and time W, the path ends in "api/daftarberita/T/D.W/2.12".
        var url = urlDomain + "api/daftarberita/" +  createToken() + "/" + mDateNow + "." + mTimeNow + "/" + halaman + ".12"
        // When offline, only showNoConnection is called with the page flag; the loading indicator
        // is neither shown nor hidden and no request is sent.
        if (view?.isNetworkConnected()!!) {
            // The first page asks the view for its first-page loading style, and any other page
            // number asks for the other style.
            if (halaman == 1) {
                view?.onShowLoading(true)
            } else {
                view?.onShowLoading(false)
            }
            val disposable = apiService?.getHome(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<HomeResponse?>() {
                    override fun onOK(response: HomeResponse?) {
                        if (response != null) {
                            AppLogger.debug(mTag, response.toString())
                            AppLogger.debug(mTag, urlDomain.toString())

                            // A null message leads to no view call inside onOK.
                            response.message?.let {
                                when (it) {
                                    "oke" -> {
                                        // Clearing first means each oke page replaces the earlier
                                        // contents instead of adding to them.
                                        data!!.clear()
                                        // Both branches map items the same way, except that the
                                        // first-page branch also logs each raw item.
                                        if (halaman == 1) {
                                            response.data?.let {list ->
                                                list.forEach {berita ->
                                                    Log.i("berita",berita .toString())
                                                    var listBerita = BeritaListItem()
                                                        .setIdBerita(Strings.nullToEmpty(berita.idBerita))
                                                        .setJudulBerita(Strings.nullToEmpty(berita.judulberita))
                                                        .setTanggalBerita(Strings.nullToEmpty(berita.tanggalwaktu))
                                                        .setGambarBerita(Strings.nullToEmpty(berita.gambarberita))
                                                        .setUrlGamberBerita(Strings.nullToEmpty(urlBanner + berita.gambarberita))

                                                    data!!.add(listBerita)
                                                }
                                            }
                                            // Still called when response.data is null, and then
                                            // the list is empty.
                                            view?.getDataSuccess(data!!)
                                        } else {
                                            response.data?.let {list ->
                                                list.forEach {berita ->
                                                    var listBerita = BeritaListItem()
                                                        .setIdBerita(Strings.nullToEmpty(berita.idBerita))
                                                        .setJudulBerita(Strings.nullToEmpty(berita.judulberita))
                                                        .setTanggalBerita(Strings.nullToEmpty(berita.tanggalwaktu))
                                                        .setGambarBerita(Strings.nullToEmpty(berita.gambarberita))
                                                        .setUrlGamberBerita(Strings.nullToEmpty(urlBanner + berita.gambarberita))

                                                    data!!.add(listBerita)
                                                }
                                            }
                                            view?.getDataSuccess(data!!)
                                        }
                                    }
                                    "empty" -> {
                                        // Empty is passed on with the first-page flag; the data
                                        // field keeps its earlier contents.
                                        if (halaman == 1) {
                                            view?.onShowEmpty(true)
                                        } else {
                                            view?.onShowEmpty(false)
                                        }
                                    }
                                    "error", "noakses" -> {
                                        // The raw message value (error or noakses) is passed as
                                        // the error text.
                                        if (halaman == 1) {
                                            view?.getDataFail(true, it)
                                        } else {
                                            view?.getDataFail(false, it)
                                        }
                                    }
                                    else -> {
                                        // Any other message is also passed to getDataFail as the
                                        // error text.
                                        if (halaman == 1) {
                                            response.message?.let {
                                                view?.getDataFail(true, it)
                                            }
                                        } else {
                                            response.message?.let {
                                                view?.getDataFail(false, it)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            // A null body gets a fixed connection-error text, with the page flag.
                            if (halaman == 1) {
                                view?.getDataFail(true, "ERROR 102: Terjadi kesalahan koneksi ke server ")
                            } else {
                                view?.getDataFail(false, "ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }
                        }
                    }

                    // Logs the message first, then reports it with the page flag; a null message
                    // is neither logged nor shown.
                    override fun onFailure(message: String?) {
                        if (message != null) {
                            AppLogger.error(mTag, message)
                        }
                        if (halaman == 1) {
                            message?.let {
                                view?.getDataFail(true, it)
                            }
                        } else {
                            message?.let {
                                view?.getDataFail(false, it)
                            }
                        }
                    }

                    // hideLoading is called only here, with the same first-page flag that chose
                    // the loading style.
                    override fun onFinish() {
                        if (halaman == 1) {
                            view?.hideLoading(true)
                        } else {
                            view?.hideLoading(false)
                        }
                    }
                })
            addToComposite(disposable)
        } else {
            if (halaman == 1) {
                view?.showNoConnection(true)
            } else {
                view?.showNoConnection(false)
            }
        }
    }

}
