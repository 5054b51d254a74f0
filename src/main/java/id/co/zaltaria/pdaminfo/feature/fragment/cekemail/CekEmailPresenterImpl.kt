/*
 * Checks an email address with a remote sign-in service and, based on the returned message, either
 * tells the view the address is unregistered or fetches a reset token for it. Each request path
 * embeds a token built from the current time and date. createToken stores that date and time in
 * mDateNow and mTimeNow, and the path then reads them, so it must run first. Both requests
 * subscribe on the io scheduler, deliver results on the ui scheduler and are added to the
 * presenter's composite.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekemail

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.CekEmailResponse
import id.co.zaltaria.pdaminfo.repository.models.TokenResetResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import com.elvishew.xlog.XLog
import com.fxn.stash.Stash

/**
 * The view is attached in init, and the presenter builds its own string helper and an API service
 * from NetworkClient's Retrofit instance.
 */
class CekEmailPresenterImpl(
    view: ICekEmailMvpView,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenter<ICekEmailMvpView>(), ICekEmailMvpPresenter {

    private val mTag = CekEmailPresenterImpl::class.java.simpleName
    private var apiService: IAPIService? = null
    private var strUtils: IStringUtils? = null
    /**
     * These are null until createToken first runs, and each request overwrites them just before
     * reading them into its path.
     */
    private var mDateNow: String? = null
    private var mTimeNow: String? = null

    init {
        this.attachView(view)
        this.strUtils = StringUtilsImpl()
        this.apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    override fun onCekEmail(email: String) {

        // The token comes first because building it refreshes mDateNow and mTimeNow, which the
        // path joins with a dot after the token.
        val token = createToken()
        val cUrl = "https://service.example/v2/api/users-signin/$token/$mDateNow.$mTimeNow/$email"
        this.view?.showLoading()

        var mSubscribe: NetworkSingleCallback<*>? = null
        if (this.view!!.isNetworkConnected()) {
            AppLogger.info(mTag, "**** PROSES CEK EMAIL USER ****")
            mSubscribe = this.apiService?.getCheckedEmail(cUrl)
                ?.subscribeOn(this.schedulerProvider.io())
                ?.observeOn(this.schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<CekEmailResponse>() {
                    override fun onOK(model: CekEmailResponse?) {
                        if (model != null) {
                            // Both "oke" and "belumverifikasi" go on to fetch a reset token, and
                            // "belumterdaftar" reports success with register true. Any other
                            // message, or a null body, shows a connection error that includes the
                            // request path.
                            when (model.mssg){
                                "oke" -> processLoadToken(email)
                                "belumterdaftar" -> {
                                    view?.onShowSuccessCek(email, true)
                                }
                                "belumverifikasi" -> processLoadToken(email)
                                else -> view?.onError("$cUrl: ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }
                        }
                        else {
                            view?.onError("$cUrl: ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A null failure message shows nothing.
                        message?.let { view?.onError(it) }
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }
                })
            this.addToComposite(mSubscribe)
        }
        else {
            view?.showNoConnectivity()
        }
    }

    // Refreshes the current date/time and builds the request token from them
    fun createToken(): String {

        this.mTimeNow = strUtils?.waktuSekarang()
        this.mDateNow = strUtils?.tanggalSekarang()

        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    /**
     * onCekEmail passes the email here, and it becomes the last path segment.
     */
    fun processLoadToken(nomorhp: String?) {
        val token = createToken()
        val cUrl = "https://service.example/v2/api/users-gettokensaatreset/$token/$mDateNow.$mTimeNow/$nomorhp"

        var mSubscribe: NetworkSingleCallback<*>? = null
        if (this.view!!.isNetworkConnected()) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA TOKEN *****")
            mSubscribe = this.apiService?.getTokenResetPass(cUrl)
                ?.subscribeOn(this.schedulerProvider.io())
                ?.observeOn(this.schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<TokenResetResponse>() {

                    override fun onOK(model: TokenResetResponse?) {
                        if (model != null) {
                            // "empty", "error", "noakses" and any other non-null message go to
                            // onError as the raw text. A null body or a null message shows
                            // nothing.
                            when (model.message){
                                "oke" -> {
                                    // Success with register false is reported before the token is
                                    // stored. If that view call throws, Stash.put is skipped and
                                    // the exception text goes to onError instead.
                                    try {
                                        nomorhp?.let { view?.onShowSuccessCek(it, false) }
                                        // On a later read, the stored value is the token with a
                                        // "Bearer " prefix, under the key "token".
                                        Stash.put("token", "Bearer " + model.token)
                                    }
                                    catch (e: Exception) {
                                        XLog.e(e)
                                        view?.onError(e.localizedMessage ?: e.toString())
                                    }
                                }
                                "empty" -> {
                                    view?.onError(model.message!!)
                                }
                                "error" -> {
                                    view?.onError(model.message!!)
                                }
                                "noakses" -> {
                                    view?.onError(model.message!!)
                                }
                                else -> model.message?.let { view?.onError(it) }
                            }
                        }
                    }

                    override fun onFailure(message: String?) { message?.let { view?.onError(it) }
                    }

                    // Nothing is done on finish. Only the email check's callback calls
                    // hideLoading.
                    override fun onFinish() {

                    }
                })
            this.addToComposite(mSubscribe)
        }
        else {
            view?.showNoConnectivity()
        }
    }


}
