/*
 * Loads one page of the history list served under the menunggubayar path and reports the outcome
 * to an attached ITrxPendBayarMvpView. loadData builds a token with createToken, appends it to the
 * endpoint URL and checks connectivity through the view before anything else. The Retrofit call
 * runs on the io scheduler and its callbacks run on the ui scheduler. There, the response's mssg
 * field picks which view method fires, and each view call carries the firstPage flag taken from
 * halaman.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxbayar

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

/**
 * The view is attached in init, so getView() already returns it by the time loadData runs.
 */
class TrxPendBayarPresenterImpl(view: ITrxPendBayarMvpView, val schedulerProvider: BaseSchedulerProvider) : BasePresenter<ITrxPendBayarMvpView>(), ITrxPendBayarMvpPresenter{

    val mTag = TrxPendBayarPresenterImpl::class.java.simpleName

    init {
        attachView(view)
    }

    /**
     * Both collaborators are mutable properties read at call time, so replacing either after
     * construction changes later requests.
     */
    var strUtils: IStringUtils? = StringUtilsImpl()
    var apiService: IAPIService? = NetworkClient.getRetrofit().create(IAPIService::class.java)

    // Builds the Base64 URL-encoded paging request token
    fun createToken(noSamb: String?, idPDAM: String?, halaman: Int): String? {
        // Example: halaman 3 puts posisi "3" into the JSON; limit is the literal "12" and never
        // varies with the page.
        val hashMap = HashMap<String,Any?>()
        hashMap["nosamb"] = noSamb
        hashMap["timezone"] = strUtils?.getTimeZone()
        hashMap["posisi"] = halaman.toString()
        hashMap["idpdam"] = idPDAM
        hashMap["limit"] = "12"
        val gson = GsonBuilder().setLenient().create()
        // Key order in the JSON follows HashMap iteration order, not the order of the puts above.
        val json = gson.toJson(hashMap)

        return strUtils?.base64UrlEncode(json)

    }
    override fun loadData(token: String?, nosamb: String?, idPDAM: String?, halaman: Int, auth: String?) {
        val newToken = createToken(nosamb,idPDAM,halaman)
        // The encoded token becomes the last path segment of the endpoint URL.
        val historyPending = "https://api.water-info.example/v2/api/payment-historytransaksi/menunggubayar/" + newToken
        var webservice: NetworkSingleCallback<LimaPayHistoryResponse>? = null
        // When offline, no request is made and no loading indicator appears; only showNoConnection
        // is called.
        if (getView()?.isNetworkConnected()!!) {
            AppLogger.info(mTag,"**** PROSES LOAD DATA TRX MENUNGGU PEMBAYARAN ****")
            if (halaman == 1) {
                getView()?.onShowLoading(true)
            }else{
                getView()?.onShowLoading(false)
            }
            // subscribeWith returns the callback object itself, which is kept so addToComposite
            // can track this subscription.
            webservice = apiService?.getHistoryPending(historyPending, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<LimaPayHistoryResponse>() {

                        override fun onOK(model: LimaPayHistoryResponse?) {
                            if (model != null) {
                                AppLogger.debug(mTag,model.toString())

                                // mssg is matched exactly and case-sensitively, so "Forbiden" must
                                // arrive spelled as written; a null mssg falls to else, where let
                                // skips the failure callback.
                                when (model.mssg) {
                                    "oke" -> {
                                        getView()?.getDataSuccess(model)
                                    }
                                    "empty" -> {
                                        if (halaman == 1) {
                                            getView()?.onShowEmpty(true)
                                        }else{
                                            getView()?.onShowEmpty(false)
                                        }
                                    }
                                    "error","Forbiden","noakses" -> {
                                        if (halaman == 1) {
                                            // mssg cannot be null here because it equalled one of
                                            // the three literals.
                                            getView()?.getDataFail(true,model.mssg!!)
                                        }else{
                                            getView()?.getDataFail(false,model.mssg!!)
                                        }
                                    }
                                    else -> {
                                        // Any unlisted mssg text is passed to the view as the
                                        // error message.
                                        if (halaman == 1) {
                                            model.mssg?.let { getView()?.getDataFail(true, it) }
                                        }else{
                                            model.mssg?.let { getView()?.getDataFail(false, it) }
                                        }
                                    }
                                }
                            }else
                              if (halaman == 1) {
                                  getView()?.getDataFail(true,"ERROR 102: Terjadi kesalahan koneksi ke server ")
                              }else{
                                  getView()?.getDataFail(false,"ERROR 102: Terjadi kesalahan koneksi ke server ")
                              }
                        }

                        // A null message produces neither a view callback nor a log entry.
                        override fun onFailure(message: String?) {
                            if (halaman == 1) {
                                message?.let { getView()?.getDataFail(true, it) }
                            }else{
                                message?.let { getView()?.getDataFail(false, it) }
                            }

                            message?.let { AppLogger.error(mTag, it) }
                        }
                        // hideLoading receives the same firstPage flag as the earlier
                        // onShowLoading, so the matching indicator is the one cleared.
                        override fun onFinish() {
                            if (halaman == 1) {
                                getView()?.hideLoading(true)
                            }else{
                                getView()?.hideLoading(false)
                            }
                        }
                    })
            addToComposite(webservice)
        }else {
            if (halaman == 1) {
                getView()?.showNoConnection(true)
            }else{
                getView()?.showNoConnection(false)
            }

        }
    }

}
