/*
 * Loads one page of kabupaten for a province from a fixed base address and turns each returned
 * record into a KabupatenItem for IKabupatenMvpView. loadData builds the URL after createToken has
 * stored the current time and date. It runs the request on the io scheduler and delivers results
 * on the ui scheduler. Every view callback is told whether halaman is 1, so the view can treat the
 * first page apart from later ones. Results are collected in the shared _data list, which each
 * non-null response clears before filling it again.
 */
package id.co.zaltaria.pdaminfo.feature.activity.kabupaten

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.KabupatenItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.KabupatenResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class KabupatenPresenterImpl(view: IKabupatenMvpView,
                             private val schedulerProvider: BaseSchedulerProvider) :
    BasePresenter<IKabupatenMvpView>(), IKabupatenMvpPresenter {

    /**
     * Starts with one empty KabupatenItem, but every non-null response clears the list first, so
     * that item never reaches getDataSuccess; the view receives this same list object each time.
     */
    private val _data = arrayListOf<KabupatenItem>(KabupatenItem())

    private val mTag = KabupatenPresenterImpl::class.java.simpleName

    /**
     * Assigned in init and never reassigned, so createToken always finds it set.
     */
    private var strUtils: IStringUtils? = null

    private var _apiService: IAPIService? = null

    private var mTimeNow: String? = null

    private var mDateNow: String? = null

    init {
        attachView(view)

        strUtils = StringUtilsImpl()

        // create a instance
        _apiService = NetworkClient.retrofit.create<IAPIService>(IAPIService::class.java)
    }

    /**
     * Stores the current time and date in mTimeNow and mDateNow and returns the token generated
     * from them; loadData reads the fields only after calling this.
     */
    fun createToken() :String{
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadData(idProv: String?, namaProvinsi: String?, halaman: Int) {
        /*
        Format URL :
        api/master-kabupaten/token/tanggal.waktu/idprovinsi/page.perpage
         */

        val url = "https://api.example/v2/api/master-kabupaten/" + "${createToken()}/" + mDateNow +
                "." + mTimeNow + "/" + "$idProv/" + "$halaman" + "." + "50"

        //Start his request
        var request: NetworkSingleCallback<KabupatenResponse>? = null

        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "***** PROSES LOAD DATA KABUPATEN *****")

            // halaman 1 maps to true and every other value, including 0 or negatives, to false;
            // each callback below repeats this mapping.
            if (halaman == 1) view?.onShowLoading(true)
            else view?.onShowLoading(false)

            request = _apiService?.getKabupaten(url)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<KabupatenResponse>() {

                    override fun onFailure(message: String?) {

                        // A null failure message is dropped, so the view then gets no getDataFail
                        // call.
                        message?.let { AppLogger.error(mTag, it) }

                        if (halaman == 1) {
                            message?.let { view?.getDataFail(true, it) }
                        } else {
                            message?.let { view?.getDataFail(false, it) }
                        }
                    }

                    override fun onOK(model: KabupatenResponse?) {
                        if (model != null){
                            // Cleared before the status check, so "empty" and error replies leave
                            // _data empty rather than holding the previous page.
                            _data.clear()

                            when (model.message) {
                                "oke" -> {
                                    // A null data list still calls getDataSuccess with an empty
                                    // list; record fields are copied one to one, nulls included,
                                    // and the caller's namaProvinsi is attached to every item.
                                    model.data?.forEach { data ->

                                        _data.add(
                                            KabupatenItem()
                                                .setIdKabupaten(data?.idKabupaten)
                                                .setIdProvinsi(data?.idprovinsi)
                                                .setKodeKabupaten(data?.kdkabu)
                                                .setNamaKabupaten(data?.kabupaten)
                                                .setNamaProvinsi(namaProvinsi)
                                        )
                                    }

                                    view?.getDataSuccess(_data)

                                }

                                "empty" ->
                                    if (halaman == 1) view?.onShowEmpty(true)
                                    else view?.onShowEmpty(false)

                                "error" -> {
                                    // message cannot be null here because it just matched a
                                    // literal.
                                    if (halaman == 1) view?.getDataFail(true, model.message!!)
                                    else view?.getDataFail((false), model.message!!)

                                }
                                "noakses" -> {

                                    if (halaman == 1) view?.getDataFail(true, model.message!!)
                                    else view?.getDataFail((false), model.message!!)

                                }
                                "Forbiden" -> {

                                    if (halaman == 1) view?.getDataFail(true, model.message!!)
                                    else view?.getDataFail((false), model.message!!)

                                }
                                else -> view?.getDataFail(halaman == 1,
                                    model.message ?: "ERROR 102: Terjadi kesalahan koneksi ke server ")
                            }

                        } else {
                            // A null body is reported as a failure for the current page.
                            if (halaman == 1) view?.getDataFail(true, "ERROR 102: Terjadi kesalahan koneksi ke server ")
                            else view?.getDataFail(false, "ERROR 102: Terjadi kesalahan koneksi ke server ")

                        }
                    }

                    override fun onFinish() {
                        // Hides the indicator shown before the request, using the same page flag.
                        if (halaman == 1) view?.hideLoading(true) else view?.hideLoading(false)
                    }
                })

            addToComposite(request)
        } else {
            // The token and URL were already built above, but offline no request is sent; only
            // showNoConnection is called.
            if (halaman == 1) view?.showNoConnection(true) else view?.showNoConnection(false)

        }
    }

}
