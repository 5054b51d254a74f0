/*
 * Presenter for the account profile screen that sends a sign-out, a verification email resend and
 * a user status check. Each method builds an endpoint URL from createToken plus the date and time
 * that createToken stored, and wraps the view callbacks in a NetworkSingleCallback. If the view
 * reports a connection, it subscribes on the io scheduler and observes on the ui scheduler.
 * mTimeNow and mDateNow are shared between createToken and each URL, so createToken must run
 * before they are read.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilakun

import com.fxn.stash.Stash
import com.google.gson.GsonBuilder

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.models.ResendVerifResponse
import id.co.zaltaria.pdaminfo.repository.models.StatusUserResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import java.util.HashMap

class ProfilAkunPresenterImpl(view: IProfilAkunMvpView,schedulerProvider: BaseSchedulerProvider): BasePresenter<IProfilAkunMvpView>(),IProfilAkunPresenter {
    private var apiService: IAPIService? = null
    private val mTag = ProfilAkunPresenterImpl::class.java.simpleName
    private var strUtils: IStringUtils? = null
    /**
     * Written by createToken and read right after it in each endpoint string; both stay null until
     * the first request.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null
    private val schedulerProvider: BaseSchedulerProvider

    init {
        super.attachView(view)
        this.strUtils = StringUtilsImpl()
        // Built once per presenter from the shared Retrofit instance, and all three requests go
        // through it.
        this.apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
        this.schedulerProvider = schedulerProvider
    }

    // Stores the current time and date, which are also appended to the endpoint after the token
    private fun createToken(): String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow,mDateNow,false)
    }

    override fun logOut(param: HashMap<String,String>?) {
        // Concatenation runs left to right, so createToken() executes before mDateNow and mTimeNow
        // are read, and the URL ends in <token>/<date>.<time> from the same clock reading.
        val endPoint = "https://app.service.example/v2/api/users-signout/" + createToken() + "/" + mDateNow + "." + mTimeNow
        AppLogger.info(mTag, param.toString())
        val apiServiceDisposable = object :
            NetworkSingleCallback<String>(){
            override fun onOK(model: String?) {
                try {
                    // The response body is base64url-encoded JSON
                    val base64 = strUtils?.base64UrlDecode(model)
                    val strRspns = GsonBuilder().setLenient().create()
                        .fromJson(base64, LoginResponse::class.java)
                    // Both "oke" and "empty" count as success. "error", "noakses" and any other
                    // non-null message go to onErrorLogout, while a null message calls nothing on
                    // the view.
                    when (strRspns.message) {
                        "error", "noakses" -> view?.onErrorLogout(strRspns.message!!)
                        "oke", "empty" -> {
                            try {
                                view?.onLogOutSuccess()
                            } catch (e: Exception) {
                                AppLogger.error(mTag, e)
                                view?.onErrorLogout(e.localizedMessage ?: e.toString())
                            }
                        }
                        else -> strRspns.message?.let { view?.onErrorLogout(it) }
                    }
                }catch (e: Exception) {
                    AppLogger.error(mTag, e)
                    view?.onErrorLogout(e.localizedMessage ?: e.toString())
                }
            }

            override fun onFailure(message: String?) {
                message?.let { view?.onErrorLogout(it) }
                message?.let { AppLogger.error(mTag, it) }
            }

            // Hides the loading state that onLoadingLogout showed before the request.
            override fun onFinish() {
                view?.onDismissLoadingLogout()
            }

        }
        // Without a connection no request is made, and the view shows its no-connectivity state
        // instead.
        if (view!!.isNetworkConnected()) {
            view?.onLoadingLogout()
            AppLogger.info(mTag, "**** PROSES LOG OUT ****")
            // The stored "token" from Stash is passed last here, after the request params.
            addToComposite(
                apiService?.postLogout(endPoint, param, Stash.getString("token"))
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(apiServiceDisposable)
            )
        }else{
            view?.showNoConnectivity()
        }
    }

    override fun verifikasi(param: HashMap<String,String>?) {
        // Same token, date and time scheme as logOut, so createToken must again come first in the
        // string.
        val endPoint = "https://app.service.example/v2/api/emailverifikasilagi/" + createToken() + "/" + mDateNow + "." + mTimeNow

        val apiServiceDisposable = object : NetworkSingleCallback<ResendVerifResponse>(){
            override fun onOK(model: ResendVerifResponse?) {
                if (model != null) {
                    // Only "oke" counts as success; every other mssg goes to the error callback
                    // with the server text, and a null response passes null.
                    when (model.mssg) {
                        "error","empty" -> view?.onShowResendVerificationError(model.text)
                        "oke" -> view?.onShowResendVerificationSuccess(model.text)
                        else -> view?.onShowResendVerificationError(model.text)
                    }
                }else{
                    view?.onShowResendVerificationError(null)
                }
            }

            override fun onFailure(message: String?) {
                view?.onShowResendVerificationError(message)
            }

            override fun onFinish() {
                view?.onDismissloadingVerification()
            }

        }
        if (view!!.isNetworkConnected()) {
            AppLogger.info(mTag, "***** PROSES CEK STATUS USER *****")
            view?.onShowLoadingVerification()
            // Here the Stash token comes before the params, the reverse of postLogout's argument
            // order.
            addToComposite(
                apiService?.postResendVerif(endPoint, Stash.getString("token"), param)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(apiServiceDisposable)
            )
        }
    }

    override fun onCekStatusUser(auth: String?,email: String?) {
        // The email is appended as the last path segment after <date>.<time>, so a null email
        // becomes the text "null".
        val endPoint = "https://app.service.example/v2/api/users-cekstatus/" + createToken() + "/" + mDateNow + "." + mTimeNow + "/"+email


        val apiServiceDisposable = object : NetworkSingleCallback<StatusUserResponse>(){
            override fun onOK(model: StatusUserResponse?) {
                // "oke" without data is treated as an error, and any other message, including a
                // null response, calls nothing on the view.
                when (model?.message) {
                    "error", "empty" -> view?.onShowErrorCekStatus(model?.text)
                    "oke" -> {
                        if (model?.data != null) {
                            view?.onShowSuccessCekStatus(model)
                        }else{
                            view?.onShowErrorCekStatus(model?.text)
                        }
                    }
                }
            }

            override fun onFailure(message: String?) {
                view?.onShowErrorCekStatus(message)
            }

            // No loading state is shown for this check, so finishing only logs.
            override fun onFinish() {
                AppLogger.info(mTag, "***** PROSES CEK STATUS USER FINISH *****")
            }

        }
        if (view!!.isNetworkConnected()) {
            AppLogger.info(mTag, "***** PROSES CEK STATUS USER *****")
            // Unlike the other two requests, the authorization here comes from the auth argument
            // rather than from Stash.
            addToComposite(
                apiService?.getStatusUser(endPoint, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(apiServiceDisposable)
            )
        }
    }
}
