/*
 * Loads a bill payment breakdown from the remote API and pushes it to the attached view as a flat
 * list of typed rows plus totals. Each load serializes the request model to JSON with a lenient
 * Gson and base64-url-encodes it into the request path. It then runs the call on the io scheduler
 * and delivers results on the ui scheduler. The response message decides between showing data, an
 * empty state or an error. The subscription is handed to the base presenter's composite.
 */
package id.co.zaltaria.pdaminfo.feature.activity.detilrincian

import com.google.gson.GsonBuilder
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.RincianBayarItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.LimaPayRincianTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.RincianTagResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class DetilRincianPresenterImpl(view: IDetilRincianMvpView, val schedulerProvider : BaseSchedulerProvider) : BasePresenter<IDetilRincianMvpView>(), IDetilRincianMvpPresenter {

    /**
     * Rows handed to the view. The list starts with one default item, but it is cleared on every
     * non-null response before refilling, so onShowDataRincian never receives that placeholder.
     */
    private val items: ArrayList<RincianBayarItem> = arrayListOf(RincianBayarItem())
    private val mTag = DetilRincianPresenterImpl::class.java.simpleName

    /**
     * The view is attached during construction, so the view calls below can reach it as soon as
     * the presenter exists.
     */
    init {
        super.attachView(view)
    }

    private var strUtils : IStringUtils = StringUtilsImpl()
    private var apiService : IAPIService? = NetworkClient.retrofit.create(IAPIService::class.java)


    override fun onLoadDataRincianBayar(param: RincianTagResponse?, namaUser: String?, hpUser: String?, email: String?, auth: String?) {

        val gson = GsonBuilder().setLenient().create()
        // The whole request model travels in the path: it is turned into Gson JSON,
        // base64-url-encoded by strUtils, then appended after the fixed endpoint.
        val url = "https://mobile-api.example/v2/api/payment-rinciantagihan/" + strUtils.base64UrlEncode(gson.toJson(param))

        // With no connection, no request is made and only onShowNoConnection is called, so the
        // loading indicator is never shown.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag, "**** PROSES LOAD DATA RINCIAN BAYAR ****")
            view?.onShowLoadDataRincian()
            val single = apiService
                ?.getRincianTagihan(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<LimaPayRincianTagihanResponse>() {
                    // A null model is treated as a connection error and reported with a fixed
                    // message.
                    override fun onOK(model: LimaPayRincianTagihanResponse?) {
                        if (model != null) {
                            // Clearing first keeps repeated loads from accumulating rows.
                            items.clear()
                            AppLogger.debug(mTag, model.toString())

                            // Only the exact message "oke" produces data. "empty" shows the empty
                            // state, and any other value, including null, goes to onShowErrorLoad.
                            when(model.mssg){
                                "oke" -> {
                                    // Rows are appended in a fixed order: water bills (type 1),
                                    // then non-water (type 2), then installments (type 3). For
                                    // example, two rekair entries and one angsuran give types [1,
                                    // 1, 3]. A null section adds nothing, and a null amount stays
                                    // null after toFloat.
                                    model.data?.rekair?.forEach {
                                        val curItem = RincianBayarItem()
                                        curItem.setType(1)
                                            .setHeaderValue("REKENING AIR")
                                            .setPeriodeRekAir(it.periode)
                                            .setTagihanRekAir(it.total?.toFloat())
                                            .setAdmRekAir(it.biayaadmin?.toFloat())
                                            .setTotalRekAir(it.totalbiayaadmin?.toFloat())
                                        items.add(curItem)
                                    }
                                    model.data?.nonair?.forEach {
                                        val curItem = RincianBayarItem()
                                        curItem.setType(2)
                                            .setHeaderValue("REKENING NON AIR")
                                            .setPeriodeRekNonair(it.periode)
                                            .setKetJenisNonAir(it.ketjenis)
                                            .setTagihanNonAir(it.total?.toFloat())
                                            .setAdmNonAir(it.biayaadmin?.toFloat())
                                            .setTotRekNonAir(it.totalbiayaadmin?.toFloat())
                                        items.add(curItem)
                                    }
                                    model.data?.angsuran?.forEach {
                                        val curItem = RincianBayarItem()
                                        curItem.setType(3)
                                            .setHeaderValue("ANGSURAN")
                                            .setPeriodeAngsuran(it.periode)
                                            .setKetJenisAngs(it.ketjenis)
                                            .setTagihanAngs(it.total?.toFloat())
                                            .setAdmAngs(it.biayaadmin?.toFloat())
                                            .setTotalAgs(it.totalbiayaadmin?.toFloat())
                                        items.add(curItem)
                                    }

                                    // Totals come from data.total; jumlah is passed as is, and the
                                    // amounts become Float. Any exception while reading them or
                                    // inside the view callback is logged and reported with the
                                    // server message.
                                    try {
                                        view?.onShowDataRincian(
                                            items,
                                            model.data?.total?.total?.toFloat(),
                                            model.data?.total?.tagihan?.toFloat(),
                                            model.data?.total?.jumlah,
                                            model.data?.total?.biayaadmin?.toFloat())
                                    }catch (e: Exception){
                                        AppLogger.error(mTag, e)
                                        view?.onShowErrorLoad(model.mssg)
                                    }

                                }
                                "empty" -> {
                                    view?.onShowEmpty(model.mssg)
                                }
                                else ->{
                                    view?.onShowErrorLoad(model.mssg)
                                }
                            }


                        } else {
                            view?.onShowErrorLoad("ERROR 102: Terjadi kesalahan koneksi ke server ")
                        }
                    }

                    // A null failure message is dropped, so the view gets no error callback then.
                    override fun onFailure(message: String?) {
                        message?.let { view?.onShowErrorLoad(it) }
                    }

                    // Hides the loading indicator shown before the request started.
                    override fun onFinish() {
                        view?.onDissmisLoadDataRincian()
                    }

                })
            // The subscription is kept in BasePresenter's composite rather than left unreferenced.
            addToComposite(single)
        } else {
            view?.onShowNoConnection()
        }
    }
}
