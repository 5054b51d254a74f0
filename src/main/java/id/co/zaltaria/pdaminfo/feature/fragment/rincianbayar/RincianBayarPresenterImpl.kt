/*
 * Loads the bill breakdown and the customer's last payment transaction for the bill-details
 * screen, passing each result to an attached IRincianBayarMvpView. Both loaders serialize their
 * parameters to JSON with a lenient Gson and pass the text through strUtils.base64UrlEncode. They
 * append the result to a fixed endpoint path, so the request data travels in the URL. Each loader
 * checks connectivity first and shows its own loading indicator. It runs the call on
 * schedulerProvider.io(), handles the reply on schedulerProvider.ui() and hides the indicator in
 * onFinish. Both subscriptions are handed to addToComposite from BasePresenter.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.rincianbayar

import com.google.gson.GsonBuilder

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LimaPayRincianTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.RincianTagResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import java.util.HashMap

class RincianBayarPresenterImpl(view: IRincianBayarMvpView,
                                schedulerProvider: BaseSchedulerProvider
)
    : BasePresenter<IRincianBayarMvpView>(), IRincianBayarMvpPresenter {

    val mTag = RincianBayarPresenterImpl::class.java.simpleName
    /**
     * Supplies the io and ui schedulers for both loaders; it is assigned in init before
     * attachView.
     */
    val schedulerProvider : BaseSchedulerProvider
    init {
        this.schedulerProvider =  schedulerProvider
        attachView(view)
    }
    var strUtils: IStringUtils = StringUtilsImpl()
    var apiService: IAPIService? =
        NetworkClient.getRetrofit().create(IAPIService::class.java)

    /**
     * The user's name, phone and email are not sent to the server. They are handed back to
     * onShowDataRincian together with the response data and the total.
     */
    override fun onLoadDataRincianBayar(
        param: RincianTagResponse?,
        namaUser:String?,
        hpUser:String?,
        email:String?,
        auth: String?
    ) {
        val gson = GsonBuilder().setLenient().create()
        // The URL is built even when offline. A null param serializes to the JSON text null before
        // encoding.
        val strUrl = "https://billing.example/v2/api/payment-rinciantagihan/" + strUtils.base64UrlEncode(gson.toJson(param))
        var disposable: NetworkSingleCallback<LimaPayRincianTagihanResponse>? = null
        if(getView()?.isNetworkConnected()!!){
            AppLogger.info(mTag, "**** PROSES LOAD DATA RINCIAN BAYAR ****")
            getView()?.onShowLoadDataRincian()

            disposable = apiService?.getRincianTagihan(strUrl, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<LimaPayRincianTagihanResponse>(){
                    override fun onOK(model: LimaPayRincianTagihanResponse?) {
                        if(model != null){

                            AppLogger.debug(mTag, model.toString())
                            when(model.mssg){
                                "oke" -> {
                                    try {
                                        // If converting the total or updating the view throws, the
                                        // exception's message is shown as the error text.
                                        getView()?.onShowDataRincian(model.data, namaUser, hpUser, email, model.data?.total?.total?.toFloat())
                                    }catch (e: Exception){
                                        AppLogger.error(mTag, e)
                                        getView()?.onShowErrorLoadRincian(e.localizedMessage ?: e.toString())
                                    }
                                }
                                "empty" ->{
                                    getView()?.onShowEmptyRincian(model.mssg)
                                }
                                "error","Forbiden", "noakses" ->{
                                    getView()?.onShowErrorLoadRincian(model.mssg)
                                }

                                else -> {
                                    getView()?.onShowErrorLoadRincian(model.mssg)
                                }
                            }
                        }else{
                            // A null body is shown as a fixed connection error text instead of the
                            // server's message.
                            getView()?.onShowErrorLoadRincian("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A null failure message is dropped, so no error text appears for it.
                        if (message != null) {
                            getView()?.onShowErrorLoadRincian(message)
                        }
                    }

                    override fun onFinish() {
                        getView()?.onDissmisLoadDataRincian()
                    }

                }) as NetworkSingleCallback<LimaPayRincianTagihanResponse>?
            addToComposite(disposable)
        }else
            getView()?.onShowNoConnectionRincian()
    }

    /**
     * Unlike the bill loader, this one builds its parameter map itself from the separate
     * arguments.
     */
    override fun onLoadTrxAkhir(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?) {
        val param = HashMap<String, String?>()
        // Kotlin's toString on a null Int gives the text "null", so idPDAM = null sends the value
        // "null" under "idpdam".
        param["idpdam"] = idPDAM.toString()
        param["nosamb"] = nosamb
        param["timezone"] = timezone
        val gson = GsonBuilder().setLenient().create()
        // HashMap does not fix its key order, so the order of keys in the encoded JSON is not
        // guaranteed.
        val strUrl = "https://billing.example/v2/api/payment-transaksibayar/last/" + strUtils.base64UrlEncode(gson.toJson(param))
        var disposable: NetworkSingleCallback<LimaPayTrxTerakhirResponse>? = null
        if(getView()?.isNetworkConnected()!!){
            getView()?.onShowLoadTrxTerakhir()

            AppLogger.info(mTag, "**** PROSES LOAD DATA TRANSAKSI TERAKHIR ****")

            disposable = apiService?.getTransaksiTerakhir(strUrl, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<LimaPayTrxTerakhirResponse>(){
                    override fun onOK(model: LimaPayTrxTerakhirResponse?) {
                        if(model != null){
                            when(model.mssg){
                                "oke" -> {
                                    // Only status 2 or 3 counts as a last transaction to show.
                                    // Since these comparisons need non-null data, the !! reads
                                    // below find data present. Any other status, including null
                                    // data, falls to the empty view.
                                    if(model.data?.status == 2 || model.data?.status == 3){
                                        try {
                                            getView()?.onShowSuccessCek(model.data, true, model.data!!.idmetode, model.data!!.status)
                                        }catch (e: Exception){
                                            AppLogger.error(mTag, e)
                                            // Errors from the view are routed to the general
                                            // onError from MvpView, not to the
                                            // transaction-specific error callback.
                                            getView()?.onError(e.localizedMessage)
                                        }
                                    }else{
                                        getView()?.onShowEmptyTrxTerakhir()
                                    }
                                }
                                "empty" ->{
                                    // Every code other than "oke" shows the empty state rather
                                    // than an error. Only a null body or a failure reaches
                                    // onShowErrorTrxTerakhir.
                                    getView()?.onShowEmptyTrxTerakhir()
                                }
                                "error","Forbiden" ->{
                                    getView()?.onShowEmptyTrxTerakhir()
                                }
                                else -> {
                                    getView()?.onShowEmptyTrxTerakhir()
                                }
                            }
                        }else{
                            getView()?.onShowErrorTrxTerakhir()
                        }
                    }

                    override fun onFailure(message: String?) {
                        // The failure message is ignored; the view gets a fixed error state.
                        getView()?.onShowErrorTrxTerakhir()
                    }

                    override fun onFinish() {
                        // Hides the indicator shown by onShowLoadTrxTerakhir before the request.
                        getView()?.onHideLoadTrxTerakhir()
                    }

                }) as NetworkSingleCallback<LimaPayTrxTerakhirResponse>?
            addToComposite(disposable)
        }else
            getView()?.onShowNoConnectionTrxTerakhir()
    }
}
