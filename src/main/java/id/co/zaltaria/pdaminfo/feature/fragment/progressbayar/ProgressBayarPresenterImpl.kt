/*
 * Sends a payment transaction request for the progress-payment screen and reports the outcome to
 * an attached IProgressBayarMvpView. The constructor stores the scheduler provider and attaches
 * the view. onProsesTransaksiBayar then checks connectivity, shows a progress indicator and posts
 * the parameters with the auth value on an IO thread, handling the reply on the main thread. When
 * mssg is "oke", the checkout URL is passed through strUtils.encrypt and stored in Stash under
 * "checkouturl" before the view gets the data. "empty" goes to the empty view, while other codes,
 * a null body or a failure go to the error view, and onFinish dismisses the progress.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.progressbayar

import android.os.Looper

import com.fxn.stash.Stash
import com.google.gson.Gson

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LimaPayProsesBayarResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ProgressBayarPresenterImpl(view: IProgressBayarMvpView,
                                 schedulerProvider: BaseSchedulerProvider
) : BasePresenter<IProgressBayarMvpView>(), IProgressBayarMvpPresenter {

    val mTag = ProgressBayarPresenterImpl::class.java.simpleName
    val schedulerProvider : BaseSchedulerProvider
    init {
        this.schedulerProvider =  schedulerProvider
        attachView(view)
    }

    var strUtils: IStringUtils = StringUtilsImpl()
    /**
     * Created from NetworkClient's Retrofit instance when the presenter is built. It is nullable,
     * so with a null service the whole call chain yields null and no request is sent.
     */
    var apiService: IAPIService? =
        NetworkClient.getRetrofit().create(IAPIService::class.java)


    override fun onProsesTransaksiBayar(
        param: HashMap<String, String?>?,
        auth: String?
    ){
        var disposable: NetworkSingleCallback<LimaPayProsesBayarResponse>? = null
        if(getView()?.isNetworkConnected()!!){
            getView()?.showProgressBayar()

            AppLogger.info(mTag, "**** PROSES TRANSAKSI BAYAR ****")
            // Subscribes on the IO scheduler and observes on the main looper with asynchronous
            // messages, so onOK, onFailure and onFinish below run on the main thread.
            disposable = apiService?.postTransaksiBayar(
                "https://billing.example/v2/api/payment-transaksibayar/",
                param as HashMap<String, String>?,
                auth
            )?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                ?.subscribeWith(object : NetworkSingleCallback<LimaPayProsesBayarResponse>(){
                    override fun onOK(model: LimaPayProsesBayarResponse?) {
                        if(model != null){
                            AppLogger.debug(mTag, model.toString())
                            when(model.mssg){
                                "oke" -> {
                                    AppLogger.debug(mTag, Gson().toJson(model))
                                    try {
                                        // Storing comes before the view update. If encrypt or
                                        // Stash.put throws, the catch reports the exception
                                        // message and onShowSuccessProgressBayar is not called.
                                        Stash.put("checkouturl", strUtils.encrypt(model.data?.checkoutUrl))
                                        getView()?.onShowSuccessProgressBayar(model.data)
                                    }catch (e: Exception){
                                        AppLogger.error(mTag, e)
                                        getView()?.onShowErrorProgressBayar(e.localizedMessage)
                                    }
                                }
                                "empty" ->{
                                    getView()?.onShowEmptyProgressBayar(model.mssg)
                                }
                                "error","Forbiden", "tidaksama" ->{
                                    getView()?.onShowErrorProgressBayar(model.mssg)
                                }

                                else -> {
                                    getView()?.onShowErrorProgressBayar(model.mssg)
                                }
                            }
                        }else{
                            getView()?.onShowErrorProgressBayar("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A null failure message reaches no error view.
                        message?.let {
                            getView()?.onShowErrorProgressBayar(it)
                        }
                    }

                    override fun onFinish() {
                        getView()?.onDissmisProgress()
                    }

                }) as NetworkSingleCallback<LimaPayProsesBayarResponse>?
            this.addToComposite(disposable)
        }else{
            // When offline, no request is made and the progress indicator is not shown.
            getView()?.onShowNoConnectionProgressBayar()
        }
    }
}
