/*
 * Runs the network side of the login screen and reports each result to an ILoginMvpView.
 * onLoadSignin handles a posted Google sign-in and onCekPassword handles an email and password
 * check. Both decode a Base64URL JSON LoginResponse, store tokens in Stash, build DPerusahaan,
 * DPelanggan and DUser records with text fields passed through strUtils.encrypt, and ask the view
 * to save them. On those saving paths they go on to onLoadDataMetodeBayar, which on success starts
 * onLoadTrxAkhir; that last step decides what onShowSuccessGoogleSignIn reports and hides the
 * loader in its onFinish. onCekEmail is a separate path that may continue into processLoadToken,
 * and every request subscribes on the io scheduler, observes on the ui scheduler and is registered
 * through addToComposite.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import com.elvishew.xlog.XLog
import com.fxn.stash.Stash
import com.google.gson.GsonBuilder
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.CekEmailResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.models.TokenResetResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

/**
 * The view is attached in init, so it is set as soon as the presenter exists. Each request method
 * below reads view with !! before doing anything, so calling one while view is null throws a
 * NullPointerException.
 */
class LoginPresenterImpl(view: ILoginMvpView, private val schedulerProvider: BaseSchedulerProvider) : BasePresenter<ILoginMvpView>(), ILoginPresenter {


    /**
     * A single StringUtilsImpl serves every call here: the current time and date for createToken,
     * encrypt for stored fields, Base64URL encoding and decoding for request and response bodies,
     * and the device timezone.
     */
    private val strUtils : IStringUtils = StringUtilsImpl()
    private var idPDAM : Int? = 0
    private val mTag = LoginPresenterImpl::class.java.simpleName
    /**
     * Created once in init from the shared NetworkClient.retrofit. Every call on it goes through
     * ?., so a null service leaves subs null and sends no request.
     */
    private var apiService: IAPIService? = null
    init {
        this.attachView(view)
        this.apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * mDateNow and mTimeNow are written only by createToken and read by the URL templates right
     * after it. They are shared across calls, so a URL has to call createToken before
     * interpolating them. Otherwise it picks up the values from an earlier request, or the text
     * "null" on the very first one.
     */
    private var mDateNow : String? = null
    private var mTimeNow : String? = null
    /**
     * Reads the time and then the date once, and passes that same pair to
     * CommonUtils.generateToken. The token and the date.time suffix that the callers add to the
     * URL therefore come from a single reading. The false argument is passed through unchanged.
     */
    fun createToken() : String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun onLoadSignin(param: HashMap<String, String>, nama: String?, email: String?, foto: String?, deviceId: String?, regId: String?, auth: String?) {

        // Kotlin evaluates the concatenation left to right, so createToken() runs before
        // $mDateNow.$mTimeNow is read. The path ends in token/date.time, with all three taken at
        // the same moment. Putting the template ahead of the call would send a date and time from
        // an earlier request.
        val url =  "https://backend.example/v2/api/users-webgooglesignin/"+createToken()+"/$mDateNow.$mTimeNow"
        var subs : NetworkSingleCallback<String>? = null

        // When offline, no request is made and the view only gets showNoConnectivity. When online,
        // the loader shown here stays up through the chained payment-method and last-transaction
        // loads on the saving branches.
        if (view!!.isNetworkConnected) {
            this.view?.showLoading()

            AppLogger.info(mTag,"***** PROSES LOG IN GOOGLE SIGN IN *****")

            // The request runs on the io scheduler and the callbacks on the ui scheduler, so every
            // view call inside onOK and onFailure happens on the ui scheduler's thread.
            subs = this.apiService?.postGoogleLogin(url, param)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<String>(){
                        override fun onOK(model: String?) {
                            try {
                                // the response body is Base64URL-encoded JSON
                                val encoded = model?.let { strUtils.base64UrlDecode(it) }
                                // Lenient mode lets Gson accept JSON that strict parsing rejects,
                                // such as unquoted names. If model was null, the decode above is
                                // skipped and encoded is null. Gson then returns null, and the
                                // first access to response throws into the outer catch.
                                val gson = GsonBuilder().setLenient().create()
                                val response = gson.fromJson(encoded, LoginResponse::class.java)
                                AppLogger.debug(mTag,response.data.toString())
                                // Each server message picks one outcome. "sudahterdaftar" shows an
                                // information dialog, and "belumterdaftar" reports an unregistered
                                // account with no transaction. "belumverifikasi" and "oke" save
                                // data and start the payment-method load. "noakses" and any other
                                // message are shown as an error.
                                when(response.message){
                                    "sudahterdaftar"->{
                                        view?.hideLoading()
                                        view?.showDialogInformasi() ?: return
                                    }
                                    "belumverifikasi"->{
                                        // Everything from the Stash writes to the chained load
                                        // sits in one try. A failure while building the records,
                                        // such as a null data hitting !!, skips both the save and
                                        // the chained load and lands in the catch below.
                                        try {
                                            // Token and signature are stored ready to use as
                                            // Bearer authorization values, with the prefix already
                                            // added.
                                            Stash.put("token", "Bearer ${response.token}")
                                            Stash.put("signature", "Bearer ${response.signature}")
                                            idPDAM = response.data?.idPDAM

                                            // All three records get the fixed id 1. Text fields go
                                            // through strUtils.encrypt, while ids and codes are
                                            // stored as plain Long. typeInfo feeds two fields:
                                            // type_infopdam in encrypted form and typelogin as a
                                            // number.
                                            val dbPerusahaan = DPerusahaan(idPerusahaan = 1,
                                                    idpdam = response.data!!.idPDAM.toLong(),
                                                    nama = strUtils.encrypt(response.data!!.namaPDAM),
                                                    url_parameter = strUtils.encrypt(response.data!!.urlParam),
                                                    mobile_parameter = strUtils.encrypt(response.data!!.mobileParam),
                                                    url_domain = strUtils.encrypt(response.data!!.urlDomain),
                                                    res_folder = strUtils.encrypt(response.data!!.resFolder),
                                                    type_infopdam = strUtils.encrypt(response.data!!.typeInfo),
                                                    timezone = strUtils.encrypt(response.data!!.timezone),
                                                    typelogin = response.data!!.typeInfo?.toLong(),
                                                    dataedit = response.data!!.dataEdit?.toLong(),
                                                    tgltagih = strUtils.encrypt(response.data!!.tglTagih),
                                                    idprovinsi = response.data!!.idProvinsi.toLong(),
                                                    namaprovinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    idkabu = response.data!!.idKabupaten.toLong(),
                                                    namakabu = strUtils.encrypt(response.data!!.namaKabu))

                                            // latitude, longitude and the kecamatan and
                                            // kelurahan fields start empty or zero,
                                            // and statsreg here is always 2. The user's
                                            // verifikasi below comes from the server instead.
                                            val dbPelanggan = DPelanggan(idCapel = 1,
                                                    nama = strUtils.encrypt(response.data!!.nama)!!,
                                                    nosamb = strUtils.encrypt(response.data!!.nosamb)!!,
                                                    norekening = strUtils.encrypt(response.data!!.noRekening)!!,
                                                    alamatpel = strUtils.encrypt(response.data!!.alamat),
                                                    latitude = "",
                                                    longitude = "",
                                                    telppel = strUtils.encrypt(response.data!!.telepon),
                                                    hppel = strUtils.encrypt(response.data!!.hp),
                                                    id_provinsi = response.data!!.idProvinsi.toLong(),
                                                    nama_provinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    id_kabupaten = response.data!!.idKabupaten.toLong(),
                                                    nama_kabupaten = strUtils.encrypt(response.data!!.namaKabu),
                                                    id_kecamatan = 0,
                                                    nama_kecamatan = "",
                                                    id_kelurahan = 0,
                                                    nama_kelurahan = "",
                                                    status = response.data!!.statusPel.toLong(),
                                                    statsreg = 2,
                                                    waktuupdate = strUtils.encrypt(response.data!!.waktuUpdate))

                                            // email and foto come from the caller's arguments,
                                            // the sign-in email and foto, not from the response.
                                            // The password flow stores an empty foto.
                                            val dbUser = DUser(idUser = 1,
                                                    nama = strUtils.encrypt(response.data!!.namauser)!!,
                                                    email = strUtils.encrypt(email),
                                                    foto = strUtils.encrypt(foto),
                                                    handphone = strUtils.encrypt(response.data!!.hpuser),
                                                    verifikasi = response.data!!.verifikasi.toLong(),
                                                    status = strUtils.encrypt(response.data!!.waktuUpdate),
                                                    iduserserver = response.data!!.idUser.toLong())
                                            // This branch saves through onSaveUnverifiedUser. The
                                            // "oke" branch builds the same records but calls
                                            // onSaveVerifiedUser instead.
                                            view?.onSaveUnverifiedUser(dbPerusahaan, dbPelanggan, dbUser)

                                            // The timezone passed on is the device's, from
                                            // strUtils.getTimeZone(), not the timezone field of
                                            // the response. idPDAM and nosamb are passed
                                            // unencrypted because the next requests use them as
                                            // they are.
                                            onLoadDataMetodeBayar(response.data?.idPDAM, response.data?.nosamb,
                                                    strUtils.getTimeZone(), "token")
                                        }catch (e: Exception){
                                            AppLogger.error(mTag,e)
                                            // Shows the exception's own message when it has one,
                                            // and the fixed ERROR 102 text otherwise.
                                            view?.onError(e.localizedMessage ?: "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                        }
                                    }
                                    "belumterdaftar"->{
                                        // An unregistered account ends here without storing
                                        // anything or loading payment data, so the loader is
                                        // hidden directly.
                                        view?.onShowSuccessGoogleSignIn(registered = false, adaTrx =  false)
                                        view?.hideLoading()
                                    }
                                    "oke"->{
                                        try {
                                            // Same steps as the "belumverifikasi" branch, up to
                                            // the save call.
                                            Stash.put("token", "Bearer ${response.token}")
                                            Stash.put("signature", "Bearer ${response.signature}")
                                            idPDAM = response.data?.idPDAM

                                            val dbPerusahaan = DPerusahaan(idPerusahaan = 1,
                                                    idpdam = response.data!!.idPDAM.toLong(),
                                                    nama = strUtils.encrypt(response.data!!.namaPDAM),
                                                    url_parameter = strUtils.encrypt(response.data!!.urlParam),
                                                    mobile_parameter = strUtils.encrypt(response.data!!.mobileParam),
                                                    url_domain = strUtils.encrypt(response.data!!.urlDomain),
                                                    res_folder = strUtils.encrypt(response.data!!.resFolder),
                                                    type_infopdam = strUtils.encrypt(response.data!!.typeInfo),
                                                    timezone = strUtils.encrypt(response.data!!.timezone),
                                                    typelogin = response.data!!.typeInfo?.toLong(),
                                                    dataedit = response.data!!.dataEdit?.toLong(),
                                                    tgltagih = strUtils.encrypt(response.data!!.tglTagih),
                                                    idprovinsi = response.data!!.idProvinsi.toLong(),
                                                    namaprovinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    idkabu = response.data!!.idKabupaten.toLong(),
                                                    namakabu = strUtils.encrypt(response.data!!.namaKabu))

                                            val dbPelanggan = DPelanggan(idCapel = 1,
                                                    nama = strUtils.encrypt(response.data!!.nama)!!,
                                                    nosamb = strUtils.encrypt(response.data!!.nosamb)!!,
                                                    norekening = strUtils.encrypt(response.data!!.noRekening)!!,
                                                    alamatpel = strUtils.encrypt(response.data!!.alamat),
                                                    latitude = "",
                                                    longitude = "",
                                                    telppel = strUtils.encrypt(response.data!!.telepon),
                                                    hppel = strUtils.encrypt(response.data!!.hp),
                                                    id_provinsi = response.data!!.idProvinsi.toLong(),
                                                    nama_provinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    id_kabupaten = response.data!!.idKabupaten.toLong(),
                                                    nama_kabupaten = strUtils.encrypt(response.data!!.namaKabu),
                                                    id_kecamatan = 0,
                                                    nama_kecamatan = "",
                                                    id_kelurahan = 0,
                                                    nama_kelurahan = "",
                                                    status = response.data!!.statusPel.toLong(),
                                                    statsreg = 2,
                                                    waktuupdate = strUtils.encrypt(response.data!!.waktuUpdate))

                                            val dbUser = DUser(idUser = 1,
                                                    nama = strUtils.encrypt(response.data!!.namauser),
                                                    email = strUtils.encrypt(email),
                                                    foto = strUtils.encrypt(foto),
                                                    handphone = strUtils.encrypt(response.data!!.hpuser),
                                                    verifikasi = response.data!!.verifikasi.toLong(),
                                                    status = strUtils.encrypt(response.data!!.waktuUpdate),
                                                    iduserserver = response.data!!.idUser.toLong())
                                            // Only the save callback differs from the unverified
                                            // branch; the chained load that follows is the same.
                                            view?.onSaveVerifiedUser(dbPerusahaan, dbPelanggan, dbUser)

                                            onLoadDataMetodeBayar(response.data?.idPDAM, response.data?.nosamb,
                                                    strUtils.getTimeZone(), "token")
                                        }catch (e: Exception){
                                            AppLogger.error(mTag,e)
                                            view?.onError(e.localizedMessage ?: "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                        }
                                    }
                                    "noakses"->{
                                        // The message itself is passed to onError before the
                                        // loader is hidden.
                                        view?.onError(response.message)
                                        view?.hideLoading()
                                    }
                                    else->{
                                        // A null message shows nothing, but the loader is still
                                        // hidden.
                                        response.message?.let { view?.onError(it) }
                                        view?.hideLoading()
                                    }

                                }

                            }catch (e: Exception){
                                // Catches failures in decoding, parsing and any branch step
                                // outside the inner tries, reports them and hides the loader.
                                AppLogger.error(mTag,e)
                                view?.onError(e.localizedMessage ?: "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                view?.hideLoading()
                            }
                        }

                        // Transport-level failure: the message is shown when present and the
                        // loader is hidden. No token or record is touched.
                        override fun onFailure(message: String?) {
                            message?.let { view?.onError(it) }
                            view?.hideLoading()
                        }

                        // Nothing runs here. The branches above hide the loader themselves, except
                        // the saving branches, which leave it to the callbacks of the chained
                        // loads.
                        override fun onFinish() {

                        }
                    })
            // The subscription is handed to BasePresenter through addToComposite.
            addToComposite(subs)
        }else{
            view?.showNoConnectivity()
        }
    }

    /**
     * Second step of the chain after a saved login. It fetches the payment-method list from a
     * fixed URL with the given auth value and passes the list to the view. It then starts
     * onLoadTrxAkhir with the same idPDAM, nosamb, timezone and auth. When offline it returns
     * without a request and without telling the view.
     */
    fun onLoadDataMetodeBayar(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?){
        var subs : NetworkSingleCallback<LimaPayMetodeBayarResponse>? = null

        if (view!!.isNetworkConnected) {
            AppLogger.info(mTag,"***** PROSES LOAD DATA METODE BAYAR *****")

            val urlMetode = "https://backend.example/v2/api/master-metodebayarv2/"

            // auth is forwarded unchanged as the second argument here, and again to
            // getTransaksiTerakhir in the next step.
            subs = this.apiService?.getMetodeBayar(urlMetode, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<LimaPayMetodeBayarResponse>() {
                        override fun onOK(model: LimaPayMetodeBayarResponse?) {
                            if (model != null) {
                                // Only an mssg of exactly "oke" counts as success. Any other
                                // value, including null, ends the chain here with the loader
                                // hidden.
                                if (model.mssg == "oke") {
                                    try {
                                        view?.onSaveMetodeBayar(model)
                                    } finally {
                                        // The finally makes the last-transaction load start even
                                        // if onSaveMetodeBayar throws. That exception still leaves
                                        // onOK after onLoadTrxAkhir has been started.
                                        onLoadTrxAkhir(idPDAM,nosamb,timezone, auth)
                                    }

                                } else {
                                    model.mssg?.let {
                                        view?.onError(it)
                                    }
                                    view?.hideLoading()
                                }

                            }else {
                                // A null body is reported with the fixed ERROR 102 text, and the
                                // chain stops.
                                view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                                view?.hideLoading()
                            }
                        }

                        // Shows and logs the failure message when present and hides the loader, so
                        // the last-transaction load is never started.
                        override fun onFailure(message: String?) {
                            message?.let { view?.onError(it) }
                            view?.hideLoading()

                            message?.let { AppLogger.error(it) }
                        }

                        override fun onFinish() {}
                    })
            addToComposite(subs)
        }
    }

    /**
     * Third and last step of the chain. The request is built before the connectivity check, so the
     * URL is built and logged even when offline. Each outcome either calls
     * onShowSuccessGoogleSignIn with registered true, where adaTrx is true only after a
     * transaction was saved, or shows an error.
     */
    fun onLoadTrxAkhir(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?) {
        // The three values travel as one JSON object inside the path, all as strings, and a null
        // idPDAM becomes the text "null" through toString. For example, idPDAM 5, nosamb "123" and
        // timezone "X" give an object whose idpdam is "5". HashMap leaves the key order in that
        // JSON unspecified.
        val mapRequest = HashMap<String, String?>()
        mapRequest["nosamb"] = nosamb
        mapRequest["timezone"] = timezone
        mapRequest["idpdam"] = idPDAM.toString()
        val gson = GsonBuilder().setLenient().create()
        val json = gson.toJson(mapRequest)
        // Base64URL uses - and _ where plain Base64 uses + and /, so the encoded JSON fits in one
        // path segment without a slash splitting it.
        val encoded = strUtils.base64UrlEncode(json)
        val url = "https://backend.example/v2/api/payment-transaksibayar/last/$encoded"
        AppLogger.debug(mTag,url)

        var subs : NetworkSingleCallback<LimaPayTrxTerakhirResponse>? = null

        // When offline, only showNoConnectivity is called and the loader is left as it is.
        if (view!!.isNetworkConnected) {

            AppLogger.info(mTag,"***** PROSES LOAD DATA TRANSAKSI TERAKHIR USER *****")

            subs = this.apiService?.getTransaksiTerakhir(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<LimaPayTrxTerakhirResponse>() {
                        override fun onOK(model: LimaPayTrxTerakhirResponse?) {
                            if (model != null) {
                                AppLogger.debug(mTag,model)

                                // mssg picks the outcome. "empty" and "error" both report a
                                // registered user with no transaction, and "Forbiden" shows the
                                // message as an error. "oke" goes on to check the transaction
                                // status, and any other non-null value is shown as an error.
                                when (model.mssg) {
                                    "empty" -> {
                                        view?.onShowSuccessGoogleSignIn(true, false)
                                    }
                                    "Forbiden" -> {
                                        view?.onError(model.mssg) ?: return
                                    }
                                    "oke" -> {
                                        // Only status 2 or 3 counts as a transaction to keep. For
                                        // example, status 3 stores the checkout URL, saves the
                                        // transaction and reports adaTrx true. Status 1, or a null
                                        // data, reports adaTrx false and stores nothing.
                                        if (model.data?.status == 2 || model.data?.status == 3) {
                                            try {
                                                // data!! cannot fail here, because the status test
                                                // above already required data to be non-null. The
                                                // checkout URL is written to Stash in encrypted form
                                                // before the view saves the transaction.
                                                Stash.put("checkouturl", strUtils.encrypt(model.data!!.checkoutUrl))
                                                view?.onSaveTransaksi(model.data)
                                                view?.onShowSuccessGoogleSignIn(true, true) ?: return
                                            }catch (e: Exception){
                                                AppLogger.error(mTag,e)
                                                view?.onError(e.localizedMessage ?: "ERROR 102: Terjadi kesalahan koneksi ke server ") ?: return
                                            }
                                        } else{
                                            view?.onShowSuccessGoogleSignIn(true, false) ?: return
                                        }
                                    }
                                    "error" -> {
                                        view?.onShowSuccessGoogleSignIn(true, false) ?: return
                                    }
                                    else -> model.mssg?.let { view?.onError(it) }

                                }
                            } else {
                                // A null body reports the fixed error text.
                                view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }

                        }

                        // message.toString() writes the text "null" to the log when there is no
                        // message.
                        override fun onFailure(message: String?) {
                            message?.let { view?.onError(it) }
                            AppLogger.error(mTag,message.toString())
                        }

                        // The loader is hidden here rather than in each onOK branch, so every
                        // outcome of this request that reaches onFinish clears it.
                        override fun onFinish() {
                            view?.hideLoading()
                        }
                    })
            addToComposite(subs)
        }else{
            view?.showNoConnectivity()
        }
    }

    /**
     * Checks an email against the server for a given idPDAM. The loader is shown before the
     * connectivity check. The email and idPDAM go into the path as they are, after
     * token/date.time, so a null idPDAM is sent as "null".
     */
    override fun onCekEmail(email: String, idPDAM: Int?) {
        val url = "https://backend.example/v2/api/users-websignin/" + createToken() + "/$mDateNow.$mTimeNow/$email/$idPDAM"

        view?.showLoading()
        var subs : NetworkSingleCallback<CekEmailResponse>? = null
        if (view!!.isNetworkConnected) {
            AppLogger.info(mTag,"**** PROSES CEK EMAIL USER ****")
            subs = apiService?.getCheckedEmail(url)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<CekEmailResponse>() {
                        override fun onOK(model: CekEmailResponse?) {
                            if (model != null) {
                                // "sudahterdaftar" calls onShowWrongPDAM, and "belumterdaftar"
                                // calls onShowSuccessCek(true). Both "belumverifikasi" and "oke"
                                // go on to processLoadToken with the same email. Anything else
                                // shows an error text prefixed with the request URL.
                                when (model.mssg) {
                                    "sudahterdaftar" -> {
                                        view?.onShowWrongPDAM() ?: return
                                    }
                                    "belumterdaftar" -> {
                                        view?.onShowSuccessCek(true) ?: return
                                    }
                                    "belumverifikasi" -> {
                                        processLoadToken(email)
                                    }
                                    "oke" -> {
                                        processLoadToken(email)
                                    }
                                    else -> view?.onError("$url: ERROR 102: Terjadi kesalahan koneksi ke server ")
                                }
                            } else {
                                // A null body gets the same URL-prefixed error text.
                                view?.onError("$url: ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }

                        }

                        // Shows the failure message when present.
                        override fun onFailure(message: String?) {
                            message?.let { view?.onError(it) }
                        }

                        override fun onFinish() {}
                    })
            addToComposite(subs)
        }else{
            view?.showNoConnectivity()
        }

    }

    /**
     * Fetches a token for the value passed in, which onCekEmail supplies as the email, placed as
     * the last path segment after token/date.time. On "oke" it stores the returned token in Stash
     * with a "Bearer " prefix. Unlike the login flows, it writes no signature.
     */
    fun processLoadToken(nomorhp: String) {
        val url = "https://backend.example/v2/api/users-gettokensaatreset/" + createToken() + "/$mDateNow.$mTimeNow/$nomorhp"

        var subs : NetworkSingleCallback<TokenResetResponse>? = null

        if (view!!.isNetworkConnected) {
            AppLogger.info(mTag,"***** PROSES LOAD DATA TOKEN *****")

            subs = apiService?.getTokenResetPass(url)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<TokenResetResponse>() {
                        override fun onOK(model: TokenResetResponse?) {
                            if (model != null) {
                                // "empty", "error" and "noakses" show the server message as an
                                // error, and any other non-null message is shown the same way. A
                                // null body does nothing.
                                when (model.message) {
                                    "empty" -> {
                                        view?.onError(model.message) ?: return
                                    }
                                    "error" -> {
                                        view?.onError(model.message) ?: return
                                    }
                                    "noakses" -> {
                                        view?.onError(model.message) ?: return
                                    }
                                    "oke" -> {
                                        try {
                                            // The view is told of success before the token is
                                            // written to Stash.
                                            view?.onShowSuccessCek(false)
                                            Stash.put("token", "Bearer ${model.token}")
                                        }catch (e: Exception){
                                            // This path logs through XLog directly rather than
                                            // AppLogger.
                                            XLog.e(e)
                                            view?.onError(e.localizedMessage ?: "ERROR 102: Terjadi kesalahan koneksi ke server ") ?: return
                                        }
                                    }
                                    else -> model.message?.let { view?.onError(it) }
                                }
                            }

                        }

                        // Shows the failure message when present.
                        override fun onFailure(message: String?) {
                            message?.let { view?.onError(it) }
                        }

                        override fun onFinish() {}
                    })

            addToComposite(subs)
        }else{
            view?.showNoConnectivity()
        }

    }

    /**
     * Password counterpart of onLoadSignin. It posts param to the websignin endpoint and decodes
     * the Base64URL body into a LoginResponse. On "belumverifikasi" or "oke" it stores tokens,
     * builds the same three records and saves them. It differs in the messages it knows
     * ("pdamtidakada" and "salah"), in storing an empty foto, in always starting the
     * payment-method load through finally, and in showing a fixed error text on outer failures.
     */
    override fun onCekPassword(param: HashMap<String, String>?, email: String?, foto: String?, deviceId: String?, regId: String?, auth: String?) {

        val url = "https://backend.example/v2/api/users-websignin/"+ createToken() +"/$mDateNow.$mTimeNow"
        var subs : NetworkSingleCallback<String>? = null

        if (view!!.isNetworkConnected) {

            AppLogger.info(mTag,"**** PROSES CEK PASSWORD USER ****")

            subs = this.apiService?.postEmailLogin(url, param)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<String>(){
                        override fun onOK(model: String?) {
                            try {
                                // model goes straight to base64UrlDecode, without the null check
                                // that onLoadSignin uses. Any exception from decoding or parsing
                                // lands in the outer catch.
                                val encoded = strUtils.base64UrlDecode(model)

                                val gson = GsonBuilder().setLenient().create()
                                val response = gson.fromJson(encoded, LoginResponse::class.java)

                                AppLogger.debug(mTag,response.toString())

                                // "pdamtidakada" calls onShowNoPDAM and "salah" calls
                                // onShowWrongPass. The two saving branches mirror onLoadSignin,
                                // and any other message shows the fixed ERROR 102 text.
                                when(response.message){
                                    "pdamtidakada"-> {
                                        view?.onShowNoPDAM() ?: return
                                    }
                                    "belumverifikasi"->{
                                        // A failure in this try is reported first. The finally
                                        // below then still starts onLoadDataMetodeBayar with
                                        // whatever ids response.data gives, which are null if data
                                        // itself is null.
                                        try {
                                            Stash.put("token", "Bearer ${response.token}")
                                            Stash.put("signature", "Bearer ${response.signature}")

                                            val dbPerusahaan = DPerusahaan(idPerusahaan = 1,
                                                    idpdam = response.data!!.idPDAM.toLong(),
                                                    nama = strUtils.encrypt(response.data!!.namaPDAM),
                                                    url_parameter = strUtils.encrypt(response.data!!.urlParam),
                                                    mobile_parameter = strUtils.encrypt(response.data!!.mobileParam),
                                                    url_domain = strUtils.encrypt(response.data!!.urlDomain),
                                                    res_folder = strUtils.encrypt(response.data!!.resFolder),
                                                    type_infopdam = strUtils.encrypt(response.data!!.typeInfo),
                                                    timezone = strUtils.encrypt(response.data!!.timezone),
                                                    typelogin = response.data!!.typeInfo?.toLong(),
                                                    dataedit = response.data!!.dataEdit?.toLong(),
                                                    tgltagih = strUtils.encrypt(response.data!!.tglTagih),
                                                    idprovinsi = response.data!!.idProvinsi.toLong(),
                                                    namaprovinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    idkabu = response.data!!.idKabupaten.toLong(),
                                                    namakabu = strUtils.encrypt(response.data!!.namaKabu))

                                            val dbPelanggan = DPelanggan(idCapel = 1,
                                                    nama = strUtils.encrypt(response.data!!.nama)!!,
                                                    nosamb = strUtils.encrypt(response.data!!.nosamb)!!,
                                                    norekening = strUtils.encrypt(response.data!!.noRekening)!!,
                                                    alamatpel = strUtils.encrypt(response.data!!.alamat),
                                                    latitude = "",
                                                    longitude = "",
                                                    telppel = strUtils.encrypt(response.data!!.telepon),
                                                    hppel = strUtils.encrypt(response.data!!.hp),
                                                    id_provinsi = response.data!!.idProvinsi.toLong(),
                                                    nama_provinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    id_kabupaten = response.data!!.idKabupaten.toLong(),
                                                    nama_kabupaten = strUtils.encrypt(response.data!!.namaKabu),
                                                    id_kecamatan = 0,
                                                    nama_kecamatan = "",
                                                    id_kelurahan = 0,
                                                    nama_kelurahan = "",
                                                    status = response.data!!.statusPel.toLong(),
                                                    statsreg = 2,
                                                    waktuupdate = strUtils.encrypt(response.data!!.waktuUpdate))

                                            // foto is empty here, while the Google flow stores
                                            // foto in it.
                                            val dbUser = DUser(idUser = 1,
                                                    nama = strUtils.encrypt(response.data!!.namauser),
                                                    email = strUtils.encrypt(email),
                                                    foto = "",
                                                    handphone = strUtils.encrypt(response.data!!.hpuser),
                                                    verifikasi = response.data!!.verifikasi.toLong(),
                                                    status = strUtils.encrypt(response.data!!.waktuUpdate),
                                                    iduserserver = response.data!!.idUser.toLong())
                                            // Same save call as the unverified branch of
                                            // onLoadSignin.
                                            view?.onSaveUnverifiedUser(dbPerusahaan, dbPelanggan, dbUser)
                                        }catch (e: Exception){
                                            AppLogger.error(mTag,e)
                                            view?.onError(e.localizedMessage ?: "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                        }finally {
                                            // payment methods are loaded whether or not saving succeeded
                                            onLoadDataMetodeBayar(response.data?.idPDAM, response.data?.nosamb,
                                                    strUtils.getTimeZone(), "token")
                                        }

                                    }
                                    "salah"->{
                                        // A wrong password ends the flow with onShowWrongPass. No
                                        // token is stored and no further load starts.
                                        view?.onShowWrongPass() ?: return
                                    }
                                    "oke"->{
                                        // Same as the branch above, except that the records go to
                                        // onSaveVerifiedUser.
                                        try {
                                            Stash.put("token", "Bearer ${response.token}")
                                            Stash.put("signature", "Bearer ${response.signature}")

                                            val dbPerusahaan = DPerusahaan(idPerusahaan = 1,
                                                    idpdam = response.data!!.idPDAM.toLong(),
                                                    nama = strUtils.encrypt(response.data!!.namaPDAM),
                                                    url_parameter = strUtils.encrypt(response.data!!.urlParam),
                                                    mobile_parameter = strUtils.encrypt(response.data!!.mobileParam),
                                                    url_domain = strUtils.encrypt(response.data!!.urlDomain),
                                                    res_folder = strUtils.encrypt(response.data!!.resFolder),
                                                    type_infopdam = strUtils.encrypt(response.data!!.typeInfo),
                                                    timezone = strUtils.encrypt(response.data!!.timezone),
                                                    typelogin = response.data!!.typeInfo?.toLong(),
                                                    dataedit = response.data!!.dataEdit?.toLong(),
                                                    tgltagih = strUtils.encrypt(response.data!!.tglTagih),
                                                    idprovinsi = response.data!!.idProvinsi.toLong(),
                                                    namaprovinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    idkabu = response.data!!.idKabupaten.toLong(),
                                                    namakabu = strUtils.encrypt(response.data!!.namaKabu))

                                            val dbPelanggan = DPelanggan(idCapel = 1,
                                                    nama = strUtils.encrypt(response.data!!.nama)!!,
                                                    nosamb = strUtils.encrypt(response.data!!.nosamb)!!,
                                                    norekening = strUtils.encrypt(response.data!!.noRekening)!!,
                                                    alamatpel = strUtils.encrypt(response.data!!.alamat),
                                                    latitude = "",
                                                    longitude = "",
                                                    telppel = strUtils.encrypt(response.data!!.telepon),
                                                    hppel = strUtils.encrypt(response.data!!.hp),
                                                    id_provinsi = response.data!!.idProvinsi.toLong(),
                                                    nama_provinsi = strUtils.encrypt(response.data!!.namaProv),
                                                    id_kabupaten = response.data!!.idKabupaten.toLong(),
                                                    nama_kabupaten = strUtils.encrypt(response.data!!.namaKabu),
                                                    id_kecamatan = 0,
                                                    nama_kecamatan = "",
                                                    id_kelurahan = 0,
                                                    nama_kelurahan = "",
                                                    status = response.data!!.statusPel.toLong(),
                                                    statsreg = 2,
                                                    waktuupdate = strUtils.encrypt(response.data!!.waktuUpdate))

                                            val dbUser = DUser(idUser = 1,
                                                    nama = strUtils.encrypt(response.data!!.namauser),
                                                    email = strUtils.encrypt(email),
                                                    foto = "",
                                                    handphone = strUtils.encrypt(response.data!!.hpuser),
                                                    verifikasi = response.data!!.verifikasi.toLong(),
                                                    status = strUtils.encrypt(response.data!!.waktuUpdate),
                                                    iduserserver = response.data!!.idUser.toLong())
                                            view?.onSaveVerifiedUser(dbPerusahaan, dbPelanggan, dbUser)
                                        }catch (e: Exception){
                                            AppLogger.error(mTag,e)
                                            view?.onError(e.localizedMessage ?: "ERROR 102: Terjadi kesalahan koneksi ke server ")
                                        }finally {
                                            // Runs after a failed save too, so the chain reaches
                                            // onLoadTrxAkhir whenever the payment-method request
                                            // returns "oke".
                                            onLoadDataMetodeBayar(response.data?.idPDAM, response.data?.nosamb,
                                                    strUtils.getTimeZone(), "token")
                                        }
                                    }
                                    else -> view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                                }

                            }catch (e: Exception){
                                // Decoding and parsing failures end here with the fixed text, not
                                // the exception's own message as in onLoadSignin.
                                AppLogger.error(mTag,e)
                                view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }
                        }

                        // Shows and logs the failure message when present.
                        override fun onFailure(message: String?) {
                            message?.let { view?.onError(it) }
                            message?.let { AppLogger.error(mTag,it) }
                        }

                        // Nothing runs here. On the saving branches the loader is hidden by the
                        // callbacks of the chained loads.
                        override fun onFinish() {

                        }
                    })
            addToComposite(subs)
        }else{
            view?.showNoConnectivity()
        }
    }

}
