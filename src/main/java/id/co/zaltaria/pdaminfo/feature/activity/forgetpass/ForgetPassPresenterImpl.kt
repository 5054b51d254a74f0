/*
 * Sends a password reset request and reports the outcome to the attached view. The constructor
 * attaches the view and builds the string helper and the Retrofit API service. processChangePass
 * builds a URL from a fresh token plus the date and time it was made from. When connected, it
 * shows loading and subscribes to updatePassword on the io scheduler, with results observed on the
 * ui scheduler. The callback maps the response's mssg to success or error calls on the view, and
 * the subscription goes into the base composite.
 */
package id.co.zaltaria.pdaminfo.feature.activity.forgetpass

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.ForgetPassResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import io.reactivex.disposables.Disposable

import java.util.HashMap

class ForgetPassPresenterImpl(view: IForgetPassMvpView, schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<IForgetPassMvpView>(), IForgetPassMvpPresenter {

    val mTag = ForgetPassPresenterImpl::class.java.simpleName

    /**
     * Set by each createToken call and read right after it when the URL is built.
     */
    var mDateNow: String? = null
    var mTimeNow: String? = null

    var strUtils     : IStringUtils?
    var apiService   : IAPIService?
    val schedulerProvider: BaseSchedulerProvider

    init {
        attachView(view)
        strUtils        = StringUtilsImpl()
        apiService      = NetworkClient.getRetrofit().create(IAPIService::class.java)
        this.schedulerProvider = schedulerProvider
    }

    fun createToken(): String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun processChangePass(
        baseUrl: String?,
        param: HashMap<String, String>?,
        auth: String?
    ) {
        // createToken() comes before mDateNow and mTimeNow in this left-to-right expression, so it
        // runs first and the URL carries the same date and time the token was built from.
        val urlS        = baseUrl + "api/users-resetpassword/" + createToken() + "/" + mDateNow + "." + mTimeNow

        val subscriber = object : NetworkSingleCallback<ForgetPassResponse>(){

            override fun onOK(model: ForgetPassResponse?) {
                if (model != null){
                    // Only "oke" counts as success; the four listed codes report text only when it
                    // is non-null.
                    when (model.mssg){
                        "oke"   ->{
                            view ?: return
                            view?.onSuccessChangePass(model.text)
                        }
                        "empty"    ,
                        "error"    ,
                        "Forbiden",
                        "noakses" ->{
                            val text = model.text ?: return
                            view ?: return
                            view?.onError(text)
                        }
                        else -> {
                            // Any other code is also reported as an error when text is present; a
                            // null model triggers no view call.
                            model.text ?.let { view?.onError(it) }
                        }
                    }
                }
            }

            override fun onFailure(message: String?) {
                view?.onErrorInputPass(message)
            }

            override fun onFinish() {
                // Hides the loading indicator shown before the request started.
                view?.onDismissloadingChangePass()
            }
        }

        var subscription : Disposable ?= null

        if (view?.isNetworkConnected()!!){
            view?.onShowLoadingChangePass()
            AppLogger.info(mTag, "***** PROSES UPDATE PASSWORD USER *****")
            subscription    = apiService?.updatePassword(urlS, auth, param)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(subscriber)

            // Registers the subscription with the base presenter's composite.
            addToComposite(subscription)
        } else {
            view?.showNoConnectivity()
        }
    }
}
