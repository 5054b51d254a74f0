/*
 * Drives a screen's network work: it fetches PDAM entries for a region id, checks a phone number
 * and then posts an update map, and signs the user out, passing each result to the attached view.
 * Every request builds its URL through createToken, which refreshes the shared date and time
 * fields that the same URL then embeds. Calls go through IAPIService, run on the provider's io
 * scheduler, deliver on its ui scheduler, and are registered with addToComposite. cekHandPhone
 * must succeed before prosesGantiPel runs, and the two share one loading indicator.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipelanggan

import com.fxn.stash.Stash
import com.google.gson.GsonBuilder

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.CekTelpResponse
import id.co.zaltaria.pdaminfo.repository.models.CommonResponse
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.models.PDAMResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

/**
 * Calls attachView on construction, so the view is attached before any request method runs;
 * schedulerProvider decides which threads requests run and deliver on.
 */
class GantiPelangganPresenterImpl internal constructor(view: IGantiPelangganMvpView,
                                                       private val schedulerProvider: BaseSchedulerProvider) : BasePresenter<IGantiPelangganMvpView>(), IGantiPelangganMvpPresenter {

    /**
     * Supplies the current time and date strings for createToken, and the base64url decoding of
     * the logout response.
     */
    val strUtils: IStringUtils = StringUtilsImpl()

    private val mTag : String = GantiPelangganPresenterImpl::class.java.simpleName
    private var apiService: IAPIService? = null
    /**
     * Hold the date and time last stamped by createToken; null until the first request builds its
     * URL, and overwritten by each later one.
     */
    private var mDateNow: String? = null
    private var mTimeNow: String? = null

    init {
        attachView(view)
        // Built once per presenter from the shared Retrofit instance; it stays nullable, so each
        // call chain below uses ?. and no request is made if it is null.
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    override fun loadDataPDAM(idKabup: String?, namaKabup: String?) {
        // createToken() comes first in the template because Kotlin evaluates template parts left
        // to right: it stamps mDateNow and mTimeNow before they are read, so the token and stamp
        // match. Placed after them, the URL would carry the previous call's stamp, or the text
        // null on the first call.
        val url = "https://api.airinfo.example/v2/api/master-pdam/${createToken()}/${mDateNow}.${mTimeNow}/$idKabup"
        val requestCallback: NetworkSingleCallback<PDAMResponse>?

        if (view?.isNetworkConnected!!) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM *****")
            val observable = apiService
                    ?.getPDAM(url)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
            requestCallback = observable?.subscribeWith(object : NetworkSingleCallback<PDAMResponse>() {
                override fun onOK(model: PDAMResponse?) {
                    if (model != null){
                        // A null message reports nothing at all; 'error', 'Forbiden', 'noakses'
                        // and any other text all reach onErrorPDAMData with the message itself, so
                        // the view sees the server's code string.
                        model.message?.let {msg ->
                            when(msg){
                                "oke" -> model.data?.forEach {
                                    view?.getPDAMData(it)
                                }

                                "empty" -> view?.onEmptyPDAMData()

                                "error",
                                "Forbiden",
                                "noakses"
                                -> view?.onErrorPDAMData(error = msg)

                                else -> view?.onErrorPDAMData(msg)
                            }
                        }
                    } else {
                        // A null body is the only case that reports a fixed message.
                        view?.onErrorPDAMData("ERROR 102: Terjadi kesalahan koneksi ke server ")
                    }
                }

                override fun onFailure(message: String?) {
                    // A null failure message is neither logged nor shown.
                    message?.let { AppLogger.error(mTag, it) }
                    message?.let { view?.onErrorPDAMData(it) }
                }

                override fun onFinish() {}
            })

            addToComposite(requestCallback)
        }else{
            view?.showNoConnectivity()
        }
    }

    /**
     * First looks up the user by phone, then chains into prosesGantiPel. On that path the loading
     * shown here is hidden by prosesGantiPel. Every other path hides it here.
     */
    override fun cekHandPhone(noTelp: String?, param: HashMap<String, String>?) {
        // Same stamp-then-read order as in loadDataPDAM; the phone number is the last path
        // segment.
        val urlCek  = "https://api.airinfo.example/v2/api/users-appeditnosamb/${createToken()}/${mDateNow}.${mTimeNow}/$noTelp"
        val requestCallback: NetworkSingleCallback<CekTelpResponse>?

        if (view?.isNetworkConnected!!){
            view?.onLoadingGanti()

            AppLogger.info(mTag, "***** PROSES GET NOMOR HANDPHONE USER *****")
            // The 'token' value kept in Stash is passed alongside the URL token.
            val observable = apiService
                    ?.getNomorHP(urlCek, Stash.getString("token"))
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
            requestCallback = observable?.subscribeWith(object : NetworkSingleCallback<CekTelpResponse>() {
                override fun onOK(model: CekTelpResponse?) {
                    if (model != null){
                        // String?.equals treats a null mssg as not equal, so a missing code takes
                        // the error branch and onErrorCekHP receives null.
                        if (model.mssg.equals("oke")){
                            try {
                                model.data?.forEach {
                                    // Each entry writes the same 'iduser' key, so with several
                                    // entries the last one wins; with none, or a null list, the
                                    // map keeps whatever iduser it already had. A null id is
                                    // stored as the text null.
                                    param?.set("iduser", it?.id.toString())
                                }
                            }finally {
                                // The update is sent even if reading the user id fails
                                AppLogger.info(mTag, param.toString())
                                // The loading indicator is not hidden on this path;
                                // prosesGantiPel hides it.
                                prosesGantiPel(param)
                            }
                        }else{
                            view?.onErrorCekHP(error = model.mssg)
                            view?.onHideLoadingGanti()
                        }
                    }else{
                        view?.onErrorCekHP("OBJ NULL")
                        view?.onHideLoadingGanti()
                    }
                }

                override fun onFailure(message: String?) {
                    view?.onErrorCekHP(error = message)
                    view?.onHideLoadingGanti()
                }

                override fun onFinish() {}
            })
            addToComposite(requestCallback)
        }else{
            view?.showNoConnectivity()
        }
    }

    /**
     * Posts the filled parameter map. onFinish, or the no-connectivity path, clears the loading
     * that cekHandPhone started.
     */
    fun prosesGantiPel(param: HashMap<String, String>?) {
        // No trailing path segment: the data travels in param rather than in the URL.
        val url = "https://api.airinfo.example/v2/api/users-appeditnosamb/${createToken()}/${mDateNow}.${mTimeNow}"
        val requestCallback: NetworkSingleCallback<CommonResponse>?

        if (view?.isNetworkConnected!!) {
            AppLogger.info(mTag, "***** PROSES UPDATE PELANGGAN USER *****")
            val observable = apiService
                    ?.postUpdCustomer(url, Stash.getString("token"), param)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
            requestCallback = observable?.subscribeWith(object : NetworkSingleCallback<CommonResponse>() {
                override fun onOK(model: CommonResponse?) {
                    model?.let {
                        // Only 'oke' counts as success, with a null message passed as an empty
                        // string; every other code, listed or not, goes to onError and is dropped
                        // when message is null. A null model reports nothing here.
                        when (model.mssg) {
                            "oke" -> view?.onSuccessGanti(model.message.orEmpty())
                            "empty",
                            "error",
                            "Forbiden",
                            "noakses" -> model.message?.let { view?.onError(it) }
                            else -> model.message?.let { view?.onError(it) }
                        }
                    }
                }

                override fun onFailure(message: String?) {
                    message?.let { view?.onError(it) }
                }

                override fun onFinish() {
                    view?.onHideLoadingGanti()
                }
            })

            addToComposite(requestCallback)
        }else{
            view?.showNoConnectivity()
            view?.onHideLoadingGanti()
        }
    }

    override fun logOut(param: HashMap<String, String>?) {
        val url = "https://api.airinfo.example/v2/api/users-signout/${createToken()}/${mDateNow}.${mTimeNow}"
        var requestCallback: NetworkSingleCallback<String>? = null

        // The whole map is logged before the connectivity check, so it appears even when offline.
        AppLogger.info(mTag, param.toString())

        if (view?.isNetworkConnected!!) {
            view?.onLoadingLogout()

            AppLogger.info(mTag, "***** PROSES LOG OUT USER *****")
            val observable = apiService
                    ?.postLogout(url, param, Stash.getString("token"))
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
            // The response arrives as a raw string, not a parsed model.
            requestCallback = observable?.subscribeWith(object : NetworkSingleCallback<String>() {
                override fun onOK(model: String?) {
                    try {
                        // The body is base64url text wrapping JSON, so it must be decoded before
                        // Gson reads it; lenient mode accepts JSON that strict parsing would
                        // reject.
                        val base64Decode = strUtils.base64UrlDecode(model)
                        val response = GsonBuilder().setLenient().create().fromJson(base64Decode, LoginResponse::class.java)

                        // Both 'oke' and 'empty' count as signed out.
                        when(response.message){
                            "oke","empty" -> {
                                // A throw from the view's own success handler is reported as a
                                // logout error with its message.
                                try {
                                    view?.onLogOutSuccess()
                                }catch (ex: Exception){
                                    AppLogger.error(mTag, ex)
                                    view?.onErrorLogout(error = ex.localizedMessage ?: ex.toString())
                                }
                            }

                            "error","noakses" -> view?.onErrorLogout(response.message)

                            else -> response.message?.let { view?.onErrorLogout(it) }
                        }
                    } catch (ex: Exception) {
                        // Any failure in decoding, parsing or reading message, such as a null
                        // parse result, ends here; the view gets the exception's localized
                        // message, or its toString when that is null.
                        AppLogger.error(mTag, ex)
                        view?.onErrorLogout(error = ex.localizedMessage ?: ex.toString())
                    }
                }

                override fun onFailure(message: String?) {
                    message?.let { view?.onErrorLogout(error = it) }
                    message?.let { AppLogger.error(mTag, it) }
                }

                override fun onFinish() {
                    // Dismisses the dialog shown by onLoadingLogout; when offline, neither is
                    // called.
                    view?.onDismissLoadingLogout()
                }
            })

            addToComposite(requestCallback)
        }else{
            view?.showNoConnectivity()
        }
    }

    // Refreshes the date and time stamps used in the request URLs
    fun createToken() : String?{
        // Time is stamped before date; the same two values feed the token and are then read by the
        // caller's URL template.
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()

        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }
}
