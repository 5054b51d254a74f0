/*
 * Fetches a status record for one user over the network and passes the outcome to the attached
 * view. The constructor attaches the view and builds the API service. onLoadStatusSambungan checks
 * connectivity and shows loading. It then fetches on the io scheduler and branches on the response
 * status string on the ui scheduler. A SUCCESS result writes idpendaftaran to Prefs under
 * "iddaftar" before the view is notified.
 */
package id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.StatusSambResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import io.easyprefs.Prefs

class SambBaruMenuPresenterImpl(view: ISambBaruMenuMvpView,
                                val schedulerProvider: BaseSchedulerProvider) : BasePresenter<ISambBaruMenuMvpView>(),
    ISambBaruMenuMvpPresenter {
    val mTag = SambBaruMenuPresenterImpl::class.java.simpleName

    var strUtils: IStringUtils? = StringUtilsImpl()
    /**
     * Time and date are read once, at construction, so every token from createToken uses these
     * same values for the presenter's lifetime.
     */
    private var mTimeNow: String? = strUtils?.waktuSekarang()
    private var mDateNow: String? = strUtils?.tanggalSekarang()
    private var apiService: IAPIService? = null

    /**
     * The view is attached before any load, so the view calls in onLoadStatusSambungan reach it.
     */
    init {
        attachView(view)
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * The token is built from the stored time and date with false as the third argument, then
     * prefixed with "Bearer " before the request.
     */
    fun createToken() = CommonUtils.generateToken(mTimeNow, mDateNow, false)

    override fun onLoadStatusSambungan(idUser: Int?) {
        val mUrl = "https://mobile.example/sambbaru/status/user/$idUser"
        val mToken = "Bearer ${createToken()}"

        // With no connection, no request is made and onShowNoConnection is called instead.
        if (view?.isNetworkConnected()!!) {
            view?.showLoading()
            // Network work runs on the io scheduler and the callbacks run on the ui scheduler, so
            // the view methods are called from the ui side.
            val mCompositeDisposable = apiService?.getStatusSambungan(mUrl, mToken)?.subscribeOn(schedulerProvider.io())?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<StatusSambResponse>() {
                    override fun onOK(model: StatusSambResponse?) {
                        // A null model triggers no view callback here.
                        if (model != null) {
                            when (model.response?.status){
                                "SUCCESS" -> {
                                    // The value is saved before onLoadSuccess, so the view can
                                    // read "iddaftar" from Prefs when it is notified.
                                    Prefs.write()
                                        .content("iddaftar", model.data?.idpendaftaran!!)
                                        .apply()
                                    view?.onLoadSuccess()
                                }
                                "EMPTY" -> {
                                    view?.onShowEmpty()
                                }
                                "NOTFOUND",
                                "INVALID",
                                "UNAUTHORIZED",
                                "TOOMANY",
                                "FORBIDDEN",
                                "ERROR" -> model.response?.message?.let { view?.onLoadError(it) }
                                else -> {
                                    // Any unlisted status, including a null one, shows the
                                    // response message if present; with no message the view
                                    // receives nothing.
                                    model.response?.let {
                                        it.message?.let { message -> view?.onLoadError(message) }
                                    }
                                }
                            }
                        }
                    }

                    // The failure message passes straight to the view and may be null.
                    override fun onFailure(message: String?) {
                        view?.onLoadError(message)
                    }

                    override fun onFinish() {
                        // Clears the loading indicator shown before the request.
                        view?.hideLoading()
                    }

                })
            // Registering the subscription with the base presenter's composite ties its disposal
            // to the presenter's other subscriptions.
            addToComposite(mCompositeDisposable)
        } else {
            view?.onShowNoConnection()
        }
    }

}
