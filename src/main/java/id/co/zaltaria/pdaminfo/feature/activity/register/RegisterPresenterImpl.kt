/*
 * Drives the two network actions of a registration screen: re-sending an email verification and
 * submitting a registration whose reply builds local company, customer and user records. Each
 * action first checks the view's connectivity flag, builds a URL from a freshly generated token
 * plus the date and time used to make it, subscribes on the io scheduler and delivers results on
 * the ui scheduler. Replies are sorted by a status string into success or error callbacks on the
 * view. A successful registration stores a bearer token in Stash, and the resend call reads that
 * same key for its request.
 */
package id.co.zaltaria.pdaminfo.feature.activity.register

import com.fxn.stash.Stash
import com.google.gson.GsonBuilder

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.models.ResendVerifResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPerusahaan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataUser
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

/**
 * Presenter that attaches the given view at construction and reports every outcome back through
 * it.
 */
class RegisterPresenterImpl(
    view: IRegisterMvpView,
    val schedulerProvider: BaseSchedulerProvider
) :
    BasePresenter<IRegisterMvpView>(), IRegisterMvpPresenter {

    /**
     * Nullable, so every call chained from it uses ?.; if it were null, no request would run and
     * the subscription passed on would be null.
     */
    var apiService: IAPIService? = null

    init {
        // The init block runs before the strUtils and mTag initializers below, because Kotlin
        // initializes in declaration order, so code here must not use them.
        attachView(view)
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    override fun postResendEmailConfirm(param: HashMap<String, String>?) {
        // createToken() is evaluated before mDateNow and mTimeNow are read in this expression, so
        // the suffix is the same date and time the token was generated from. For example, with
        // date D and time T the URL ends in /<token>/D.T.
        val url = "https://app.registry.example/v2/api/emailverifikasilagi/" + createToken() + "/" + mDateNow + "." + mTimeNow

        var execute: NetworkSingleCallback<ResendVerifResponse>? = null

        // Requires an attached view, since view!! throws when it is null.
        if (view!!.isNetworkConnected) {

            view?.onShowLoadingResendVerification()

            AppLogger.info(mTag, "***** PROSES CEK STATUS USER *****")

            // Uses the token that doLogin's "oke" branch stores with a "Bearer " prefix.
            execute = apiService?.postResendVerif(url, Stash.getString("token"), param)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<ResendVerifResponse>() {
                    override fun onOK(model: ResendVerifResponse?) {
                        if (model != null) {

                            // A null model is reported below as an error with a null message.
                            when (model.mssg) {
                                "empty", "error" -> {
                                    view?.onShowResendVerificationError(model.text)

                                }

                                "noakses" -> {
                                    // Passes the status string itself rather than the reply's
                                    // text.
                                    view?.onShowResendVerificationError(model.mssg)

                                }
                                "oke" -> {

                                    view?.onShowResendVerificationSuccess(model.text)

                                }

                                else -> {
                                    view?.onShowResendVerificationError(model.text)
                                }

                            }
                        } else
                            view?.onShowResendVerificationError(null)
                    }

                    // Loading for this action is dismissed only here.
                    override fun onFinish() {
                        view?.onDismissloadingResendVerification()

                    }

                    // A transport or parse failure shows the failure message through the same
                    // error callback as a rejected reply.
                    override fun onFailure(message: String?) {
                        view?.onShowResendVerificationError(message)

                    }
                })
            addToComposite(execute)

        } else {
            // Offline: no request is built beyond the URL and no loading is shown.
            view?.onShowNoConnectionSendEmail()
        }

    }

    /**
     * Only param is sent to the server; email, nohp, nama and foto are encrypted into the user
     * record on success, and email is also handed back to the view.
     */
    override fun doLogin(
        param: HashMap<String, String>?,
        email: String?,
        nohp: String?,
        nama: String?,
        foto: String?
    ) {
        // Same token and timestamp scheme as the resend call, with a different endpoint.
        val url = "https://app.registry.example/v2/api/users-daftarv2/" + createToken() + "/" + mDateNow + "." + mTimeNow

        var execute: NetworkSingleCallback<String>? = null

        if (view!!.isNetworkConnected) {

            AppLogger.info(mTag, "**** PROSES LOGIN ****")

            view?.showLoading()
            // The reply arrives as a raw String and is decoded by hand in onOK.
            execute = apiService?.postLogin(url, param)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<String>() {
                    // Only logs; every branch of onOK except "oke" hides the loading indicator
                    // itself.
                    override fun onFinish() {
                        AppLogger.info(mTag, "***** PROSES LOGIN onFinish *****")
                    }

                    override fun onOK(model: String?) {
                        // Any exception from decoding, parsing, the !! assertions or the toLong
                        // conversions below ends in the catch, which hides loading and reports the
                        // message.
                        try {
                            var decode: String? = null
                            if (model != null)
                                // The body is base64url text that holds JSON; a null body leaves
                                // decode null.
                                decode = strUtils.base64UrlDecode(model)

                            // Lenient parsing accepts JSON that strict Gson would reject.
                            val sResponse = GsonBuilder()
                                .setLenient()
                                .create()
                                .fromJson(decode, LoginResponse::class.java)

                            // Dispatches on the message field; the reply's status lives there, not
                            // in an HTTP code.
                            when (sResponse.message) {
                                "oke" -> {
                                    // Both values are stored with a "Bearer " prefix, so readers
                                    // of these keys get the full header value.
                                    Stash.put("token", "Bearer " + sResponse.token)
                                    Stash.put("signature", "Bearer " + sResponse.signature)

                                    // Numeric ids are parsed to Long; a non-numeric value throws
                                    // into the catch.
                                    val id = sResponse.data!!.idPDAM.toLong()
                                    val namaP = strUtils.encrypt(sResponse.data!!.namaPDAM)
                                    val urlP = strUtils.encrypt(sResponse.data!!.urlParam)
                                    val mobile = strUtils.encrypt(sResponse.data!!.mobileParam)
                                    val domain = strUtils.encrypt(sResponse.data!!.urlDomain)
                                    val resP = strUtils.encrypt(sResponse.data!!.resFolder)
                                    val modeP = strUtils.encrypt(sResponse.data!!.typeInfo)
                                    val zoneWaktu = strUtils.encrypt(sResponse.data!!.timezone)
                                    // typeInfo feeds two fields: modeP holds its encrypted text,
                                    // and mode holds its numeric value, or null when typeInfo is
                                    // null.
                                    val mode = sResponse.data!!.typeInfo?.toLong()
                                    // dataEdit is optional; a null becomes a null field rather
                                    // than an error.
                                    val edit = if (sResponse.data!!.dataEdit != null)
                                        sResponse.data!!.dataEdit!!.toLong()
                                    else
                                        null
                                    val tgl = strUtils.encrypt(sResponse.data!!.tglTagih)
                                    var idProv = sResponse.data!!.idProvinsi.toLong()
                                    var provinsi = strUtils.encrypt(sResponse.data!!.namaProv)
                                    var idKab = sResponse.data!!.idKabupaten.toLong()
                                    var kab = strUtils.encrypt(sResponse.data!!.namaKabu)

                                    // The company record takes the encrypted text fields and the
                                    // plain numeric ids in this order.
                                    val setComp = PDataPerusahaan(
                                        1,
                                        id,
                                        namaP,
                                        urlP,
                                        mobile,
                                        domain,
                                        resP,
                                        modeP,
                                        zoneWaktu,
                                        mode,
                                        edit,
                                        tgl,
                                        idProv,
                                        provinsi,
                                        idKab,
                                        kab
                                    )

                                    //pelanggan
                                    val nopel: String =
                                        strUtils.encrypt(sResponse.data!!.nama)!!
                                    // Each of these three values is the encrypted form of the
                                    // response field on its line; !! asserts that encrypt returned
                                    // non-null, so a null result throws into the catch.
                                    val password: String =
                                        strUtils.encrypt(sResponse.data!!.nosamb)!!
                                    val notelp: String =
                                        strUtils.encrypt(sResponse.data!!.noRekening)!!
                                    val alamat = strUtils.encrypt(sResponse.data!!.alamat)
                                    val nohpText = strUtils.encrypt(sResponse.data!!.telepon)
                                    val nohpWa = strUtils.encrypt(sResponse.data!!.hp)
                                    // The province and regency values are read and encrypted again
                                    // so that the customer record gets its own copies.
                                    val idProv1: Long = sResponse.data!!.idProvinsi.toLong()
                                    val namaProv = strUtils.encrypt(sResponse.data!!.namaProv)
                                    val idKab1: Long = sResponse.data!!.idKabupaten.toLong()
                                    val namaKab = strUtils.encrypt(sResponse.data!!.namaKabu)
                                    // Village and district are not in the reply: ids are fixed at
                                    // 0, and the unencrypted names are each passed twice to
                                    // PDataPelanggan.
                                    val idDesa: Long = 0
                                    var namaDesa: String = ""
                                    val idKec: Long = 0
                                    var namaKec: String = ""
                                    val status = sResponse.data!!.statusPel.toLong()
                                    // Fixed value, not taken from the reply.
                                    val login: Long = 2
                                    // Stored raw here, while the user record below gets the
                                    // encrypted form of the same field.
                                    val waktuUpdate = sResponse.data!!.waktuUpdate

                                    val setPel = PDataPelanggan(
                                        1,
                                        nopel,
                                        password,
                                        notelp,
                                        alamat,
                                        namaDesa,
                                        namaKec,
                                        nohpText,
                                        nohpWa,
                                        idProv1,
                                        namaProv,
                                        idKab1,
                                        namaKab,
                                        idDesa,
                                        namaDesa,
                                        idKec,
                                        namaKec,
                                        status,
                                        login,
                                        waktuUpdate
                                    )

                                    //user
                                    val namal = strUtils.encrypt(nama)
                                    // Name, email, photo and phone come from the caller's
                                    // arguments, not the reply.
                                    val emaill = strUtils.encrypt(email)
                                    val fotol = strUtils.encrypt(foto)
                                    val hp = strUtils.encrypt(nohp)
                                    // Only the verification flag, the update time and the user id
                                    // come from the reply.
                                    val verify = sResponse.data!!.verifikasi.toLong()
                                    val aktif = strUtils.encrypt(sResponse.data!!.waktuUpdate)
                                    val idUser = sResponse.data!!.idUser.toLong()

                                    val setUser = PDataUser(
                                        1,
                                        namal,
                                        emaill,
                                        fotol,
                                        hp,
                                        verify,
                                        aktif,
                                        idUser
                                    )


                                    // Loading is not hidden on this path, so the view's success
                                    // handler receives control with the indicator still showing.
                                    view?.onSuccesRegister(
                                        email,
                                        setComp,
                                        setPel,
                                        setUser
                                    )

                                }

                                "pdambelumterdaftar" -> {
                                    // Same handling as "empty" and "error" below.
                                    view?.hideLoading()

                                    // Reaching the true branch implies response is non-null, since
                                    // a null response makes the comparison false.
                                    if (sResponse.response?.status == "INVALID") {

                                        view?.onErrorInvalidForm(
                                            sResponse.properties?.error,
                                            sResponse.response.message
                                        )
                                    } else
                                        view?.onError(sResponse.response?.message)
                                }

                                "log" -> {
                                    // The view is told there is no login data before loading is
                                    // hidden.
                                    view?.onNoDataLogin()
                                    view?.hideLoading()
                                }

                                "empty", "error" -> {
                                    // An INVALID status gets form-level errors from properties,
                                    // and any other status gets a single message.
                                    view?.hideLoading()

                                    if (sResponse.response?.status == "INVALID") {

                                        view?.onErrorInvalidForm(
                                            sResponse.properties?.error,
                                            sResponse.response.message
                                        )
                                    } else
                                        view?.onError(sResponse.response?.message)

                                }

                                "noakses" -> {
                                    // Reports textmssg rather than message, unlike the other error
                                    // branches.
                                    view?.onError(sResponse.textmssg)
                                    view?.hideLoading()
                                }

                                else -> {
                                    // Loading is hidden and the message, which may be null, is
                                    // reported.
                                    view?.hideLoading()

                                    view?.onError(sResponse.message)
                                }

                            }
                        } catch (e: Exception) {
                            // The exception is logged first, and then the view gets its localized
                            // message, which may be null.
                            AppLogger.error(mTag, e)

                            view?.hideLoading()

                            view?.onError(e.localizedMessage)
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A null message shows no error and logs nothing; only loading is hidden.
                        if (message != null) {
                            view?.onError(message)
                        }

                        view?.hideLoading()

                        if (message != null) {
                            AppLogger.error(mTag, message)
                        }

                    }
                })
            addToComposite(execute)
        } else {
            // Offline: no request is made and loading is never shown.
            view?.onShowNoConnectionLogin()
        }
    }

    /**
     * Date and time of the most recent createToken call, shared by both actions and overwritten on
     * each request.
     */
    var mDateNow: String? = null
    var mTimeNow: String? = null
    /**
     * Supplies the current date and time, encryption, and base64url decoding.
     */
    val strUtils: IStringUtils = StringUtilsImpl()
    val mTag: String = RegisterPresenterImpl::class.java.simpleName

    /**
     * Stores the time, then the date, in the shared fields and builds the token from them, so any
     * caller that reads those fields afterwards sees the same values the token used.
     */
    fun createToken(): String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()

        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }
}
