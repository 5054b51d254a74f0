/*
 * A presenter for the billing screen that sends six kinds of request: the billing recap, resend
 * verification, user status check, sign-out, and two reads of the last payment transaction. It
 * maps each reply's status word onto a view callback. Each public method builds a URL, asks the
 * view whether the network is up, shows a loading state and registers an Rx request with the base
 * presenter's composite. The request runs on the io scheduler and its callbacks run on the ui
 * scheduler. Results arrive through NetworkSingleCallback's onOK, onFailure and onFinish.
 * createToken writes the shared mDateNow and mTimeNow fields, so it must run before any URL text
 * reads them.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import com.fxn.stash.Stash
import com.google.gson.GsonBuilder
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.models.RekapTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.ResendVerifResponse
import id.co.zaltaria.pdaminfo.repository.models.StatusUserResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

/**
 * The view passed in is attached in init, so the getView() calls below reach it. The scheduler
 * provider decides which threads the requests and callbacks use.
 */
class TagihanPresenterImpl(view: ITagihanMvpView, private val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<ITagihanMvpView>(), ITagihanMvpPresenter {


    /**
     * Supplies the current time and date strings used for tokens, and the base64url encoding and
     * decoding used for sign-out and last-transaction requests.
     */
    private val strUtils: IStringUtils = StringUtilsImpl()

    private val mTag = TagihanPresenterImpl::class.java.simpleName

    /**
     * Nullable, but set in init before any method can run. Every call goes through ?., so a null
     * service would hand null to addToComposite.
     */
    private var apiService: IAPIService? = null

    /**
     * Written only by createToken and read straight after it in the URL templates. This keeps the
     * timestamp in a path equal to the one the token was generated from.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null

    init {
        attachView(view)
        // The service comes from the shared NetworkClient Retrofit instance. Each method then
        // passes a full URL to it.
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * Takes one time and one date reading, stores both in the fields and passes them to
     * CommonUtils.generateToken with the bsinfo flag. Only loadDataTagihan passes true.
     */
    private fun createToken(bsinfo: Boolean): String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()

        return if(bsinfo) CommonUtils.generateToken(mTimeNow, mDateNow, true) else CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadDataTagihan(baseUrl: String?, noSamb: String?, auth: String?) {
        // The trailing "//" places an empty segment between the connection number and the
        // timestamp. For example, noSamb "123" gives ".../token/123//date.time".
        val numb = "$noSamb//"
        // This must run before the url line. Otherwise mDateNow and mTimeNow would be stale from
        // an earlier call, or "null" on the first call.
        val token = createToken(true)

        // baseUrl is joined with no separator, so it is expected to end with a slash.
        val url = "${baseUrl}api/infotag-tagihan/rekap/$token/$numb$mDateNow.$mTimeNow"

        // When the view reports no connection, no request is made and only the no-connection
        // callback fires.
        if (getView()?.isNetworkConnected()!!) {

            getView()?.showLoading()

            // Registering the subscription with the base presenter's composite lets it be disposed
            // together with the others.
            addToComposite(apiService?.getRekapTagihan(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<RekapTagihanResponse?>() {
                        override fun onOK(model: RekapTagihanResponse?) {
                            if (model != null) {
                                AppLogger.debug(mTag, model.toString())

                                // "oke" delivers the model and "empty" shows the empty state.
                                // "error" and "noakses" pass the status word itself as the error
                                // text. Any other non-null message is shown as-is, and a null
                                // message shows nothing.
                                when (model.message) {
                                    "oke" -> {
                                        getView()?.onShowDataLoaded(model)
                                    }
                                    "empty" -> {
                                        getView()?.onShowEmpty()
                                    }
                                    "error", "noakses" -> {
                                        getView()?.onShowErrorLoadTagihan(model.message)
                                    }
                                    else -> {
                                        model.message?.let {
                                            getView()?.onShowErrorLoadTagihan(it)
                                        }
                                    }
                                }

                                // Loading is hidden here and again in onFinish. The null-model
                                // branch relies on onFinish alone to hide it.
                                getView()?.hideLoading()
                            } else {
                                // A reply with no body is reported with a fixed connection error
                                // text.
                                getView()?.onShowErrorLoadTagihan("ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }
                        }

                        override fun onFinish() {
                            getView()?.hideLoading()
                        }

                        // With a null message, nothing is shown and nothing is logged. Only the
                        // loading hide in onFinish happens.
                        override fun onFailure(message: String?) {
                            if (message != null) {
                                getView()?.onShowErrorLoadTagihan(message)
                            }

                            if (message != null) {
                                AppLogger.error(mTag, message)
                            }
                        }

                    }))
        } else {
            getView()?.onShowNoConnectionLoadTagihan()
        }
    }

    /**
     * Posts the given parameter map, with the stored session token, to request that the
     * verification email be sent again.
     */
    override fun verifikasi(param: HashMap<String, String>?) {

        // String templates are evaluated left to right, so createToken(false) runs before
        // $mDateNow and $mTimeNow are read. The path timestamp therefore matches this token.
        val url = "https://mobile-api.example/v2/api/emailverifikasilagi/${createToken(false)}/$mDateNow.$mTimeNow"

        if (getView()?.isNetworkConnected()!!) {

            AppLogger.info(mTag, "***** PROSES CEK STATUS USER *****")

            getView()?.onShowLoadingVerification()

            // The auth value is read from Stash under the key "token" rather than passed in,
            // unlike loadDataTagihan and onCekStatusUser.
            addToComposite(apiService?.postResendVerif(url, Stash.getString("token"), param)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<ResendVerifResponse?>() {
                        override fun onOK(model: ResendVerifResponse?) {
                            if (model != null) {
                                // This reply uses mssg for its status. "noakses" shows the status
                                // word itself; every other outcome shows the server's text.
                                when (model.mssg) { //get mssg only
                                    "oke" -> {
                                        getView()?.onShowResendVerificationSuccess(model.text)
                                    }
                                    "error", "empty" -> {
                                        getView()?.onShowResendVerificationError(model.text)
                                    }
                                    "noakses" -> {
                                        getView()?.onShowResendVerificationError(model.mssg)
                                    }else ->{
                                        getView()?.onShowResendVerificationError(model.text)
                                    }
                                }
                            } else {
                                // A missing body is reported with a null message, so the view must
                                // accept null.
                                getView()?.onShowResendVerificationError(null)
                            }

                        }

                        // This runs after both success and failure, so the verification loading
                        // dialog always closes.
                        override fun onFinish() {
                            getView()?.onDismissloadingVerification()
                        }

                        override fun onFailure(message: String?) {
                            getView()?.onShowResendVerificationError(message)
                        }

                    }))
        } else {
            getView()?.onShowNoConnectionVerifikasi()
        }
    }

    /**
     * Checks the user's status for the given email, which becomes the last path segment. No
     * loading indicator is shown for this request.
     */
    override fun onCekStatusUser(auth: String?, email: String?) {

        val url = "https://mobile-api.example/v2/api/users-cekstatus/${createToken(false)}/$mDateNow.$mTimeNow/$email"

        if (getView()?.isNetworkConnected()!!) {

            AppLogger.info(mTag, "***** PROSES CEK STATUS USER *****")

            addToComposite(apiService?.getStatusUser(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<StatusUserResponse?>() {
                        // Left empty because this request never opened a loading state.
                        override fun onFinish() {
                        }

                        override fun onFailure(message: String?) {
                            getView()?.onShowErrorCekStatus(message)
                        }

                        override fun onOK(model: StatusUserResponse?) {

                            // The model?.message lookup means a null body falls into else, which
                            // then reports model?.text, i.e. null.
                            when (model?.message) {
                                "oke" -> {
                                    // A reply of "oke" still counts as an error when it carries no
                                    // data; in that case the server's text is shown.
                                    if (model.data != null) { //cek data

                                        getView()?.onCekStatusUserSukses(model)

                                    } else { // data null
                                        getView()?.onShowErrorCekStatus(model.text)
                                    }
                                }

                                "error", "empty" -> { // data 0 || error
                                    getView()?.onShowErrorCekStatus(model.text)
                                }
                                else -> {
                                    getView()?.onShowErrorCekStatus(model?.text)
                                }
                            }

                        }
                    }))
        } else {
            getView()?.onShowNoConnectionCekStatus()
        }

    }

    /**
     * Sends the sign-out request with the given parameter map. A reply is treated as success only
     * after its body is decoded and its message checked.
     */
    override fun logOut(param: HashMap<String, String>?) {

        val url = "https://mobile-api.example/v2/api/users-signout/${createToken(false)}/$mDateNow.$mTimeNow"

        // Logs the sign-out parameters before the connection check, so they are logged even when
        // offline.
        AppLogger.info(mTag, param.toString())

        if (getView()?.isNetworkConnected()!!) {

            getView()?.onLoadingLogout()

            AppLogger.info(mTag, "**** PROSES LOG OUT ****")

            // The parameters come before the session token here, while postResendVerif takes the
            // token first.
            addToComposite(apiService?.postLogout(url, param, Stash.getString("token"))
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<String?>() {
                        // The body arrives as a base64url string. It is decoded and then parsed
                        // leniently as a LoginResponse.
                        override fun onOK(model: String?) {
                            try {
                                // A decode or parse failure, or a null parse result reaching
                                // data.message, is caught by the outer catch and reported through
                                // onErrorLogout.
                                val data = GsonBuilder().setLenient().create().fromJson(strUtils.base64UrlDecode(model), LoginResponse::class.java)

                                // Both "oke" and "empty" count as a completed sign-out.
                                when (data.message) {
                                    "oke", "empty" -> { //normal

                                        // This inner try keeps an exception thrown by the view's
                                        // success handling inside this branch. Such an exception
                                        // is reported as a logout error.
                                        try {
                                            getView()?.onLogOutSuccess()
                                        } catch (e: Exception) {
                                            AppLogger.error(mTag, e)
                                            // localizedMessage can be null, so toString supplies
                                            // the text instead.
                                            getView()?.onErrorLogout(e.localizedMessage ?: e.toString())
                                        }
                                    }
                                    "error", "noakses" -> { //error
                                        getView()?.onErrorLogout(data.message)
                                    }
                                    else -> {
                                        data.message?.let { getView()?.onErrorLogout(it) }
                                    }
                                }

                            } catch (e: Exception) { //error main
                                AppLogger.error(mTag, e)
                                getView()?.onErrorLogout(e.localizedMessage ?: e.toString())
                            }
                        }

                        override fun onFinish() {
                            getView()?.onDismissLoadingLogout()
                        }

                        // A null failure message leaves the view without an error callback; only
                        // onFinish dismisses the loading.
                        override fun onFailure(message: String?) {
                            message?.let { getView()?.onErrorLogout(it) }
                            message?.let { AppLogger.error(mTag, it) }
                        }
                    }))

        } else {
            getView()?.onShowNoConnectionLogout()
        }
    }

    /**
     * Loads the last payment transaction. refresh selects the "Refresh" variant of each empty or
     * error callback.
     */
    override fun onLoadTrxAkhir(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?, refresh : Boolean?) {

        val hashMap = HashMap<String, String?>()
        // Calling toString on a nullable Int gives "null" when idPDAM is null. For example, 5
        // becomes "5".
        hashMap["idpdam"] = idPDAM.toString()
        hashMap["nosamb"] = nosamb
        hashMap["timezone"] = timezone

        val gson = GsonBuilder().setLenient().create()

        // request parameters travel as base64url-encoded JSON in the path
        val dataEncode = strUtils.base64UrlEncode(gson.toJson(hashMap))

        // No token or timestamp is added here; the encoded segment is the only request data in the
        // path.
        val url = "https://mobile-api.example/v2/api/payment-transaksibayar/last/" + dataEncode

        if (getView()?.isNetworkConnected()!!) {

            getView()?.onShowLoadTrxTerakhir()

            AppLogger.info(mTag, "**** PROSES LOAD DATA TRANSAKSI TERAKHIR ****")

            addToComposite(apiService?.getTransaksiTerakhir(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<LimaPayTrxTerakhirResponse?>() {
                        override fun onOK(model: LimaPayTrxTerakhirResponse?) {
                            if (model != null) {
                                when (model.mssg) {
                                    "oke" -> {
                                        // Only statuses 2 and 3 count as a transaction to show.
                                        // Any other status, or missing data, shows the empty
                                        // state.
                                        if(model.data?.status == 2 || model.data?.status == 3){
                                          try {
                                              // The second argument is always true, and the
                                              // payment method and status are passed separately
                                              // alongside the data.
                                              getView()?.onShowSuccessCek(model.data, true, model.data.idmetode, model.data.status, refresh!!)
                                          }catch (e: Exception) {
                                              // Any exception thrown while delivering the result
                                              // falls back to the empty state and is not reported
                                              // as an error.
                                              AppLogger.error(mTag, e)

                                              if(refresh!!){
                                                  getView()?.onShowEmptyTrxTerakhirRefresh()
                                              }else{
                                                  getView()?.onShowEmptyTrxTerakhir()
                                              }
                                          }
                                        }else {

                                            if(refresh!!){
                                                getView()?.onShowEmptyTrxTerakhirRefresh()
                                            }else{
                                                getView()?.onShowEmptyTrxTerakhir()
                                            }
                                        }

                                    }
                                    "empty", "error", "Forbiden" -> {

                                        if(refresh!!){
                                            getView()?.onShowEmptyTrxTerakhirRefresh()
                                        }else{
                                            getView()?.onShowEmptyTrxTerakhir()
                                        }
                                    } else -> {

                                        if(refresh!!){
                                            getView()?.onShowEmptyTrxTerakhirRefresh()
                                        }else{
                                            getView()?.onShowEmptyTrxTerakhir()
                                        }

                                    }
                                }
                            } else {
                                // A reply with no body is the only onOK outcome that uses the
                                // error callbacks.
                                if(refresh!!){
                                    getView()?.onShowErrorTrxTerakhirRefresh()
                                }else{
                                    getView()?.onShowErrorTrxTerakhir()
                                }
                            }
                        }

                        override fun onFailure(message: String?) {

                            if(refresh!!){
                                getView()?.onShowErrorTrxTerakhirRefresh()
                            }else{
                                getView()?.onShowErrorTrxTerakhir()
                            }

                        }

                        // Shared with onCekTransKonfirmasi, which uses the same show/hide pair for
                        // its loading state.
                        override fun onFinish() {
                            getView()?.onHideLoadTrxTerakhir()
                        }
                    }))
        } else {
            getView()?.onShowNoConnectionTrxTerakhir()
        }
    }

    /**
     * Sends the same last-transaction request as onLoadTrxAkhir, but reports only the status code
     * for the confirmation flow.
     */
    override fun onCekTransKonfirmasi(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?) {

        val hashMap = HashMap<String, String?>()
        hashMap["idpdam"] = idPDAM.toString()
        hashMap["nosamb"] = nosamb
        hashMap["timezone"] = timezone

        val gson = GsonBuilder().setLenient().create()

        val dataEncode = strUtils.base64UrlEncode(gson.toJson(hashMap))

        val url = "https://mobile-api.example/v2/api/payment-transaksibayar/last/" + dataEncode

        if (getView()?.isNetworkConnected()!!) {

            getView()?.onShowLoadTrxTerakhir()

            AppLogger.info(mTag, "**** PROSES LOAD DATA TRANSAKSI TERAKHIR ****")

            addToComposite(apiService?.getTransaksiTerakhir(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<LimaPayTrxTerakhirResponse?>() {
                        override fun onOK(model: LimaPayTrxTerakhirResponse?) {
                            // A reply with no body triggers no result callback; only onFinish
                            // hides the loading.
                            if (model != null) {
                                when (model.mssg) {
                                    "oke" -> {
                                        // Statuses 2, 3 and 4 are passed through unchanged. Any
                                        // other value, including null when data is missing, is
                                        // reported as 4; for example, status 1 gives 4.
                                        when (model.data?.status) {
                                            2 -> {
                                                getView()?.onShowSuccessCekTrxKonf(2)
                                            }
                                            3 -> {
                                                getView()?.onShowSuccessCekTrxKonf(3)
                                            }
                                            4 -> {
                                                getView()?.onShowSuccessCekTrxKonf(4)
                                            }else ->{
                                                getView()?.onShowSuccessCekTrxKonf(4)
                                            }
                                        }
                                    }
                                    "empty" -> {
                                        getView()?.onShowEmptyCekTrxKonf()
                                    }
                                    "error", "Forbiden" -> {
                                        getView()?.onShowErrorCekTrxKonf()
                                    }
                                    else -> {
                                        getView()?.onShowErrorCekTrxKonf()
                                    }
                                }
                            }
                        }

                        override fun onFailure(message: String?) {
                            getView()?.onShowErrorCekTrxKonf()
                        }

                        override fun onFinish() {
                            getView()?.onHideLoadTrxTerakhir()
                        }
                    }))
        } else {
            // This is the connection callback specific to the confirmation check, separate from
            // the one onLoadTrxAkhir uses.
            getView()?.onShowNoConnectionTrxKonf()
        }
    }


}
