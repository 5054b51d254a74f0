/*
 * Signs a user in by checking a password and, when the server accepts it, runs a chain of three
 * requests whose results are saved through the view. onCekPassword posts the credentials to a URL
 * carrying a freshly made token, decodes the base64url reply into a LoginResponse and branches on
 * its message. For the two accepted messages it stores bearer values in Stash, builds encrypted
 * company, customer and user records, hands them to the view and calls onLoadDataMetodeBayar. That
 * method fetches payment methods and, on "oke", saves them and calls onLoadTrxAkhir, which fetches
 * the last transaction and tells the view to show success or an empty state. Each request
 * subscribes on the io scheduler, delivers on the ui scheduler and is added to the BasePresenter
 * composite.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekpassword

import com.fxn.stash.Stash
import com.google.gson.GsonBuilder
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser
import java.util.HashMap

/**
 * Presenter for the password check; the view is attached in init, so every callback below reaches
 * it through the nullable view property.
 */
class CekPassPresenterImpl constructor(view: ICekPassMvpView, schedulerProvider: BaseSchedulerProvider) : BasePresenter<ICekPassMvpView>(), ICekPassMvpPresenter {

    private val mTag = CekPassPresenterImpl::class.java.simpleName
    private var strUtils: IStringUtils
    /**
     * mDateNow and mTimeNow are written only by createToken and read right after it, so the URL's
     * date and time suffix matches the token it carries.
     */
    private var mDateNow: String? = null
    private var mTimeNow: String? = null
    private val schedulerProvider: BaseSchedulerProvider
    /**
     * Built once in init from the shared Retrofit instance; every call uses ?., so a null service
     * would make no request.
     */
    private var apiService: IAPIService? = null

    init {
        attachView(view)
        this.strUtils = StringUtilsImpl()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
        this.schedulerProvider = schedulerProvider
    }

    /**
     * Takes the current time and date from strUtils, keeps them in the two fields as a side
     * effect, and passes them with false to CommonUtils.generateToken.
     */
    private fun createToken(): String? {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    /**
     * Entry point of the chain: param is posted as the body, email goes into the saved user
     * record, auth is handed on to the later requests, and foto, deviceId and regId are not read
     * here.
     */
    override fun onCekPassword(param: HashMap<String, String>?, email: String?, foto: String?, deviceId: String?, regId: String?, auth: String?) {
        // Kotlin evaluates the concatenation left to right, so createToken runs before mDateNow
        // and mTimeNow are read; with token T, date D and time H the path ends in
        // "users-signin/T/D.H".
        val url = "https://mobile.example/v2/api/users-signin/" + createToken() + "/" + mDateNow + "." + mTimeNow
        // With no connection the view only shows the connectivity notice; no loading indicator is
        // shown and no request is sent.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "**** PROSES CEK PASSWORD USER ****")
            // The indicator shown here is hidden in onLoadTrxAkhir's onFinish, or wherever the
            // chain ends early with a reply, an error or a failure.
            view?.showLoading()
            // The service returns the raw reply as a String, which is decoded below rather than by
            // a Retrofit converter.
            val ob = apiService?.postEmailLogin(url, param)?.subscribeOn(schedulerProvider.io())?.observeOn(schedulerProvider.ui())
            addToComposite(ob?.subscribeWith(object : NetworkSingleCallback<String>() {
                override fun onOK(model: String?) {
                    try {
                        // The reply body is a base64url string; it is decoded first and the result
                        // is parsed as JSON.
                        val data = strUtils.base64UrlDecode(model)
                        // Lenient parsing lets Gson accept JSON that is not strictly well formed
                        // after decoding.
                        val gson = GsonBuilder().setLenient().create()
                        val response: LoginResponse = gson.fromJson(data, LoginResponse::class.java)
                        AppLogger.debug(mTag, "message: ${response.message}")
                        // The message string picks the outcome; any value not listed, null
                        // included, falls to the else branch with the generic error.
                        when (response.message) {
                            "salah" -> {
                                // Hides the indicator before the wrong-password notice, since the
                                // chain stops here.
                                view?.hideLoading()
                                view?.onShowWrongPass()
                            }
                            "pdamtidakada" -> {
                                // The "pdamtidakada" reply also ends the chain, so the indicator
                                // is hidden before the view's notice.
                                view?.hideLoading()
                                view?.onShowNoPDAM()
                            }
                            "belumverifikasi" -> {
                                // Any exception while building the records, such as a null
                                // response.data hitting a !!, is caught below so the indicator is
                                // hidden and the message shown.
                                try {
                                    // Both values are stored with a "Bearer " prefix; a null token
                                    // from the reply becomes the text "Bearer null".
                                    Stash.put("token", "Bearer ${response.token}")
                                    Stash.put("signature", "Bearer ${response.signature}")
                                    // Each record uses the fixed id 1; string fields pass through
                                    // strUtils.encrypt, numeric ids are converted with toLong, and
                                    // a missing idPDAM throws through the !!.
                                    val companyDb = DPerusahaan(
                                            idPerusahaan = 1,
                                            idpdam = response.data?.idPDAM?.toLong()!!,
                                            nama = strUtils.encrypt(response.data?.namaPDAM),
                                            url_parameter = strUtils.encrypt(response.data?.urlParam),
                                            mobile_parameter = strUtils.encrypt(response.data?.mobileParam),
                                            url_domain = strUtils.encrypt(response.data?.urlDomain),
                                            res_folder = strUtils.encrypt(response.data?.resFolder),
                                            type_infopdam = strUtils.encrypt(response.data?.typeInfo),
                                            timezone = strUtils.encrypt(response.data?.timezone),
                                            typelogin = response.data?.typeInfo?.toLong(),
                                            dataedit = response.data?.dataEdit?.toLong(),
                                            tgltagih = strUtils.encrypt(response.data?.tglTagih),
                                            idprovinsi = response.data!!.idProvinsi.toLong(),
                                            namaprovinsi = strUtils.encrypt(response.data?.namaProv),
                                            idkabu = response.data!!.idKabupaten.toLong(),
                                            namakabu = strUtils.encrypt(response.data?.namaKabu)
                                    )
                                    // nama, nosamb and norekening end in !!, so a null result from
                                    // strUtils.encrypt for any of them throws into the catch
                                    // below; location, kecamatan and kelurahan fields are filled
                                    // with empty or zero values and statsreg is always 2.
                                    val coustomerDb = DPelanggan(
                                            idCapel = 1,
                                            nama = strUtils.encrypt(response.data?.nama)!!,
                                            nosamb = strUtils.encrypt(response.data?.nosamb)!!,
                                            norekening = strUtils.encrypt(response.data?.noRekening)!!,
                                            alamatpel = strUtils.encrypt(response.data?.alamat),
                                            latitude = "",
                                            longitude = "",
                                            telppel = strUtils.encrypt(response.data?.telepon),
                                            hppel = strUtils.encrypt(response.data?.hp),
                                            id_provinsi = response.data!!.idProvinsi.toLong(),
                                            nama_provinsi = strUtils.encrypt(response.data?.namaProv),
                                            id_kabupaten = response.data!!.idKabupaten.toLong(),
                                            nama_kabupaten = strUtils.encrypt(response.data?.namaKabu),
                                            id_kecamatan = 0,
                                            nama_kecamatan = "",
                                            id_kelurahan = 0,
                                            nama_kelurahan = "",
                                            statsreg = 2,
                                            status = response.data?.statusPel?.toLong(),
                                            waktuupdate = strUtils.encrypt(response.data?.waktuUpdate)
                                    )
                                    // foto is always written empty; the password is never kept in
                                    // the user record.
                                    val users = DUser(
                                            idUser = 1,
                                            nama = strUtils.encrypt(response.data?.namauser),
                                            email = strUtils.encrypt(email),
                                            foto = "",
                                            handphone = strUtils.encrypt(response.data?.hpuser),
                                            verifikasi = response.data?.verifikasi?.toLong(),
                                            status = strUtils.encrypt(response.data?.waktuUpdate),
                                            iduserserver = response.data?.idUser?.toLong()
                                    )
                                    // The unverified path differs from the "oke" path only in
                                    // calling onSaveUnverifiedUser instead of onSaveVerifiedUser.
                                    view?.onSaveUnverifiedUser(companyDb, coustomerDb, users)
                                    // The payment-method request starts only after the records
                                    // are built and saved.
                                    onLoadDataMetodeBayar(response.data?.idPDAM, response.data?.nosamb, strUtils.getTimeZone(), auth)
                                } catch (e: Exception) {
                                    // Logs the exception, hides the indicator and shows its
                                    // localized message, ending the chain before any
                                    // payment-method request.
                                    AppLogger.error(mTag, e)
                                    view?.hideLoading()
                                    view?.onError(e.localizedMessage)
                                }
                            }
                            "oke" -> {
                                // Builds the same three records as the "belumverifikasi" branch
                                // from the same reply fields.
                                try {
                                    Stash.put("token", "Bearer ${response.token}")
                                    Stash.put("signature", "Bearer ${response.signature}")
                                    // Fixed id 1; idpdam throws through !! when data or idPDAM is
                                    // missing, and the catch below reports it.
                                    val companyDb = DPerusahaan(
                                            idPerusahaan = 1,
                                            idpdam = response.data?.idPDAM?.toLong()!!,
                                            nama = strUtils.encrypt(response.data?.namaPDAM),
                                            url_parameter = strUtils.encrypt(response.data?.urlParam),
                                            mobile_parameter = strUtils.encrypt(response.data?.mobileParam),
                                            url_domain = strUtils.encrypt(response.data?.urlDomain),
                                            res_folder = strUtils.encrypt(response.data?.resFolder),
                                            type_infopdam = strUtils.encrypt(response.data?.typeInfo),
                                            timezone = strUtils.encrypt(response.data?.timezone),
                                            typelogin = response.data?.typeInfo?.toLong(),
                                            dataedit = response.data?.dataEdit?.toLong(),
                                            tgltagih = strUtils.encrypt(response.data?.tglTagih),
                                            idprovinsi = response.data!!.idProvinsi.toLong(),
                                            namaprovinsi = strUtils.encrypt(response.data?.namaProv),
                                            idkabu = response.data!!.idKabupaten.toLong(),
                                            namakabu = strUtils.encrypt(response.data?.namaKabu)
                                    )
                                    // The !! on the three encrypted fields means a null encrypt
                                    // result aborts this branch into the catch.
                                    val coustomerDb = DPelanggan(
                                            idCapel = 1,
                                            nama = strUtils.encrypt(response.data?.nama)!!,
                                            nosamb = strUtils.encrypt(response.data?.nosamb)!!,
                                            norekening = strUtils.encrypt(response.data?.noRekening)!!,
                                            alamatpel = strUtils.encrypt(response.data?.alamat),
                                            latitude = "",
                                            longitude = "",
                                            telppel = strUtils.encrypt(response.data?.telepon),
                                            hppel = strUtils.encrypt(response.data?.hp),
                                            id_provinsi = response.data!!.idProvinsi.toLong(),
                                            nama_provinsi = strUtils.encrypt(response.data?.namaProv),
                                            id_kabupaten = response.data!!.idKabupaten.toLong(),
                                            nama_kabupaten = strUtils.encrypt(response.data?.namaKabu),
                                            id_kecamatan = 0,
                                            nama_kecamatan = "",
                                            id_kelurahan = 0,
                                            nama_kelurahan = "",
                                            statsreg = 2,
                                            status = response.data?.statusPel?.toLong(),
                                            waktuupdate = strUtils.encrypt(response.data?.waktuUpdate)
                                    )
                                    // Same user record as the unverified branch: foto empty and
                                    // status taken from waktuUpdate.
                                    val users = DUser(
                                            idUser = 1,
                                            nama = strUtils.encrypt(response.data?.namauser),
                                            email = strUtils.encrypt(email),
                                            foto = "",
                                            handphone = strUtils.encrypt(response.data?.hpuser),
                                            verifikasi = response.data?.verifikasi?.toLong(),
                                            status = strUtils.encrypt(response.data?.waktuUpdate),
                                            iduserserver = response.data?.idUser?.toLong()
                                    )
                                    // The view gets the three records before the next request
                                    // starts.
                                    view?.onSaveVerifiedUser(companyDb, coustomerDb, users)
                                    // The idPDAM and nosamb passed on are the plain reply values,
                                    // not the encrypted copies stored in the records.
                                    onLoadDataMetodeBayar(response.data?.idPDAM, response.data?.nosamb, strUtils.getTimeZone(), auth)
                                } catch (e: Exception) {
                                    // Reports an exception from record building or the save call
                                    // and stops the chain with the indicator hidden.
                                    AppLogger.error(mTag, e)
                                    view?.hideLoading()
                                    view?.onError(e.localizedMessage)
                                }
                            }
                            else -> {
                                // Any other login message ends the chain with the fixed ERROR 102
                                // text.
                                view?.hideLoading()
                                view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }
                        }
                    } catch (e: Exception) {
                        // Catches decoding and parsing failures, and exceptions thrown outside the
                        // two inner try blocks, such as from the view calls in the other branches.
                        AppLogger.error(mTag, e)
                        view?.hideLoading()
                        view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                    }
                }

                // A transport or HTTP failure hides the indicator; the message is shown and logged
                // only when it is not null.
                override fun onFailure(message: String?) {
                    view?.hideLoading()
                    message?.let { view?.onError(it) }
                    message?.let { AppLogger.error(mTag, it) }
                }

                // Left empty, so on success the indicator stays visible while the later requests
                // in the chain run.
                override fun onFinish() {

                }
            }))
        } else {
            view?.showNoConnectivity()
        }
    }

    /**
     * Second step: loads payment methods with the given auth; idPDAM, nosamb and timezone are not
     * used here but passed on to onLoadTrxAkhir.
     */
    fun onLoadDataMetodeBayar(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?) {
        // Without a connection the view gets the connectivity notice and the chain stops at this
        // step.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA METODE BAYAR *****")
            val ob = apiService?.getMetodeBayar("https://mobile.example/v2/api/master-metodebayarv2/", auth)?.subscribeOn(schedulerProvider.io())?.observeOn(schedulerProvider.ui())
            addToComposite(ob?.subscribeWith(object : NetworkSingleCallback<LimaPayMetodeBayarResponse>() {
                override fun onOK(model: LimaPayMetodeBayarResponse?) {
                    // Only an mssg of "oke" continues to the last-transaction request; model!!
                    // throws if the reply parsed to null.
                    if (model!!.mssg == "oke") {
                        view?.onSaveMetodeBayar(model)
                        onLoadTrxAkhir(idPDAM, nosamb, timezone, auth)
                    } else {
                        // A non-"oke" mssg ends the chain with the indicator hidden; a null mssg
                        // shows no error text.
                        view?.hideLoading()
                        model.mssg?.let { view?.onError(it) }
                    }
                }

                // Failure here also hides the indicator, since onFinish below does nothing.
                override fun onFailure(message: String?) {
                    view?.hideLoading()
                    message?.let { view?.onError(it) }
                }

                override fun onFinish() {

                }
            }))
        } else {
            view?.showNoConnectivity()
        }
    }

    /**
     * Last step of the chain; it shows success, an empty state or an error and, through onFinish,
     * hides the indicator.
     */
    private fun onLoadTrxAkhir(idPDAM: Int?, nosamb: String?, timezone: String?, auth: String?) {
        // Request parameters are sent as base64url-encoded JSON in the URL path
        val lastTransMap: HashMap<String?, String?> = HashMap()
        // Int?.toString() gives the text "null" when idPDAM is null, so the key is never absent
        // from the map.
        lastTransMap["idpdam"] = idPDAM.toString()
        lastTransMap["nosamb"] = nosamb
        lastTransMap["timezone"] = timezone
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.setLenient().create()
        // With idPDAM 7, the map becomes JSON such as {"idpdam":"7",...}, which is
        // base64url-encoded and appended as the last path segment; key order follows HashMap
        // iteration.
        val url = "https://mobile.example/v2/api/payment-transaksibayar/last/" + strUtils.base64UrlEncode(gson.toJson(lastTransMap))
        // The URL is built before the connection check, so it is discarded when the device is
        // offline.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "**** PROSES LOAD DATA TRANSAKSI TERAKHIR ****")
            val ob = apiService?.getTransaksiTerakhir(url, auth)?.subscribeOn(schedulerProvider.io())?.observeOn(schedulerProvider.ui())
            addToComposite(ob?.subscribeWith(object : NetworkSingleCallback<LimaPayTrxTerakhirResponse>() {
                override fun onOK(model: LimaPayTrxTerakhirResponse?) {
                    if (model != null) {
                        when (model.mssg) {
                            "oke" -> {
                                // Only status 2 or 3 counts as a found transaction; any other
                                // status, or missing data, shows the empty state.
                                if (model.data?.status == 2 || model.data?.status == 3) {
                                    try {
                                        // The transaction is saved before the success screen is
                                        // shown; a !! on a null idmetode throws into the catch
                                        // below after the save.
                                        view?.onSaveTransaksi(model.data)
                                        view?.onShowSuccessCek(true, model.data?.idmetode!!, model.data?.status!!)
                                    } catch (e: Exception) {
                                        // This catch does not hide the indicator; hiding it is
                                        // left to onFinish.
                                        AppLogger.error(mTag, e)
                                        view?.onError(e.localizedMessage)
                                    }

                                } else {
                                    view?.onShowEmpty()
                                }
                            }
                            "empty" -> {
                                // An "empty" reply means there is no last transaction to show.
                                view?.onShowEmpty()
                            }
                            "error", "Forbiden" -> {
                                // For these two values the mssg text itself is shown as the error.
                                model.mssg?.let { view?.onError(it) }
                            }
                            else -> {
                                // Any other non-null mssg is shown the same way; a null mssg shows
                                // nothing.
                                model.mssg?.let { view?.onError(it) }
                            }
                        }
                    } else {
                        // A null model gives the fixed ERROR 102 text.
                        view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
                    }
                }

                override fun onFailure(message: String?) {
                    // Only the message is shown here; hiding the indicator is left to onFinish.
                    message?.let { view?.onError(it) }
                }

                override fun onFinish() {
                    // Hides the indicator shown in onCekPassword; this step's onOK branches do not
                    // hide it themselves.
                    view?.hideLoading()
                }
            }))
        } else {
            // Offline at this step: the payment methods and user records are already saved, and
            // only the connectivity notice is shown.
            view?.showNoConnectivity()
        }
    }

}
