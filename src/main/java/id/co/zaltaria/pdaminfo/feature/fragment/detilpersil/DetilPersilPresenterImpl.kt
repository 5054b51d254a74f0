/*
 * Loads two picklists, building types and land or building ownership, each fetched by PDAM id from
 * a remote endpoint with a bearer token. Init sets each list to a single placeholder row. A
 * SUCCESS reply rebuilds the list as that placeholder plus one row per returned item, then tells
 * the view to refresh. Requests run on the io scheduler and deliver results on the ui scheduler.
 * Other reply statuses go to the view's fail or empty callbacks.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detilpersil

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.BangunanData
import id.co.zaltaria.pdaminfo.repository.models.JenisBangunanResponse
import id.co.zaltaria.pdaminfo.repository.models.KepemilikanData
import id.co.zaltaria.pdaminfo.repository.models.KepemilikanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class DetilPersilPresenterImpl(view: IDetilPersilView, schedulerProvider: BaseSchedulerProvider) : BasePresenter<IDetilPersilView>(), IDetilPersilPresenter {

    private val mTag = DetilPersilPresenterImpl::class.java.simpleName
    /**
     * Captured once in init and never updated, so every token this presenter builds uses its
     * construction time and date, not the time of the request.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null

    private var strUtils: IStringUtils? = StringUtilsImpl()
    private var apiService: IAPIService? = null
    private var schedulerProvider: BaseSchedulerProvider = schedulerProvider

    /**
     * Read by the view as picklist contents; once init has run, index 0 is always the placeholder
     * row with code "-".
     */
    override val dataJenisBangunan: ArrayList<BangunanData> = arrayListOf(BangunanData())
    override val dataKepemilikan: ArrayList<KepemilikanData> = arrayListOf(KepemilikanData())

    init {
        attachView(view)
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
        // Replaces the default-constructed entry with the prompt row, so the view has one
        // selectable placeholder before any request returns.
        dataJenisBangunan.clear()
        dataJenisBangunan.add(BangunanData("-", "Pilih jenis bangunan"))
        dataKepemilikan.clear()
        dataKepemilikan.add(KepemilikanData("-", "Pilih kepemilikan tanah/ bangunan"))
    }

    private fun createToken(): String {
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    /**
     * Fetches building types for idPDAM and, on SUCCESS, rewrites dataJenisBangunan; a null idPDAM
     * is put into the URL as the text null.
     */
    override fun getJenisBangunan(idPDAM: Int?) {
        val url = "https://mobile-api.example/master/jenisbangunan/$idPDAM"
        val auth: String = "Bearer "+this.createToken()

        class JenisBangunanCallback : NetworkSingleCallback<JenisBangunanResponse>() {
            override fun onOK(model: JenisBangunanResponse?) {
                model?.run {
                    // The status string selects the outcome; a null model does nothing, and a null
                    // response falls into else and makes no view call.
                    when (response?.status) {
                        "SUCCESS" -> {
                            // finally makes the view refresh even if building the list throws,
                            // though the exception still propagates afterwards.
                            try {
                                dataJenisBangunan.clear()
                                dataJenisBangunan.add(BangunanData("-", "Pilih jenis bangunan"))
                                data?.forEach {
                                    // Both fields take jenis; for example, two returned items give
                                    // a list of three, placeholder first.
                                    dataJenisBangunan.add(BangunanData(it?.jenis, it?.jenis))
                                }
                            } finally {
                                view?.onShowSuccessJenisBangunan()
                            }
                        }
                        "NOTFOUND" -> {
                            // Because run is inline, this return leaves onOK, so a null message
                            // makes no view call; the five error statuses below behave the same
                            // way.
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "UNAUTHORIZED" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "TOOMANY" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "INVALID" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "FORBIDDEN" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "ERROR" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "EMPTY" -> {
                            // EMPTY leaves the current list unchanged.
                            view?.onShowEmpty()
                        }

                        else -> {
                            // Unlisted statuses, including a null status, report the message only
                            // when one is present.
                            val res = this.response
                            res?.message?.let { view?.getDataFail(it) }
                        }
                    }
                }
            }

            override fun onFailure(message: String?) {
                // Transport-level failures report their message; a null message is dropped
                // silently.
                message?.let { view?.getDataFail(it) }
            }

            override fun onFinish() {}

        }

        var callback: JenisBangunanCallback? = null
        // Offline, no request is made and the view is told instead.
        if (view?.isNetworkConnected()!!) {
            // Subscribing on io and observing on ui means onOK changes the list and calls the view
            // from the ui scheduler.
            callback = apiService?.getJenisBangunan(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(JenisBangunanCallback())

            addToComposite(callback)
        } else {
            view?.showNoConnectivity()
        }
    }

    /**
     * Same flow as getJenisBangunan, but it fills dataKepemilikan from each item's kepemilikan and
     * signals onShowSuccessKepemilikan.
     */
    override fun getKepemilikan(idPDAM: Int?) {
        val url = "https://mobile-api.example/master/kepemilikan/$idPDAM"
        val auth: String = "Bearer "+this.createToken()

        class KepemilikanCallback : NetworkSingleCallback<KepemilikanResponse>() {
            override fun onOK(model: KepemilikanResponse?) {
                model?.run {
                    when (response?.status) {
                        "SUCCESS" -> {
                            try {
                                dataKepemilikan.clear()
                                dataKepemilikan.add(KepemilikanData("-", "Pilih kepemilikan tanah/ bangunan"))
                                data?.forEach {
                                    // Code and label are both kepemilikan, so the selected row's
                                    // code equals its displayed text.
                                    dataKepemilikan.add(KepemilikanData(it?.kepemilikan, it?.kepemilikan))
                                }
                            } finally {
                                // Runs even if building the list throws, matching the
                                // building-type flow.
                                view?.onShowSuccessKepemilikan()
                            }
                        }
                        "NOTFOUND" -> {
                            // A null message returns from onOK here too, so the view gets no
                            // failure call.
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "UNAUTHORIZED" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "TOOMANY" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "INVALID" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "FORBIDDEN" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "ERROR" -> {
                            view?.getDataFail(this.response.message ?: return)
                        }

                        "EMPTY" -> {
                            // The ownership list keeps its previous contents on EMPTY.
                            view?.onShowEmpty()
                        }

                        else -> {
                            val res = this.response
                            res?.message?.let { view?.getDataFail(it) }
                        }
                    }
                }
            }

            override fun onFailure(message: String?) {
                message?.let { view?.getDataFail(it) }
            }

            override fun onFinish() {}

        }

        var callback: KepemilikanCallback? = null
        // Checks connectivity before each call; when offline, showNoConnectivity is called and no
        // token is sent.
        if (view?.isNetworkConnected()!!) {
            callback = apiService?.getKepemilikan(url, auth)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(KepemilikanCallback())

            addToComposite(callback)
        } else {
            view?.showNoConnectivity()
        }
    }



}
