/*
 * Loads one page of history records from a remote endpoint and reports the outcome to an attached
 * view. loadData packs the query parameters into a Base64-URL token, appends it to a fixed path
 * and checks connectivity through the view. When the device is online, it shows the loading state,
 * runs the request on the io scheduler and receives the result on the ui scheduler. The response's
 * mssg field decides which view callback runs. Every view call except success passes whether
 * halaman is 1, so the view can handle first-page states apart from later pages.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxbatal

import com.google.gson.GsonBuilder
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class TrxBatalPresenterImpl(view: ITrxBatalMvpView,
                            val schedulerProvider: BaseSchedulerProvider) : BasePresenter<ITrxBatalMvpView>(),
        ITrxBatalMvpPresenter {

    /**
     * Created once in init from the shared Retrofit instance; every loadData call reuses it.
     */
    var apiService: IAPIService? = null
    val strUtils: IStringUtils = StringUtilsImpl()
    val mTag: String = TrxBatalPresenterImpl::class.java.simpleName

    // Builds the Base64-URL-encoded JSON token appended to the request path
    fun createToken(nosamb: String?, idPDAM: String?, halaman: Int): String? {
        // Keys sent to the server: posisi is the page number as text and limit is fixed at "12",
        // so halaman 2 asks for the second page of 12 records. HashMap gives no fixed key order in
        // the JSON.
        val pass = HashMap<String?, Any?>()

        pass["nosamb"] = nosamb
        pass["timezone"] = strUtils.getTimeZone()
        pass["posisi"] = halaman.toString()
        pass["idpdam"] = idPDAM
        pass["limit"] = "12"


        val gson = GsonBuilder().setLenient().create()
        val iniJson = gson.toJson(pass)

        // URL-safe Base64 lets the JSON travel as a single path segment without escaping.
        return strUtils.base64UrlEncode(iniJson)
    }

    /**
     * The view is attached before any loadData call, because loadData reads view and uses it
     * without a null check.
     */
    init {
        attachView(view)
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    override fun loadData(token: String?, nosamb: String?, idPDAM: String?, halaman: Int,
                          auth: String?) {

        // The token is built on every call, even when the device is offline and no request is
        // sent.
        val linkAPI = "https://api.example/v2/api/payment-historytransaksi/batal/" +
                createToken(nosamb, idPDAM, halaman)


        // Connectivity is checked through the view; when it is offline, no request is made and
        // only showNoConnection runs.
        if (view!!.isNetworkConnected){

            AppLogger.info(mTag, "**** PROSES MEMUAT DATA TRANSAKSI BATAL ****")

            if (halaman == 1) {
                view?.onShowLoading(true)
            } else {
                view?.onShowLoading(false)
            }

            // Work runs on the io scheduler and the callbacks run on the ui scheduler, so the view
            // is touched only from the UI thread. The subscription is handed to addToComposite in
            // BasePresenter.
            apiService?.getHistoryBatal(linkAPI, auth)?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())?.subscribeWith(object :
                            NetworkSingleCallback<LimaPayHistoryResponse>(){
                        // The callback captures halaman, so a late response still reports the page
                        // flag of the request that started it.
                        override fun onOK(model: LimaPayHistoryResponse?) {
                            if (model != null){
                                AppLogger.debug(mTag, model.toString())

                                // Branches are checked in order: "oke" passes the whole model to
                                // getDataSuccess, and "empty" calls onShowEmpty. Any other
                                // non-null mssg, whether named or not, calls getDataFail with that
                                // text; for example, "noakses" on page 3 gives getDataFail(false,
                                // "noakses"). A null mssg matches no branch, so no view callback
                                // runs.
                                when{
                                    model.mssg == "oke" -> {
                                        view?.getDataSuccess(model)
                                    }
                                    model.mssg == "empty" -> {
                                        if (halaman == 1){
                                            view?.onShowEmpty(true)
                                        } else {
                                            view?.onShowEmpty(false)
                                        }
                                    }
                                    model.mssg == "Forbiden" -> {
                                        if (halaman == 1){
                                            view?.getDataFail(true, model.mssg!!)
                                        } else {
                                            view?.getDataFail(false, model.mssg!!)
                                        }
                                    }
                                    model.mssg == "noakses" -> {
                                        if (halaman == 1){
                                            view?.getDataFail(true, model.mssg!!)
                                        } else {
                                            view?.getDataFail(false, model.mssg!!)
                                        }
                                    }
                                    model.mssg == "error" -> {
                                        if (halaman == 1){
                                            view?.getDataFail(true, model.mssg!!)
                                        } else {
                                            view?.getDataFail(false, model.mssg!!)
                                        }
                                    }
                                    model.mssg != null -> {
                                        if (halaman == 1){
                                            view?.getDataFail(true, model.mssg!!)
                                        } else {
                                            view?.getDataFail(false, model.mssg!!)
                                        }
                                    }
                                }
                            } else {
                                // A null body is reported with a fixed connection error message
                                // instead of a server message.
                                if (halaman == 1){
                                    view?.getDataFail(true, "ERROR 102: Terjadi kesalahan koneksi ke " +
                                            "server ")
                                } else {
                                    view?.getDataFail(false, "ERROR 102: Terjadi kesalahan koneksi ke " +
                                            "server ")
                                }
                            }
                        }

                        // A null message produces no view call and no log entry, so apart from
                        // hideLoading in onFinish the view gets no signal.
                        override fun onFailure(message: String?) {
                            if (halaman == 1){
                                if (message != null)
                                    view?.getDataFail(true, message)
                            } else {
                                if (message != null)
                                    view?.getDataFail(false, message)
                            }

                            message?.let { AppLogger.error(mTag, it) }
                        }

                        // Hides the loading indicator that matches the page flag used when loading
                        // was shown.
                        override fun onFinish() {
                            if (halaman == 1){
                                view?.hideLoading(true)
                            } else {
                                view?.hideLoading(false)
                            }
                        }
                    }).let { addToComposite(it) }


        } else {
            if (halaman == 1){
                view?.showNoConnection(true)
            } else {
                view?.showNoConnection(false)
            }
        }
    }
}
