/*
 * Fetches the utility's company profile from the remote API and turns it into a flat list of items
 * for the attached view. loadData builds a request URL that carries a token and the date and time
 * used to make it. It checks connectivity, runs the call on the IO scheduler and delivers results
 * on the UI scheduler. The response message picks whether the view gets a head-office item
 * followed by one item per unit, an empty state or an error. The result list is one instance that
 * is reused and refilled on every successful response.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilpdam

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.ProfilCabangItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.ProfilPDAMResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class ProfilPDAMPresenterImpl(view: IProfilPDAMMvpView, private val schedulerProvider: BaseSchedulerProvider) :
    BasePresenter<IProfilPDAMMvpView>(), IProfilPDAMMvpPresenter {

    private val mTag = ProfilPDAMPresenterImpl::class.java.simpleName
    private var strUtils: IStringUtils? = null
    private var apiService: IAPIService? = null
    /**
     * The initial default item is never shown, because every onOK call clears the list before
     * filling it, and the same list instance is handed to the view each time.
     */
    private val data = arrayListOf(ProfilCabangItem())
    private var mDateNow: String? = null
    private var mTimeNow: String? = null

    init {
        attachView(view)
        strUtils = StringUtilsImpl()
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    /**
     * Stores the time and date it reads so that loadData can put the exact values behind the token
     * into the URL.
     */
    fun createToken(): String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadData(baseUrl: String?, resFolder: String?, urlDomain: String?, auth: String?) {
        // Kotlin evaluates the concatenation left to right, so createToken runs before mDateNow
        // and mTimeNow are read, and the URL carries the same date and time the token was made
        // from. This happens even when the device turns out to be offline.
        val url = baseUrl + "api/profilperusahaan/" + createToken() + "/" + mDateNow + "." + mTimeNow
        // Requires an attached view; with a null view or a null flag, the !! throws.
        if (view?.isNetworkConnected!!) {
            AppLogger.info(mTag, "**** PROSES LOAD DATA PROFIL ****")
            view?.showLoading()
            addToComposite(apiService?.getProfilPDAM(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<ProfilPDAMResponse>() {

                    // A null message neither shows nor logs anything.
                    override fun onFailure(message: String?) {
                        message?.let { view?.onError(it) }
                        message?.let { AppLogger.error(mTag, it) }
                    }

                    override fun onFinish() {
                        view?.hideLoading()
                    }

                    // Clearing comes first for every message, so an empty, error or null response
                    // also leaves the list empty without passing it to the view.
                    override fun onOK(model: ProfilPDAMResponse?) {
                        data.clear()
                        AppLogger.debug(mTag, model.toString())
                        // A null model falls to the else branch, where the null-safe call makes no
                        // view call at all.
                        when (model?.message) {
                            "oke" -> {
                                // The type-0 head-office item comes first. With three units, the
                                // view gets four items and a branch count of 3.
                                data.add(
                                    ProfilCabangItem().setType(0)
                                        .setNamaPusat(model.data?.namapdam)
                                        .setResFolder(resFolder)
                                        .setUrlDomain(urlDomain)
                                        .setLogoPDAM(model.data?.logopdam)
                                        .setLatPusat(model.data?.latitude?.toDouble())
                                        .setLongPusat(model.data?.longitude?.toDouble())
                                        .setJumCabang(model.data?.unit?.size)
                                        .setWeb(model.data?.website)
                                        .setTeleponStr(model.data?.telepon)
                                        .setFacebook(model.data?.facebook)
                                        .setEmail(model.data?.email)
                                        .setNamaPDAM(model.data?.namapdam)
                                        .setSloganPDAM(model.data?.slogan)
                                        .setAlamatPDAM(model.data?.alamat)
                                        .apply {
                                            // The head-office item keeps the name and location of the last unit
                                            model.data?.unit?.forEach { dataUnit ->
                                                this.setNamaCab(dataUnit.nama)
                                                    .setLatitude(dataUnit.latitude)
                                                    .setLongitude(dataUnit.longitude)
                                            }
                                        }
                                )

                                // Each unit becomes a type-1 item, in the order the response lists
                                // them.
                                model.data?.unit?.forEach { dataUnit ->
                                    data.add(
                                        ProfilCabangItem().setType(1)
                                            .setNamaCab(dataUnit.nama)
                                            .setAlamatCab(dataUnit.alamat)
                                            .setLatitude(dataUnit.latitude)
                                            .setLongitude(dataUnit.longitude)
                                            .setTelepon(dataUnit.telp)
                                    )
                                }
                                view?.onShowDataLoaded(data)
                            }
                            "empty" -> view?.onShowEmpty()
                            "noakses", "error" ->
                                view?.onError(model.message)
                            else -> model?.message?.let { view?.onError(it) }
                        }
                    }
                })
            )
        } else {
            // When offline, no request is made and no loading indicator is shown.
            view?.showNoConnectivity()
        }
    }
}
