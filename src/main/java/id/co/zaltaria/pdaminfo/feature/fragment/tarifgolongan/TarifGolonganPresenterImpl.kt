/*
 * Fetches the tariff-group list from a remote API and turns each entry into display items for the
 * view. loadData builds a URL from a token and the current date and time, runs the request on the
 * io scheduler and delivers results on the ui scheduler. The response message then decides whether
 * the view gets the data, an empty state or an error. The shared data list is cleared and refilled
 * on each "oke" response, and the subscription is handed to addToComposite from BasePresenter.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tarifgolongan

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.TarifGolonganItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.TarifGolonganResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class TarifGolonganPresenterImpl(view: ITarifGolonganMvpView, val schedulerProvider: BaseSchedulerProvider) :
    BasePresenter<ITarifGolonganMvpView>(), ITarifGolonganMvpPresenter {

    val mTag = TarifGolonganPresenterImpl::class.java.simpleName

    /**
     * Holds one default item until the first "oke" response clears it; the same list instance is
     * refilled and passed to the view on every success.
     */
    var data: ArrayList<TarifGolonganItem> = arrayListOf(TarifGolonganItem())
    var strUtils: IStringUtils? = null
    var mTimeNow: String? = null
    var mDateNow: String? = null
    var apiService: IAPIService? = null

    /**
     * The view is attached before anything else so later view calls have a target; one API service
     * is created per presenter.
     */
    init {
        attachView(view)
        strUtils = StringUtilsImpl()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * Besides returning the token, this stores the time and date in mTimeNow and mDateNow, which
     * loadData then reads.
     */
    fun createToken(): String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadData(baseUrl: String, auth: String?) {
        // createToken() is evaluated before mDateNow and mTimeNow in this left-to-right
        // concatenation, so the date and time in the URL match the ones used for the token, giving
        // ".../api/master-tarifgol/<token>/<date>.<time>".
        val strUrl = baseUrl + "api/master-tarifgol/" + createToken() + "/" + mDateNow +
                "." + mTimeNow

        var disposable: NetworkSingleCallback<TarifGolonganResponse>? = null
        // With no connectivity, no request is made and the view shows the no-connectivity state
        // instead.
        if (view?.isNetworkConnected()!!) {
            view?.showLoading()
            disposable = apiService?.getTarifGol(strUrl, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<TarifGolonganResponse>() {
                    override fun onOK(model: TarifGolonganResponse?) {
                        when (model?.message) {
                            "oke" -> {
                                data.clear()
                                AppLogger.debug(mTag, model.toString())
                                model.data?.forEach {
                                    // If mapping one entry throws, that entry is logged and
                                    // skipped while the rest are still added.
                                    try {
                                        // Costs get ",-" appended after rupiah formatting, and
                                        // volumes become Float text, so 10 and 20 read "10.0 m3 -
                                        // 20.0 m3"; a null bound prints "null".
                                        val d = TarifGolonganItem()
                                            .setBiayaBlok1("${strUtils?.rupiahFormat()?.format(it.t1)},-")
                                            .setBiayaBlok2("${strUtils?.rupiahFormat()?.format(it.t2)},-")
                                            .setBiayaBlok3("${strUtils?.rupiahFormat()?.format(it.t3)},-")
                                            .setBiayaBlok4("${strUtils?.rupiahFormat()?.format(it.t4)},-")
                                            .setBiayaBlok5("${strUtils?.rupiahFormat()?.format(it.t5)},-")
                                            .setJudul(it.golongan)
                                            .setKubikasi1("${it.bb1?.toFloat()} m3 - ${it.ba1?.toFloat()} m3")
                                            .setKubikasi2("${it.bb2?.toFloat()} m3 - ${it.ba2?.toFloat()} m3")
                                            .setKubikasi3("${it.bb3?.toFloat()} m3 - ${it.ba3?.toFloat()} m3")
                                            .setKubikasi4("${it.bb4?.toFloat()} m3 - ${it.ba4?.toFloat()} m3")
                                            .setKubikasi5("${it.bb5?.toFloat()} m3 - ${it.ba5?.toFloat()} m3")
                                        data.add(d)
                                    } catch (e: Exception) {
                                        AppLogger.error(mTag, e)
                                    }
                                }
                                view?.getDataSuccess(data)
                            }
                            "empty" -> {
                                view?.onShowEmpty()
                            }
                            "error", "noakses" -> {
                                // For any other non-null message the text itself is shown as the
                                // error; a null model or message reaches no view callback.
                                view?.onError(model.message)
                            }
                            else -> {
                                model?.message?.let { view?.onError(it) }
                            }
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A null failure message is neither shown nor logged.
                        message?.let {
                            view?.onError(it)
                            AppLogger.error(mTag, it)
                        }
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }

                })
            // The subscription is added to the presenter's composite.
            addToComposite(disposable)
        } else {
            view?.showNoConnectivity()
        }
    }
}
