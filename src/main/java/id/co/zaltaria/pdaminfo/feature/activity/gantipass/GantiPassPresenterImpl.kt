/*
 * Sends a password-change request for the attached view and routes the server's reply to that
 * view's callbacks. The constructor attaches the view and creates the API service from the
 * Retrofit client. processChangePass calls createToken, which also stores the current time and
 * date that the request URL embeds, then posts the parameters with the stored "token" value. The
 * request subscribes on the io scheduler, results arrive on the ui scheduler, and loading is
 * hidden from onFinish.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipass

import com.fxn.stash.Stash

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.CommonResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class GantiPassPresenterImpl(
        view: IGantiPassMvpView,
        private val schedulerProvider: BaseSchedulerProvider
):BasePresenter<IGantiPassMvpView>(), IGantiPassMvpPresenter {
    /**
     * Written by createToken and read straight after by processChangePass, so the URL carries the
     * same time and date the token was built from.
     */
    private var mTimeNow:String? = null
    private var mDateNow:String? = null
    private val strUtils:IStringUtils = StringUtilsImpl()
    private val mTag = GantiPassPresenterImpl::class.java.simpleName
    private var apiService:IAPIService? = null

    init {
        attachView(view)
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    fun createToken():String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow,mDateNow,false)
    }

    override fun processChangePass(param:HashMap<String,String>?) {
        // Templates are evaluated left to right, so createToken() fills mDateNow and mTimeNow
        // before they are read in this string.
        val mUrl = "https://mobile-api.example/v2/api/users-gantipassword/${createToken()}/$mDateNow.$mTimeNow"
        // view!! throws if no view is attached.
        if (this.view!!.isNetworkConnected) {
            view?.showLoading()
            AppLogger.info(mTag,"***** PROSES UPDATE PASSWORD USER *****")
            val c = apiService?.postGantiPassword(mUrl,Stash.getString("token"),param)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object :NetworkSingleCallback<CommonResponse>() {
                        override fun onOK(model: CommonResponse?) {
                            if (model != null) {
                                // Only "oke" counts as success; "error" shows model.message rather
                                // than mssg, and every other value goes to onShowErrorChange. A
                                // null model calls no view method.
                                when(model.mssg) {
                                    "oke" -> view?.onShowSuccessChange(model.mssg)
                                    "empty" -> view?.onShowErrorPassword(model.mssg)
                                    "error" -> view?.onShowErrorPassword(model.message)
                                    "noakses","Forbiden" -> view?.onShowErrorChange(model.mssg)
                                    else -> view?.onShowErrorChange(model.mssg)
                                }
                            }
                        }

                        override fun onFailure(message: String?) {
                            view?.onShowErrorChange(message)
                        }

                        override fun onFinish() {
                            view?.hideLoading()
                        }
                    })
            this.addToComposite(c)
        }
        else {
            // Offline, no request is sent and loading is never shown.
            view?.showNoConnectivity()
        }
    }
}
