/*
 * Loads the detail of one news item for a view. loadData builds a request URL from a base URL, a
 * time-based token and the item id, and checks connectivity. It then runs the call on the io
 * scheduler and delivers the result on the ui scheduler. The response's pesan field decides which
 * view method runs: show the data, show the empty state, or show an error text. createToken fills
 * mTimeNow and mDateNow, and loadData puts them into the same URL, so the token and the date/time
 * path segment come from the same call.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritadetail

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.BeritaDetailResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class BeritaDetailPresenterImpl(view: IBeritaDetailMvpView, val schedulerProvider: BaseSchedulerProvider) : BasePresenter<IBeritaDetailMvpView>(), IBeritaDetailMvpPresenter{
    private val mTag: String = BeritaDetailPresenterImpl::class.java.simpleName

    var strUtils: IStringUtils = StringUtilsImpl()
    var apiService: IAPIService? = null
    /**
     * Written by createToken and read right after it while the URL is built; they hold the time
     * and date strings the latest token was made from.
     */
    var mTimeNow: String? = null
    var mDateNow: String? = null

    init {
        this.attachView(view)
        this.apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    fun createToken(): String {
        this.mTimeNow = strUtils.waktuSekarang()
        this.mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadData(baseUrl: String?, idBerita: String?, auth: String?) {
        // Concatenation runs left to right, so createToken() sets mDateNow and mTimeNow before
        // they are appended; e.g. token T, date D, time W and id 7 give baseUrl followed by
        // "api/detailberita/T/D.W/7".
        var url = baseUrl + "api/detailberita/" + createToken() + "/" + mDateNow + "." + mTimeNow + "/" + idBerita

        view?.showLoading()

        // When offline, loading is hidden at once, showNoConnectivity is called and no request is
        // sent.
        if(view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA BERITA *****")
            // The request runs on the provider's io scheduler, and the callbacks below run on its
            // ui scheduler, both chosen by whoever constructs the presenter.
            val disposable = apiService?.getBeritaDet(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<BeritaDetailResponse?>() {
                    override fun onOK(response: BeritaDetailResponse?) {
                        if (response != null) {
                            // For oke, the data goes to the view only when it is non-null. Empty
                            // and the two error codes have their own branches, and any other
                            // non-null pesan is shown as an error text.
                            when(response.pesan) {
                                "oke" -> {
                                    response.data?.let {
                                        view?.onShowDataLoaded(it)
                                    }
                                }
                                "empty" -> {
                                    view?.onShowEmpty()
                                }
                                "error", "noakses" -> {
                                    view?.onError(response.pesan!!)
                                }
                                else -> {
                                    response.pesan?.let {
                                        view?.onError(it)
                                    }
                                }
                            }
                        } else {
                            // A null body is reported with a fixed connection-error text.
                            view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }
                    }

                    // A null message is neither shown nor logged.
                    override fun onFailure(message: String?) {
                        if (message != null) {
                            view?.onError(message)
                        }
                        message?.let { AppLogger.error(mTag, it) }

                    }

                    // The loading indicator shown in loadData is hidden only here, not in onOK or
                    // onFailure.
                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })
            addToComposite(disposable)
        } else {
            view?.hideLoading()
            view?.showNoConnectivity()
        }

    }
}
