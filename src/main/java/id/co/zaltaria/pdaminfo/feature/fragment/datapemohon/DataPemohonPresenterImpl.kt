/*
 * Loads the job list and the water-source list for one PDAM id from the remote API and keeps them
 * in memory for the attached view. Each fetch builds a URL and a bearer token and asks the view
 * whether the network is up. It then runs the call on the io scheduler, delivers the result on the
 * ui scheduler and turns the response status into one view callback. Both lists start with a "-"
 * placeholder entry, set in init and again before each successful fill. The view reads a list
 * through its getter after the matching success callback.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.datapemohon

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.PekerjaanData
import id.co.zaltaria.pdaminfo.repository.models.PekerjaanResponse
import id.co.zaltaria.pdaminfo.repository.models.SumberAirData
import id.co.zaltaria.pdaminfo.repository.models.SumberAirResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class DataPemohonPresenterImpl(view: IDataPemohonView, private val schedulerProvider : BaseSchedulerProvider) : BasePresenter<IDataPemohonView>(), IDataPemohonPresenter {

    /**
     * Property initializers run before init, so init always uses this StringUtilsImpl; assigning
     * another instance later does not change mTimeNow or mDateNow.
     */
    var strUtils : IStringUtils? = StringUtilsImpl()
    /**
     * The default entry made here is cleared in init and replaced by the placeholder.
     */
    private val dataPekerjaan = arrayListOf(PekerjaanData())
    private val dataSumberAir = arrayListOf(SumberAirData())

    private val mTag = DataPemohonPresenterImpl::class.java.simpleName
    private var apiService : IAPIService? = null

    /**
     * Captured once at construction, so every token this presenter creates is built from the same
     * time and date.
     */
    private var mTimeNow : String? = null
    private var mDateNow : String? = null

    init{
        // Attached first so that getView() works in the fetch methods and callbacks.
        attachView(view)
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)

        //add default data
        dataPekerjaan.clear()
        dataPekerjaan.add(PekerjaanData("-","Pilih pekerjaan"))

        dataSumberAir.clear()
        dataSumberAir.add(SumberAirData("-", "Pilih sumber air"))
    }

    fun createToken() = CommonUtils.generateToken(mTimeNow, mDateNow, false)

    /**
     * Returns the live list rather than a snapshot, so its contents change after a later
     * successful getPekerjaan.
     */
    override fun getDataPekerjaan(): List<PekerjaanData>? = dataPekerjaan

    override fun getDataSumberAir(): List<SumberAirData>? = dataSumberAir

    override fun getPekerjaan(idPDAM : Int?) {
        // A null id is placed in the URL as the text "null".
        val url = "https://mobile-api.example/master/pekerjaan/$idPDAM"
        val tokenString = "Bearer ${createToken()}"

        // When offline, no request is made and the view only gets showNoConnectivity.
        if (getView()?.isNetworkConnected()!!) {
            val mDisposable = apiService?.getPekerjaan(url, tokenString)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<PekerjaanResponse>() {
                        override fun onOK(model: PekerjaanResponse?) {
                            if (model == null) return
                            // The listed error statuses and any unknown status both report the
                            // server message, and nothing is shown if that message is null; a null
                            // model returns without any view call.
                            when (model.response?.status) {
                                "NOTFOUND", "INVALID", "UNAUTHORIZED", "TOOMANY", "FORBIDDEN", "ERROR" ->
                                    model.response?.message?.let {
                                        getView()?.getDataFail(it)
                                    }
                                "SUCCESS" -> {
                                    // The finally block still notifies the view if building the
                                    // list throws, though the exception still propagates.
                                    try {
                                        dataPekerjaan.clear()
                                        dataPekerjaan.add(PekerjaanData("-", "Pilih pekerjaan"))
                                        // The job name fills both fields of each entry; a null
                                        // item yields an entry with null fields.
                                        model.data?.forEach { data -> dataPekerjaan.add(PekerjaanData(data?.pekerjaan, data?.pekerjaan)) }
                                    } finally {
                                        getView()?.onShowSuccessPekerjaan()
                                    }
                                }
                                "EMPTY" -> getView()?.onShowEmpty()
                                else -> model.response?.message?.let {
                                    getView()?.getDataFail(it)
                                }
                            }
                        }

                        // A null failure message is ignored, so the view gets no callback.
                        override fun onFailure(message: String?) {
                            message?.let { getView()?.getDataFail(it) }
                        }

                        override fun onFinish() {}
                    })
            // Hands the subscription to BasePresenter's composite, which may be null if apiService
            // is null.
            addToComposite(mDisposable)
        } else {
            getView()?.showNoConnectivity()
        }
    }

    /**
     * Mirrors getPekerjaan for water sources; "EMPTY" calls the same onShowEmpty, so the view
     * cannot tell which list was empty.
     */
    override fun getSumberAir(idPDAM : Int?) {
        val url = "https://mobile-api.example/master/airyangdigunakan/$idPDAM"
        val tokenString = "Bearer ${createToken()}"

        if (getView()?.isNetworkConnected()!!) {
            val mDisposable = apiService?.getSumberAir(url, tokenString)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<SumberAirResponse>() {
                        override fun onOK(model: SumberAirResponse?) {
                            if (model == null) return
                            when (model.response?.status) {
                                "NOTFOUND", "INVALID", "UNAUTHORIZED", "TOOMANY", "FORBIDDEN", "ERROR" ->
                                    model.response?.message?.let { getView()?.getDataFail(it) }
                                "SUCCESS" -> {
                                    try {
                                        dataSumberAir.clear()
                                        dataSumberAir.add(SumberAirData("-", "Pilih sumber air"))
                                        // The airyangdigunakan value fills both fields, as in the
                                        // job list.
                                        model.data?.forEach { data -> dataSumberAir.add(SumberAirData(data?.airyangdigunakan, data?.airyangdigunakan)) }
                                    } finally {
                                        getView()?.onShowSuccessSumberAir()
                                    }
                                }
                                "EMPTY" -> getView()?.onShowEmpty()
                                else -> model.response?.message?.let { getView()?.getDataFail(it) }
                            }
                        }

                        override fun onFailure(message: String?) {
                            message?.let { getView()?.getDataFail(it) }
                        }

                        override fun onFinish() {}
                    })
            addToComposite(mDisposable)
        } else {
            getView()?.showNoConnectivity()
        }
    }

}
