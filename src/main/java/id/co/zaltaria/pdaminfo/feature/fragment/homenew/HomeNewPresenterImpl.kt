/*
 * Drives the new home screen by chaining two requests: loadData fetches the news list, and only
 * when it answers "oke" does it call loadDataMenu. loadDataMenu fetches the service menus and
 * merges them with that news into four sections for the view. Both requests run on the io
 * scheduler, deliver on the ui scheduler, and are registered through addToComposite. The loading
 * indicator opened by loadData is closed by whichever step ends the chain. onLoadDataMetodeBayar
 * is a separate request that shows no loading and reports to its own view callbacks.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import com.fxn.stash.Stash

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.BeritaItem
import id.co.zaltaria.pdaminfo.item.MenuLayananItem
import id.co.zaltaria.pdaminfo.item.MenuPDAMItem
import id.co.zaltaria.pdaminfo.item.SectionBeritaItem
import id.co.zaltaria.pdaminfo.item.SectionInformasiItem
import id.co.zaltaria.pdaminfo.item.SectionLayananItem
import id.co.zaltaria.pdaminfo.item.SectionPDAMItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.BeritaDetailResponse
import id.co.zaltaria.pdaminfo.repository.models.HomeResponse
import id.co.zaltaria.pdaminfo.repository.models.LayananLainnyaItem
import id.co.zaltaria.pdaminfo.repository.models.LayananPdamItem
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.MenuResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class HomeNewPresenterImpl(view: IHomeNewMvpView, private val schedulerProvider: BaseSchedulerProvider) : BasePresenter<IHomeNewMvpView>(), IHomeNewMvpPresenter {

    private val strUtils: IStringUtils = StringUtilsImpl()
    private val mTag = HomeNewPresenterImpl::class.java.simpleName

    /**
     * mTimeNow and mDateNow are set only in init, so every token and news URL built by this
     * presenter carries the construction-time clock and not the time of the call.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null
    /**
     * Nullable and only assigned in init, which is why every request below is started through ?.;
     * a null service would start no request and register nothing.
     */
    private var apiService: IAPIService? = null

    /**
     * Attaches the view before anything else, because every load method dereferences view and
     * calls it back.
     */
    init {
        attachView(view)
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)
    }

    /**
     * Builds the request token from the stored time and date with the flag fixed to false, so
     * repeated calls use the same inputs.
     */
    fun createToken() : String {
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    override fun loadData(
        urlDomain: String?,
        urlBanner: String?,
        idPDAM: Int?,
        idUser: Int?
    ) {

        val urlServer = urlDomain + "api/daftarberita/" + createToken() + "/" + mDateNow + "." + mTimeNow + "/1.12"

        // Requires an attached view, because the !! throws when view is null.
        if (view!!.isNetworkConnected()) {

            // Loading stays visible until the menu request finishes or this request ends without
            // starting it, because this callback's onFinish does nothing.
            view?.onShowLoading()

            AppLogger.info(mTag, "**** PROSES LOAD DATA HOME ****")

            // The news call sends the token kept in Stash under "token" along with the URL; the
            // result is observed on the ui scheduler so the view callbacks run there.
            addToComposite(apiService?.getHome(urlServer, Stash.getString("token"))?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<HomeResponse>() {
                    override fun onOK(model: HomeResponse?) {
                        if (model != null) {
                            AppLogger.debug(mTag, model.toString())
                            AppLogger.debug(mTag, "$urlDomain")
                            if (model.message != null) {
                                // "oke" hands off to loadDataMenu and returns without hiding
                                // loading, so the menu request's onFinish closes it. "empty" and
                                // "noakses"/"error" each report and hide loading themselves.
                                when (model.message) {
                                    "oke" -> {
                                        loadDataMenu(idPDAM, urlBanner, model, idUser)
                                        return
                                    }
                                    "empty" -> {
                                        view?.onShowEmpty()
                                        view?.hideLoading()
                                        return
                                    }
                                    "noakses", "error" -> {
                                        view?.getDataFail(model.message)
                                        view?.hideLoading()
                                        return
                                    }
                                }
                            }

                            // Reached for any other non-null message, for example "maintenance",
                            // which is reported as a failure. A null model or null message reports
                            // nothing and only hides loading.
                            if (model.message != null) {
                                view?.getDataFail(model.message)
                            }
                        }
                        view?.hideLoading()
                    }

                    // Logs and reports the message only when it is non-null, but hides loading in
                    // every case, because this callback's onFinish does nothing.
                    override fun onFailure(message: String?) {
                        message?.let {
                            AppLogger.error(mTag, it)
                        }

                        message?.let {
                            view?.getDataFail(message)
                        }
                        view?.hideLoading()
                    }

                    override fun onFinish() {

                    }
                }))

        } else {

            // Loading was never shown on this path, so nothing needs hiding.
            view?.showNoConnection()

        }
    }

    /**
     * data is the news response from loadData; it is merged here rather than fetched again. With
     * idPDAM 3 and idUser 15, the URL ends in "/home/3/15".
     */
    fun loadDataMenu(idPDAM: Int?, urlBanner: String?, data: HomeResponse?, idUser: Int?) {

        val urlServer = "https://mobile-api.example/home/$idPDAM/$idUser"

        val authToken = Stash.getString("token")

        // When disconnected, this branch only calls showNoConnection and never reaches the
        // onFinish that hides loading.
        if (view!!.isNetworkConnected()) {

            addToComposite(apiService?.getMenuHome(urlServer, authToken)?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<MenuResponse?>() {
                    override fun onOK(model: MenuResponse?) {

                        // A null model gives a null status, which matches no branch and skips the
                        // message check below, so nothing is reported; loading is still hidden in
                        // onFinish.
                        when (model?.response?.status) {
                            "UNAUTHORIZED", "TOOMANY", "NOTFOUND", "INVALID", "FORBIDDEN", "ERROR" -> {

                                // An error status whose message is null returns without telling
                                // the view anything.
                                val message = model.response?.message ?: return

                                view?.getDataFail(message)
                                return

                            } "EMPTY" -> {
                                view?.onShowEmpty()
                                return
                            }
                                  "SUCCESS" -> {
                                // The placeholder item is removed by clear() before filling, so
                                // the section starts empty. An exception part-way through the loop
                                // is swallowed and keeps the items added up to that point.
                                var listBerita: ArrayList<BeritaItem> = arrayListOf(BeritaItem())

                                try {

                                    val beritaData = data
                                    val baseUrl = urlBanner

                                    listBerita.clear()

                                    if (beritaData != null) {
                                        if (beritaData.data != null) {
                                            for (berita: BeritaDetailResponse.Data in beritaData.data!!) {

                                                listBerita.add(BeritaItem()
                                                    .setIdBerita(berita.idBerita)
                                                    .setJudulBerita(berita.judulberita)
                                                    .setDeskBerita(berita.isiartikel)
                                                    .setImgBerita("$baseUrl${berita.gambarberita}")
                                                    .setTglBerita(berita.tanggalwaktu))

                                            }
                                        }
                                    }

                                } catch (_: Exception) { }

                                // Follows the same clear-then-fill pattern as the news list; a
                                // missing layananPdam leaves the list empty rather than failing.
                                var listMenuPDAM  : ArrayList<MenuPDAMItem> = arrayListOf(MenuPDAMItem())
                                try {

                                    listMenuPDAM.clear()

                                    if (model.data != null) {
                                        if (model.data?.layananPdam != null) {
                                            // Null entries still add an item, with every field
                                            // null, because each field is read through menu?.
                                            for (menu : LayananPdamItem? in model.data?.layananPdam!!) {

                                                listMenuPDAM.add(MenuPDAMItem()
                                                    .setIDMenu(menu?.idmenu)
                                                    .setNamaMenu(menu?.titlemenu)
                                                    .setIconMenu(menu?.image)
                                                    .setStatusLogin(menu?.statusLogin))

                                            }
                                        }
                                    }

                                } catch (_: Exception) { }

                                // Built the same way as the PDAM menu list; null entries again
                                // become items with null fields.
                                var listLayananLainnya : ArrayList<MenuLayananItem> = arrayListOf(MenuLayananItem())
                                try {

                                    listLayananLainnya.clear()

                                    if (model.data != null) {
                                        if (model.data?.layananLainnya != null) {
                                            for (menu : LayananLainnyaItem? in model.data?.layananLainnya!!) {

                                                listLayananLainnya.add(MenuLayananItem()
                                                    .setIDLayanan(menu?.idmenu)
                                                    .setNamaLayanan(menu?.titlemenu)
                                                    .setIconLayanan(menu?.image)
                                                    .setStatusLogin(menu?.statusLogin))

                                            }
                                        }
                                    }

                                } catch (_: Exception) { }

                                // Untuk List Berita
                                val sectionBerita = SectionBeritaItem()
                                    .setTitle("Berita")
                                    .setItems(listBerita)
                                    .setClickable(true)

                                // Untuk List Informasi
                                val sectionInformasi = if (model.data?.informasi != null) {
                                    // Each field goes through toString(), so a null title,
                                    // keterangan, link or titlebutton reaches the view as the text
                                    // "null".
                                    SectionInformasiItem()
                                        .setTitle("Informasi")
                                        .setJudulInformasi(model.data?.informasi?.title.toString())
                                        .setKetInformasi(model.data?.informasi?.keterangan.toString())
                                        .setLinkInformasi(model.data?.informasi?.link.toString())
                                        .setTitleButton(model.data?.informasi?.titlebutton.toString())
                                } else {
                                    // Without informasi the view receives null for this section.
                                    null
                                }

                                // Untuk List Layanan PDAM
                                val sectionLayananPDAM = SectionPDAMItem()
                                    .setTitle("Layanan")
                                    .setItems(listMenuPDAM)

                                // Untuk List Layanan Lainnya
                                val sectionLayananLainnya = if (model.data?.layananLainnya != null) {
                                    // Built only when layananLainnya is present; an empty but
                                    // non-null list still produces a section.
                                    SectionLayananItem()
                                        .setTitle("Layanan Tagihan Lainnya")
                                        .setItems(listLayananLainnya)
                                } else {
                                    null
                                }

                                // All four sections reach the view in one call, and loading is
                                // then hidden by onFinish.
                                view?.getDataSuccess(sectionBerita, sectionInformasi, sectionLayananPDAM, sectionLayananLainnya)
                                return

                            }
                        }

                        // Handles statuses not listed above, including a null status with a
                        // response present; the message is reported only if it is non-null.
                        if (model?.response != null) {
                            if(model.response!!.message != null) {
                                view?.getDataFail(model.response!!.message!!)
                            }
                        }

                    }

                    // Reports the message only when it is non-null; hiding loading is left to
                    // onFinish.
                    override fun onFailure(message: String?) {

                        message?.let {
                            view?.getDataFail(message)
                        }

                    }

                    // Closes the loading indicator that loadData opened before the news request.
                    override fun onFinish() {
                        view?.hideLoading()
                    }
                }))

        } else {

            view?.showNoConnection()

        }
    }

    /**
     * Shows no loading, and has no offline branch, so when disconnected it does nothing at all.
     */
    override fun onLoadDataMetodeBayar(url: String?, auth: String?) {
        if (view!!.isNetworkConnected()) {

            AppLogger.info(mTag, "***** PROSES LOAD DATA METODE PEMBAYARAN *****")

            addToComposite(apiService?.getMetodeBayar(url,auth)?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<LimaPayMetodeBayarResponse?>() {

                    override fun onOK(model: LimaPayMetodeBayarResponse?) {

                        if (model != null) {

                            // Success needs mssg to equal "oke" exactly. Any other non-null mssg
                            // is passed on as the error text, and a null mssg reports nothing.
                            if (model.mssg == "oke") {

                                view?.onLoadDataMetodeBayarSuccess(model)

                            } else {

                                model.mssg?.let {
                                    view?.onLoadDataMetodeBayarError(it)
                                }

                            }

                        } else {

                            // A null body gets this fixed error text in place of a server message.
                            view?.onLoadDataMetodeBayarError("ERROR 102: Terjadi kesalahan koneksi ke server ")

                        }
                    }

                    override fun onFailure(message: String?) {

                        message?.let {
                            view?.onLoadDataMetodeBayarError(it)
                        }

                    }

                    // Left empty because no loading indicator was shown for this request.
                    override fun onFinish() {

                    }

                }))
        }
    }


}
