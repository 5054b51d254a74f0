/*
 * Loads history for one number and reports the outcome to an attached view. loadData first calls
 * createToken, which stores the current time and date in fields, and those same values go into the
 * request URL. It checks connectivity through the view, runs getAduan on the io scheduler and
 * handles the reply on the ui scheduler. The reply's mssg picks which view callback fires. The
 * subscription is registered with addToComposite.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduanhis

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.PengaduanHistoryItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.RiwayatPengaduanResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PHistory
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class PengaduanHisPresenterImpl(view: IPengaduanHisMvpView, val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<IPengaduanHisMvpView>(), IPengaduanHisMvpPresenter {

    /**
     * Written by createToken and read right after by loadData, so the URL holds the same time and
     * date the token was made from.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null

    /**
     * Starts with one default item, but the "oke" branch clears it before filling. The same list
     * instance is passed to the view on every success, so a later load changes the list the view
     * already holds.
     */
    private var data = arrayListOf(PengaduanHistoryItem())

    private val mTag = PengaduanHisPresenterImpl::class.java.simpleName

    private var strUtils: IStringUtils? = null

    private var apiService: IAPIService? = null

    init {
        attachView(view)
        strUtils = StringUtilsImpl()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * strUtils is set in init, so both fields are filled here. Callers that need mDateNow or
     * mTimeNow must call this first.
     */
    fun createToken(): String? {
        // create send time
        mTimeNow = strUtils?.waktuSekarang()
        // create send date
        mDateNow = strUtils?.tanggalSekarang()

        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadData(baseUrl: String?, noSamb: String?, auth: String?) {
        // Concatenation runs left to right, so createToken() sets mDateNow and mTimeNow before
        // they are appended. No separator is added after baseUrl, so it must end with a slash. For
        // example, base B, date D, time T and number N give B + "api/riwayat-pengaduan/" + token +
        // "/D.T/N". A null baseUrl or noSamb is inserted as the text "null".
        val url = ("$baseUrl" +
                "api/riwayat-pengaduan/" +
                createToken() + "/" +
                mDateNow + "." +
                mTimeNow + "/" +
                noSamb)
        // Without a connection, only showNoConnection is called. No loading state is shown and no
        // request is made.
        if (view?.isNetworkConnected()!!) {
            view?.onShowLoading()

            apiService?.getAduan(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<RiwayatPengaduanResponse>() {
                    override fun onOK(model: RiwayatPengaduanResponse?) {

                        if (model != null) {
                            AppLogger.debug(mTag, model.toString())
                            // In the "error"/"noakses" branch, mssg matched a literal, so it is
                            // non-null there. If mssg is null, the else branch's let is skipped
                            // and this method calls no view callback.
                            when (model.mssg) {
                                "oke" -> {

                                    data.clear()

                                    // If model.data is null, the list stays empty and
                                    // getDataSuccess still fires with it, not onShowEmpty. A null
                                    // element still adds an item whose fields are all null.
                                    model.data?.forEach {
                                        data.add(PengaduanHistoryItem()
                                            .setNomorAduan(it?.nomor)
                                            .setJenisAduan(it?.kategori)
                                            .setDeskAduan(it?.uraianlaporan)
                                            .setNamaPelapor(it?.namapelapor)
                                            .setParcel(
                                                PHistory(
                                                    nomor = it?.nomor,
                                                    nosamb = it?.nosamb,
                                                    namapelapor = it?.namapelapor,
                                                    alamatpelapor = it?.alamatpelapor,
                                                    notelppelapor = it?.notelppelapor,
                                                    kategori = it?.kategori,
                                                    tglditerima = it?.tglditerima,
                                                    uraianlaporan = it?.uraianlaporan,
                                                    status = it?.status,
                                                    tglselesai = it?.tglselesai
                                                )
                                            )
                                            .setStatusAduan(it?.status)
                                            .setTglAduan(it?.tglditerima)
                                            .setTglUpdAduan(it?.tglselesai))
                                    }

                                    view?.getDataSuccess(data)
                                }
                                "empty" -> {
                                    view?.onShowEmpty()
                                }
                                "error", "noakses" -> {
                                    view?.getDataFail(model.mssg!!)
                                }
                                else -> {
                                    model.mssg?.let { view?.getDataFail(it) }
                                }
                            }
                        } else {
                            // A null body is reported with this fixed message.
                            view?.getDataFail("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }
                    }

                    override fun onFailure(message: String?) {
                        // A null failure message is neither shown to the view nor logged.
                        if (message != null) {
                            view?.getDataFail(message)
                        }
                        if (message != null) {
                            AppLogger.error(mTag, message)
                        }
                    }

                    override fun onFinish() {
                        // Hides the loading state that onShowLoading started.
                        view?.hideLoading()
                    }
                }).also { disposable -> addToComposite(disposable) }
        } else {
            view?.showNoConnection()
        }


    }
}
