/*
 * Builds a fresh token and request URL, fetches PelTagihanResponse through Retrofit with RxJava,
 * and routes the reply's mssg value to the attached view. The constructor attaches the view and
 * creates the API service before any load. Requests run on the io scheduler, results arrive on the
 * ui scheduler, and onFinish hides the loading indicator.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihanhost

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class TagihanHostPresenterImpl constructor(
        view: ITagihanHostMvpView,
        private val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<ITagihanHostMvpView>(), ITagihanHostMvpPresenter {

    /**
     * Set by createToken and then appended to the URL, so the URL carries the same date and time
     * used to build the token.
     */
    private var mDateNow: String? = null
    private var mTimeNow: String? = null
    private val mTag = TagihanHostPresenterImpl::class.java.simpleName
    private val strUtils: IStringUtils = StringUtilsImpl()
    private var apiService: IAPIService? = null

    init {
        attachView(view)
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    /**
     * Refreshes mTimeNow and mDateNow, then passes them to CommonUtils.generateToken; code that
     * reads those fields needs this to run first.
     */
    fun createToken(): String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, true)
    }

    override fun loadDataPelanggan(baseUrl: String?, noSamb: String?, auth: String?) {
        // Concatenation runs left to right, so createToken() runs before mDateNow and mTimeNow are
        // read; baseUrl "B/" and noSamb "123" give B/api/pelanggan/T/123//D.M, where T, D and M
        // are the token, date and time.
        val urlPel = baseUrl + "api/pelanggan/" + createToken() + "/" + noSamb + "//" + mDateNow + "." + mTimeNow
        val callback = object : NetworkSingleCallback<PelTagihanResponse?>() {
            override fun onOK(model: PelTagihanResponse?) {
                if (model != null) {
                    AppLogger.debug(mTag, model.toString())
                    // "noakses" and "error" show mssg as an error, "empty" shows the empty state,
                    // "oke" delivers the model, and any other non-null mssg is also shown as an
                    // error.
                    when (model.mssg) {
                        "noakses", "error" -> view?.let { view ->
                            if (model.mssg != null) {
                                view.onError(model.mssg)
                            }
                        }
                        "empty" -> view?.onShowEmpty()
                        "oke" -> view?.let { view ->
                            view.onShowDataPelLoaded(model)
                        }
                        else -> model.mssg?.let { mssg -> view?.onError(mssg) }
                    }
                } else {
                    // A null body is reported with a fixed connection-error message.
                    view?.onError("ERROR 102: " + "Terjadi kesalahan koneksi ke server ")
                }
            }

            override fun onFailure(message: String?) {
                if (message != null) {
                    view?.let { view ->
                        if (message != null) {
                            view.onError(message)
                        }
                    }
                    message?.let { AppLogger.error(mTag, it) }
                }
            }

            override fun onFinish() {
                view?.hideLoading()
            }
        }
        // Without connectivity no request is made and only showNoConnectivity is called.
        if (view?.isNetworkConnected!!) {
            addToComposite(apiService?.getPelangganTagihan(urlPel, auth)?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(callback))
        } else {
            view?.showNoConnectivity()
        }
    }
}
