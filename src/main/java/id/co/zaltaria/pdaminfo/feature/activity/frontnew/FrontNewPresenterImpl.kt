/*
 * Loads a list of PDAM entries and then requests details for a chosen one, reporting both outcomes
 * to the attached view. Each request runs on the io scheduler, is delivered on the ui scheduler
 * through NetworkSingleCallback hooks, and its disposable goes to the BasePresenter composite.
 * loadDataPDAM refills the shared dataPDAM list, which getPDAM hands out once onShowDataPDAM
 * fires. prosesMasuk sends a bearer token built from the current time and date, saves the returned
 * token in Stash, and passes the view a DPerusahaan built from the response. When the view reports
 * no network, neither request is sent and showNoConnectivity is called.
 */
package id.co.zaltaria.pdaminfo.feature.activity.frontnew

import com.fxn.stash.Stash
import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.PDAMDetailResp
import id.co.zaltaria.pdaminfo.repository.models.PDAMNewData
import id.co.zaltaria.pdaminfo.repository.models.PDAMNewResp
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPerusahaan

import io.reactivex.disposables.Disposable

class FrontNewPresenterImpl(view: IFrontNewMvpView, private val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<IFrontNewMvpView>(), IFrontNewPresenter {

    private val mTag = FrontNewPresenterImpl::class.java.simpleName
    /**
     * Starts with one default entry, so getPDAM before any load returns a one-element list; each
     * successful load clears and rebuilds it.
     */
    private var dataPDAM : ArrayList<PDAMNewData> = arrayListOf(PDAMNewData())
    /**
     * Set from the last successful detail response; it becomes null if that response carried no
     * data.
     */
    private var idPDAM: Int? = 0

    private var strUtils: IStringUtils
    /**
     * Nullable, so every call goes through ?.; if it were null, no request is made and the
     * disposable stays null.
     */
    private var apiService: IAPIService? = null

    init {
        attachView(view)
        strUtils = StringUtilsImpl()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * Overwritten on each createToken call and keep the time and date behind the most recent
     * token.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null

    /**
     * Reads time and date in two separate calls, stores them in the fields above, then builds the
     * token from them with the flag set to false.
     */
    fun createToken() : String {
        mTimeNow  = strUtils.waktuSekarang()
        mDateNow  = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadDataPDAM() {
        var disposable: Disposable? = null
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM *****")
            disposable = apiService?.getNewPDAM("https://api.app.example/pdam/idnama")
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object: NetworkSingleCallback<PDAMNewResp>(){
                        override fun onOK(model: PDAMNewResp?) {
                            if (model != null){
                                val response = model.response
                                val data = model.data

                                // Only a "SUCCESS" status rebuilds the list; any other status,
                                // like a null model, yields the same error message.
                                if(response?.status == "SUCCESS") {
                                    // The finally block still calls onShowDataPDAM if adding
                                    // entries throws, so the view may read a list holding only
                                    // some entries; the exception still leaves onOK.
                                    try {
                                        // first entry is the selection hint
                                        dataPDAM.clear()
                                        dataPDAM.add(PDAMNewData(0, "Pilih PDAM"))
                                        // With null data the list holds only the hint entry; with
                                        // two data items it grows to three entries.
                                        if (data != null) {
                                            for (r in data) {
                                                // Null items are kept as entries with null id and
                                                // name rather than skipped.
                                                dataPDAM.add(PDAMNewData(r?.idpdam, r?.namapdam))
                                            }
                                        }
                                    } finally {
                                        view?.onShowDataPDAM()
                                    }
                                } else {
                                    view?.onErrorPDAMData("ERROR 102: Terjadi kesalahan koneksi ke server ")
                                }
                            } else {
                                view?.onErrorPDAMData("ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }
                        }

                        override fun onFailure(message: String?) {
                            // A null message is neither logged nor passed to the view.
                            message?.let { AppLogger.error(mTag, it) }
                            message?.let { view?.onErrorPDAMData(it) }
                        }

                        override fun onFinish() {
                            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM FINISH *****")
                        }
                    })

            addToComposite(disposable)
        } else {
            view?.showNoConnectivity()
        }
    }

    /**
     * Returns the presenter's own mutable list, so its contents change after the next successful
     * load.
     */
    override fun getPDAM(): List<PDAMNewData> = dataPDAM

    override fun prosesMasuk(param: JsonObject?) {
        // The token is built before the connectivity check, so the time and date fields are
        // updated even when offline.
        val token = "Bearer " + createToken()
        var disposable: Disposable? = null

        if (view?.isNetworkConnected()!!){
            // onFinish holds the only shown hideLoading call for this request.
            view?.showLoading()
            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM *****")
            disposable = apiService?.getPDAMDetail("https://api.app.example/pdam/detail", param, token)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object: NetworkSingleCallback<PDAMDetailResp>(){
                        override fun onOK(model: PDAMDetailResp?) {
                            // A null model or a non-SUCCESS status takes the else branch.
                            if (model?.response?.status == "SUCCESS"){
                                // Stores the server-issued token with the "Bearer " prefix; the
                                // locally built token serves only this request.
                                Stash.put("token", "Bearer " + model.token)
                                idPDAM = model.data?.idpdam

                                // A successful response must include data.idpdam, or the !! throws
                                // inside onOK. idPerusahaan is always 1. String fields are passed
                                // through strUtils.encrypt, and numeric fields are converted to
                                // Long.
                                val perusahaan = DPerusahaan(
                                        idPerusahaan = 1,
                                        idpdam = model.data?.idpdam?.toLong()!!,
                                        nama = strUtils.encrypt(model.data.namapdam),
                                        url_parameter = strUtils.encrypt(model.data.urlParameter),
                                        mobile_parameter = strUtils.encrypt(model.data.mobileParameter),
                                        url_domain = strUtils.encrypt(model.data.urlDomain),
                                        res_folder = strUtils.encrypt(model.data.folderInfopdam),
                                        type_infopdam = strUtils.encrypt(model.data.typeInfopdam),
                                        timezone = strUtils.encrypt(model.data.timezone),
                                        typelogin = model.data.typeInfopdam?.toLong(),
                                        dataedit = model.data.dataedit?.toLong(),
                                        tgltagih = strUtils.encrypt(model.data.tglmulaitagih),
                                        idprovinsi = model.data.idprov?.toLong(),
                                        namaprovinsi = strUtils.encrypt(model.data.namaprov),
                                        idkabu = model.data.idkabu?.toLong(),
                                        namakabu = strUtils.encrypt(model.data.namakabu)
                                )

                                view?.onSuccessProsesMasuk(perusahaan)
                            } else {
                                // With no message the view gets no error callback.
                                model?.response?.message?.let { view?.onErrorProsesMasuk(it) }
                            }
                        }

                        override fun onFailure(message: String?) {
                            message?.let { view?.onErrorProsesMasuk(it) }
                        }

                        override fun onFinish() {
                            view?.hideLoading()
                        }
                    })

            addToComposite(disposable)
        } else {
            view?.showNoConnectivity()
        }
    }

}
