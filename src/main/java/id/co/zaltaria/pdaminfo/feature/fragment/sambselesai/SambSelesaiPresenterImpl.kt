/*
 * Fetches one user's installed connections and reports the outcome to the attached view. Each call
 * builds the URL from the user id and a bearer token made by CommonUtils.generateToken from the
 * current time and date. The request runs on the io scheduler and its results arrive on the ui
 * scheduler. The reply's status picks exactly one view callback: rows on SUCCESS, the empty panel
 * on EMPTY, an error otherwise. The subscription is handed to addToComposite.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.sambselesai

import com.mikepenz.fastadapter.IItem
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.feature.fragment.sambsaatini.ISambSaatIniMvpView
import id.co.zaltaria.pdaminfo.item.SambunganSelesaiItem
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.DaftarSambBaruResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.Const
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

/**
 * Presenter for the installed-connections tab. It turns the server's list into rows for the view.
 */
class SambSelesaiPresenterImpl(view: ISambSaatIniMvpView,
                               private val schedulerProvider: BaseSchedulerProvider) : BasePresenter<ISambSaatIniMvpView>(), ISambSelesaiPresenter {

    private val strUtils = StringUtilsImpl()
    /**
     * Retrofit service created once per presenter from the shared client.
     */
    private val apiService: IAPIService = NetworkClient.getRetrofit().create(IAPIService::class.java)

    /**
     * Attaching in the constructor lets onLoadSambunganTerpasang run right after construction.
     */
    init {
        attachView(view)
    }

    override fun onLoadSambunganTerpasang(idUser: Int?) {
        // The id is appended directly after the status path, so id 42 gives
        // Const.API_STATUS_SAMBBARU_TERPASANG followed by "42".
        val url = "https://mobile.waterservice.example/" + Const.API_STATUS_SAMBBARU_TERPASANG + idUser
        // Time and date are read on every call, so each request carries a fresh token. Flag false
        // matches the simulation presenter's requests.
        val bearerToken = "Bearer " + CommonUtils.generateToken(strUtils.waktuSekarang(), strUtils.tanggalSekarang(), false)

        // When the view reports no connection, nothing is requested and no view callback fires.
        if (view!!.isNetworkConnected()) {
            // Raised before subscribing; onFinish lowers it.
            view?.showLoading()
            apiService.getDaftarSambungan(url, bearerToken)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribeWith(object : NetworkSingleCallback<DaftarSambBaruResponse>() {
                        override fun onOK(model: DaftarSambBaruResponse?) {
                            // A null model or a null response leaves the status null. That falls
                            // to the error branch with a null message.
                            when (model?.response?.status) {
                                "SUCCESS" -> view?.onLoadSuccess(model.data.orEmpty().filterNotNull().map {
                                    // Each server entry becomes one row. The registration number
                                    // is the id as text, so 17 gives "17" and null stays null. The
                                    // four costs are converted to Float.
                                    SambunganSelesaiItem()
                                            .setIdPendaftaran(it.idpendaftaran)
                                            .setNomorReg(it.idpendaftaran?.toString())
                                            .setNoSamb(it.nosamb)
                                            .setNamaPel(it.namapel)
                                            .setNamaUser(it.namauser)
                                            .setHPPel(it.hppel)
                                            .setAlamat(it.alamat)
                                            .setGolongan(it.golongan)
                                            .setKepemilikan(it.kepemilikan)
                                            .setNamaPemilik(it.namaPemilik)
                                            .setBiayaPendaftaran(it.biayaPendaftaran?.toFloat())
                                            .setBiayaRab(it.biayaRab?.toFloat())
                                            .setBiayaUji(it.biayaUjl?.toFloat())
                                            .setTotal(it.total?.toFloat())
                                            .setStatusTerpasang(it.statusTerpasang)
                                })
                                "EMPTY" -> view?.onShowEmpty()
                                else -> view?.onLoadError(model?.response?.message)
                            }
                        }

                        // Failures reported by the callback reach the view the same way as a
                        // non-SUCCESS status.
                        override fun onFailure(message: String?) {
                            view?.onLoadError(message)
                        }

                        override fun onFinish() {
                            view?.hideLoading()
                        }
                    }).let(::addToComposite)
        }
    }
}
