/*
 * Loads one connection's bill detail and turns it into a flat list of adapter items for the view.
 * loadDataTagihan builds the request URL from a token and the date and time that createToken
 * stores, checks connectivity, then subscribes on the provider's io scheduler and delivers on its
 * ui scheduler. On success it clears the shared items list and totalHarga, adds a header item,
 * then one item per water, non-water and installment entry. It sums each section into the header
 * total and passes the list to the view. Other server messages go to onShowEmpty or onError, and
 * onFinish hides the loading indicator.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detiltagihan

import com.elvishew.xlog.XLog
import com.mikepenz.fastadapter.IItem

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.DetilTagihanItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.DetailTagihanResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PDetRekAir
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import java.math.BigDecimal

class DetilTagihanPresenterImpl
(view: IDetilTagihanMvpView, private val schedulerProvider: BaseSchedulerProvider)
    : BasePresenter<IDetilTagihanMvpView>(), IDetilTagihanMvpPresenter {

    private val mTag = DetilTagihanPresenterImpl::class.java.simpleName
    // Grand total across all sections, reset to zero at the start of each response so repeated
    // loads do not accumulate.
    private var totalHarga = BigDecimal.ZERO
    // Shared list reused across loads; it is cleared per response and the same instance is handed
    // to the view each time.
    private val items: MutableList<IItem<*>> = ArrayList()
    // Set by createToken and appended to the URL, so createToken must run before the URL is built.
    private var mTimeNow : String? = null
    private var mDateNow : String? = null
    private var strUtils : IStringUtils
    private var apiService : IAPIService? = null

    // Attaches the view before any load can run and builds the API service from the shared
    // Retrofit instance.
    init {
        attachView(view)
        strUtils = StringUtilsImpl()
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    override fun loadDataTagihan(baseUrl : String?, noSamb: String?, auth : String?) {
        val token = createToken()
        // With token T, connection N, date D and time M, this gives baseUrl followed by
        // "api/infotag-tagihan/detail/T/N//D.M".
        val url = baseUrl + "api/infotag-tagihan/detail/" + token + "/" + noSamb + "//" + mDateNow + "." + mTimeNow

        // Requires an attached view: with no view the !! throws before any request is made.
        if (view?.isNetworkConnected()!!) {
            AppLogger.info(mTag,"**** PROSES LOAD DATA TAGIHAN ****")
            view?.showLoading()

            // The subscription is passed to addToComposite, and the callbacks below run on the
            // provider's ui scheduler.
            addToComposite(apiService?.getDetailTagihan(url, auth)
                ?.subscribeOn(this.schedulerProvider.io())
                ?.observeOn(this.schedulerProvider.ui())
                ?.subscribeWith(object :NetworkSingleCallback<DetailTagihanResponse>(){
                    override fun onOK(model: DetailTagihanResponse?) {
                        if (model != null) {
                            AppLogger.debug(mTag, model.toString())

                            // Cleared only once a response arrives, so until then the view keeps
                            // the previous list.
                            totalHarga = BigDecimal.ZERO
                            items.clear()

                            when (model.message) {
                                "oke" -> {
                                    try {
                                        // The type 0 header goes first so it sits at the top; its
                                        // total is filled in only after every section is summed.
                                        val header = DetilTagihanItem()
                                        header.setMtype(0)
                                        items.add(header)

                                        // Running totals per section, summed into the header total
                                        var totalAir: BigDecimal
                                        var totalNonAir: BigDecimal
                                        var totalAng: BigDecimal

                                        if (model.data?.mRekAir != null){
                                            totalAir = BigDecimal.ZERO
                                            // These hold only the current row's values, with 0.0
                                            // used when a field is null, and are copied into that
                                            // row's parcel.
                                            var danameter = 0.0
                                            var airlimbah = 0.0
                                            var pemeliharaan = 0.0
                                            var pelayanan = 0.0
                                            var lltt = 0.0

                                            for (rekAir in model.data?.mRekAir!!) {
                                                danameter = rekAir.danameter?.toDouble() ?: 0.0
                                                airlimbah = rekAir.airlimbah?.toDouble() ?: 0.0
                                                pemeliharaan = rekAir.pemeliharaan?.toDouble() ?: 0.0
                                                pelayanan = rekAir.pelayanan?.toDouble() ?: 0.0
                                                lltt = rekAir.lltt?.toDouble() ?: 0.0

                                                // Type 1 row showing usage, period and total; the
                                                // full charge breakdown travels in the parcel
                                                // instead.
                                                val detil = DetilTagihanItem()
                                                detil.setMtype(1)
                                                    .withHeader("Rekening Air")
                                                    .setPakaiAir(rekAir.pakai)
                                                    .setTotRekAir(rekAir.total?.toDouble())
                                                    .setVTotRekAir(rekAir.total?.toDouble())
                                                    .setPeriodeRekAir(rekAir.periode)

                                                val parcel = PDetRekAir(rekAir.periode,
                                                    rekAir.stanlalu ,rekAir.stanskrg, rekAir.stanangkat, rekAir.pakai,
                                                    danameter, airlimbah, pemeliharaan, pelayanan, lltt,
                                                    rekAir.biayapemakaian?.toDouble(),
                                                    rekAir.administrasi?.toDouble(),
                                                    rekAir.rekair?.toDouble(),
                                                    rekAir.retribusi?.toDouble(),
                                                    rekAir.materai?.toDouble(),
                                                    rekAir.ppn?.toDouble(),
                                                    rekAir.dendaTunggakan?.toDouble(),
                                                    0.0, 0.0, "", "",
                                                    rekAir.total?.toDouble())

                                                detil.withParcel(parcel)
                                                items.add(detil)

                                                // A null total makes add throw, which the catch
                                                // below turns into onError, so no list is shown.
                                                totalAir = totalAir.add(rekAir.total)
                                            }
                                        } else {
                                            totalAir = BigDecimal.ZERO
                                        }

                                        if (model.data?.mNonAir != null) {
                                            totalNonAir = BigDecimal.ZERO
                                            for (nonAir in model.data?.mNonAir!!) {
                                                val detil = DetilTagihanItem()
                                                // Type 2 row for a non-water charge, shown by its
                                                // kind, period and total.
                                                detil.setMtype(2)
                                                    .withHeader("Rekening Non Air")
                                                    .setJenisNonAir(nonAir.ketjenis)
                                                    .setTotRekNonAir(nonAir.total?.toDouble())
                                                    .setVTotNonRekAir(nonAir.total?.toDouble())
                                                    .setPeriodeRekNonAir(nonAir.periode)

                                                items.add(detil)
                                                totalNonAir = totalNonAir.add(nonAir.total)
                                            }
                                        } else {
                                            totalNonAir = BigDecimal.ZERO
                                        }

                                        if (model.data?.mAngsuran != null) {
                                            totalAng = BigDecimal.ZERO
                                            for (angsuran in model.data?.mAngsuran!!) {
                                                val detil = DetilTagihanItem()
                                                // An installment with a null ketjenis is still
                                                // added, but with no type or fields set, and its
                                                // total is still counted.
                                                if (angsuran.ketjenis != null) {
                                                    detil.setMtype(3)
                                                        .withHeader("Angsuran")
                                                        .setJenisAng(angsuran.ketjenis)
                                                        .setTotalAgs(angsuran.total?.toDouble())
                                                        .setVTotAgs(angsuran.total?.toDouble())
                                                        .setKetJenisAng(angsuran.ketjenis)
                                                        .setPeriodeAngs(angsuran.periode)
                                                }
                                                items.add(detil)
                                                totalAng = totalAng.add(angsuran.total)
                                            }
                                        } else {
                                            totalAng = BigDecimal.ZERO
                                        }

                                        // Example: water 50,000, non-water 10,000 and installments
                                        // 5,000 give a header total of 65,000, since totalHarga
                                        // was reset to zero above.
                                        totalHarga = totalHarga.add(totalAir)
                                            .add(totalNonAir)
                                            .add(totalAng)
                                        header.setHeaderTotal(totalHarga.toDouble())

                                        // Runs only if every section built without throwing.
                                        view?.onShowDataLoaded(items)

                                    } catch (e: Exception) {
                                        // Any failure while building rows is logged and reported
                                        // with its localized message, falling back to toString.
                                        XLog.e(e)
                                        view?.onError(e.localizedMessage ?: e.toString())
                                    }
                                }
                                "empty" -> {
                                    view?.onShowEmpty()
                                }
                                "error", "noakses" -> {
                                    // Both messages are passed through as the error text, with an
                                    // empty string if the message is null.
                                    view?.onError(model.message?:"")
                                }
                                else -> {
                                    // Any other message is shown as an error only when non-null; a
                                    // null message makes no view call.
                                    model.message?.let { view?.onError(it) }
                                }
                            }
                        } else {
                            // A null body is reported as a connection error, not as an empty bill.
                            view?.onError("ERROR 102: Terjadi kesalahan koneksi ke server ")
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
                        // Hides the indicator shown before the request.
                        view?.hideLoading()
                    }
                }))
        }else{
            view?.showNoConnectivity()
        }
    }

    // Stores the current time and date in fields, then generates the token from those same values,
    // so the token and the URL's date and time suffix match.
    fun createToken() : String {
        mTimeNow = strUtils.waktuSekarang()
        mDateNow = strUtils.tanggalSekarang()
        return CommonUtils.generateToken(mTimeNow, mDateNow, true)
    }
}
