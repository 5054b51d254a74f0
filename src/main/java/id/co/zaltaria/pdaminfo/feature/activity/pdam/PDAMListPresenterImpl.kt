/*
 * Presenter that fetches the PDAM list and, for a chosen entry, its detail record, reporting both
 * to an attached IPDAMListMvpView. Each call checks connectivity on the view, sends a Retrofit
 * request through apiService on the io scheduler, and handles the reply on the ui scheduler. It
 * then registers the subscription with addToComposite. prosesMasuk also signs its request with a
 * Bearer token from createToken. On success it saves a server token to Stash and builds a
 * DPerusahaan whose text fields pass through strUtils.encrypt.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pdam

import com.fxn.stash.Stash
import com.google.gson.JsonObject

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.PDAMItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.PDAMDetailResp
import id.co.zaltaria.pdaminfo.repository.models.PDAMNewResp
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPerusahaan

import io.reactivex.disposables.Disposable

class PDAMListPresenterImpl(view: IPDAMListMvpView, private val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<IPDAMListMvpView>(), IPDAMListMvpPresenter {
    private val mTag = PDAMListPresenterImpl::class.java.simpleName
    private val data = arrayListOf<PDAMItem>()
    /**
     * Written on a successful prosesMasuk reply; may become null if the reply carries no idpdam.
     */
    private var idPDAM: Int? = 0
    lateinit var strUtils: IStringUtils

    /**
     * The view is attached and strUtils is assigned during construction, so both exist before
     * createToken or encrypt can run.
     */
    init {
        this.attachView(view)
        strUtils = StringUtilsImpl()
    }

    /**
     * Built once from the shared NetworkClient.retrofit. If it is set to null, no request is made
     * and a null disposable is passed to addToComposite.
     */
    var apiService: IAPIService? = NetworkClient.retrofit.create(IAPIService::class.java)

    private var mTimeNow: String? = null
    private var mDateNow: String? = null

    /**
     * Each call overwrites mTimeNow and mDateNow with the current time and date, then hands both
     * to CommonUtils.generateToken with the flag false.
     */
    fun createToken(): String {
        mTimeNow = strUtils.waktuSekarang()

        mDateNow = strUtils.tanggalSekarang()

        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadData() {
        var disposable: Disposable? = null
        // view!! throws if no view is attached. The later calls use ?., so a view detached
        // mid-request is simply skipped.
        if (view!!.isNetworkConnected) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM *****")
            disposable = apiService?.getNewPDAM("https://mobile-api.example/pdam/idnama")
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<PDAMNewResp>() {
                        override fun onOK(model: PDAMNewResp?) {
                            if (model != null) {
                                val response = model.response
                                // The list is cleared on every non-null reply, including one whose
                                // status is not SUCCESS.
                                data.clear()
                                // Only the exact string SUCCESS counts. Any other status, or a
                                // null response, is only logged.
                                if (response?.status == "SUCCESS") {
                                    model.data?.forEach {
                                        val dataPDAM = PDAMItem()
                                                .setIdPDAM(it?.idpdam)
                                                .setNamaPDAM(it?.namapdam)
                                        data.add(dataPDAM)
                                    }
                                    // The same ArrayList instance is passed each time, so the view
                                    // holds a reference that the next load clears and refills.
                                    view?.getDataSuccess(data)
                                } else {
                                    AppLogger.error(mTag, response.toString())
                                }
                            } else {
                                AppLogger.error(mTag, model.toString())
                            }
                        }

                        // Failures are only logged here; the view is not notified.
                        override fun onFailure(message: String?) {
                            if (message != null) {
                                AppLogger.error(mTag, message)
                            }
                        }

                        override fun onFinish() {
                            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM FINISH *****")
                        }
                    })
            addToComposite(disposable)
        } else {
            // This is the only path that reports the offline state to the view.
            view?.showNoConnectivity()
        }

    }

    override fun prosesMasuk(param: JsonObject?) {
        // The token is regenerated before the connectivity check, so every call refreshes mTimeNow
        // and mDateNow, even when offline.
        val token = "Bearer ${createToken()}"
        var disposable: Disposable? = null
        if (view!!.isNetworkConnected) {
            view?.showLoading()
            AppLogger.info(mTag, "***** PROSES LOAD DATA PDAM *****")
                disposable = apiService?.getPDAMDetail("https://mobile-api.example/pdam/detail", param, token)
                        ?.subscribeOn(schedulerProvider.io())
                        ?.observeOn(schedulerProvider.ui())
                        ?.subscribeWith(object : NetworkSingleCallback<PDAMDetailResp?>() {
                            override fun onOK(model: PDAMDetailResp?) {
                                val status = model?.response?.status
                                if (status == "SUCCESS") {
                                    // Stored with its own Bearer prefix under the key token,
                                    // replacing any earlier value.
                                    Stash.put("token", "Bearer ${model?.token}")
                                    idPDAM = model?.data?.idpdam
                                    // model.data and its idpdam must be non-null, or !! throws
                                    // inside the callback. The first argument is always 1. String
                                    // fields are encrypted, while id, dataedit, province and
                                    // regency values are converted to Long. typeInfopdam is passed
                                    // twice: once encrypted and once as a Long.
                                    val data = DPerusahaan(1,
                                            model?.data!!.idpdam!!.toLong(),
                                            strUtils.encrypt(model.data!!.namapdam),
                                            strUtils.encrypt(model.data!!.urlParameter),
                                            strUtils.encrypt(model.data!!.mobileParameter),
                                            strUtils.encrypt(model.data!!.urlDomain),
                                            strUtils.encrypt(model.data!!.folderInfopdam),
                                            strUtils.encrypt(model.data!!.typeInfopdam),
                                            strUtils.encrypt(model.data!!.timezone),
                                            model.data!!.typeInfopdam?.toLong(),
                                            model.data!!.dataedit?.toLong(),
                                            strUtils.encrypt(model.data!!.tglmulaitagih),
                                            model.data!!.idprov?.toLong(),
                                            strUtils.encrypt(model.data!!.namaprov),
                                            model.data!!.idkabu?.toLong(),
                                            strUtils.encrypt(model.data!!.namakabu))
                                    view?.onSuccessProsesMasuk(data)
                                } else {
                                    // A non-SUCCESS reply with a null response or null message
                                    // produces no view callback. The loading indicator is hidden
                                    // only by onFinish.
                                    model?.response?.let {
                                        val message = it.message
                                        if (message != null) {
                                            view?.onErrorProsesMasuk(message)
                                        }
                                    }
                                }
                            }

                            // A failure with a null message is silently dropped.
                            override fun onFailure(message: String?) {
                                if (message != null) {
                                    view?.onErrorProsesMasuk(message)
                                }
                            }

                            // hideLoading pairs with the showLoading call made before the request
                            // was sent.
                            override fun onFinish() {
                                view?.hideLoading()
                            }
                        })
            addToComposite(disposable)
        }

    }
}
