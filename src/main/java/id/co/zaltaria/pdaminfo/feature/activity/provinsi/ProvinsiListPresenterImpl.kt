/*
 * Loads one page of provinces from the remote API and reports the outcome to the attached view.
 * loadData builds a request path from a fresh token plus the date and time that createToken stores
 * in mDateNow and mTimeNow. It checks connectivity through the view, then runs the Retrofit single
 * on the io scheduler and delivers its callbacks on the ui scheduler. The response's message
 * string picks the success, empty or failure callback. Every view call carries a firstPage flag
 * that is true only when halaman is 1.
 */
package id.co.zaltaria.pdaminfo.feature.activity.provinsi

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.ProvinsiItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.ProvinsiResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class ProvinsiListPresenterImpl(view: IProvinsiListMvpView,
                                private val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<IProvinsiListMvpView>(), IProvinsiListMvpPresenter {

    private var apiService: IAPIService? = null
    /**
     * Reused list, cleared at the start of each non-null response, so getDataSuccess receives only
     * the current page's items, always in this same instance.
     */
    private val data = ArrayList<ProvinsiItem>()
    private val strUtils: IStringUtils = StringUtilsImpl()
    private val mTag = ProvinsiListPresenterImpl::class.java.simpleName
    private var mDateNow: String? = null
    private var mTimeNow: String? = null

    init {
        attachView(view)
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    /**
     * Refreshes mTimeNow and mDateNow as a side effect, and loadData relies on this running before
     * it reads those fields.
     */
    fun createToken(): String? {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    /**
     * String concatenation runs left to right, so createToken() executes before mDateNow and
     * mTimeNow are read, and the path carries the token's own date and time.
     */
    override fun loadData(halaman: Int) {
        // Request path: token / date.time / page.pageSize
        val requestAPI = "https://mobile.water-api.example/v2/api/master-provinsi/" + createToken() + "/" + mDateNow + "." + mTimeNow + "/" + halaman+".50"
        // Requires an attached view, because the !! turns a missing view into an exception. With
        // no connection, no request is made.
        if (getView()?.isNetworkConnected()!!) {
            // Page 1 is the first load, so for example halaman 3 gives onShowLoading(false).
            if (halaman == 1)
                getView()?.onShowLoading(true)
            else
                getView()?.onShowLoading(false)

            AppLogger.info(mTag,"***** PROSES LOAD DATA PROVINSI *****")

            addToComposite(apiService?.getProvinsi(requestAPI)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<ProvinsiResponse>() {
                    override fun onOK(model: ProvinsiResponse?) {
                        if (model != null) {
                            data.clear()
                                // "empty" and the listed failure codes go to their own callbacks.
                                // Any other message gets the generic ERROR 102 text, and so does a
                                // null model.
                                when (model.message) {
                                    "oke" -> {
                                        model.data?.forEach {
                                            val mData = ProvinsiItem()
                                                    .setIdProvinsi(it.idProvinsi)
                                                    .setKodeProvinsi(it.kodeProvinsi)
                                                    .setNamaProvinsi(it.provinsi)
                                            data.add(mData)
                                        }
                                        getView()?.getDataSuccess(data)
                                    }

                                    "empty" -> if (halaman == 1)
                                        getView()?.onShowEmpty(true)
                                    else
                                        getView()?.onShowEmpty(false)

                                    "noakses", "error", "Forbiden" -> if (halaman == 1)
                                        // These codes pass the server's message unchanged as the
                                        // error text.
                                        model.message?.let { getView()?.getDataFail(true, it) }
                                    else
                                        model.message?.let { getView()?.getDataFail(false, it) }

                                    else -> if (halaman == 1)
                                        getView()?.getDataFail(true, "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                    else
                                        getView()?.getDataFail(false, "ERROR 102: Terjadi kesalahan koneksi ke server ")

                                }

                        } else if (halaman == 1)
                            getView()?.getDataFail(true, "ERROR 102: Terjadi kesalahan koneksi ke server ")
                        else
                            getView()?.getDataFail(false, "ERROR 102: Terjadi kesalahan koneksi ke server ")

                    }

                    override fun onFailure(message: String?) {
                        if (message != null){
                            AppLogger.error(mTag,message)
                        }

                        // A null message leads to no view callback here.
                        if (halaman == 1) {
                            if (message != null) {
                                getView()?.getDataFail(true, message)
                            }
                        } else {
                            if (message != null) {
                                getView()?.getDataFail(false, message)
                            }
                        }

                    }

                    // Hides the loading state that matches the firstPage flag used when it was
                    // shown.
                    override fun onFinish() {
                        if (halaman == 1)
                            getView()?.hideLoading(true)
                        else
                            getView()?.hideLoading(false)
                    }

                }))
        } else {
            // Offline, the request is skipped, so onFinish never runs.
            if (halaman == 1)
                getView()?.showNoConnection(true)
            else
                getView()?.showNoConnection(false)
        }
    }

}
