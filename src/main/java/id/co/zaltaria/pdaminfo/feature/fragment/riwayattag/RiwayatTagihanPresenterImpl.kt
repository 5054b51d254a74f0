/*
 * Fetches the records for one noSamb and turns the response into RiwayatTagihanItem rows for
 * IRiwayatTagihanMvpView. The request URL carries a freshly generated token plus the date and time
 * it was built from. loadDataRiwayat checks connectivity, shows loading, and subscribes through
 * IAPIService on the io scheduler, with results delivered on the ui scheduler. The callback maps
 * the response's message to onShowDataLoaded, onShowEmpty or onError, and hides loading in
 * onFinish. createToken writes the shared mTimeNow and mDateNow fields that the URL then reads,
 * and the items list is reused across calls.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.riwayattag

import com.elvishew.xlog.XLog
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.RiwayatTagihanItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.RiwayatTagihanResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PDetRekAir
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.StringTokenizer

/**
 * Attaches the view during construction, so getView() is already set for any later loadDataRiwayat
 * call; schedulerProvider decides which threads the request runs and is observed on.
 */
class RiwayatTagihanPresenterImpl(
    view: IRiwayatTagihanMvpView,
    private val schedulerProvider: BaseSchedulerProvider
) : BasePresenter<IRiwayatTagihanMvpView>(), IRiwayatTagihanMvpPresenter {
    
    private val mTag = RiwayatTagihanPresenterImpl::class.java.simpleName
    /**
     * The view receives this list itself, not a copy. It is cleared at the start of every onOK, so
     * rows the view holds change when a later response arrives.
     */
    private val items = arrayListOf<RiwayatTagihanItem>()
    /**
     * Set by createToken and read while building the URL, so the path's date.time suffix matches
     * the values the token was generated from.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null
    
    private var apiService: IAPIService? = null
    private var strUtils: IStringUtils? = null
    
    init {
        this.attachView(view)
        // Builds the API client once per presenter from the shared Retrofit instance.
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
        strUtils = StringUtilsImpl()
    }
    
    /**
     * Takes the current time and date from strUtils, stores them in mTimeNow and mDateNow as a
     * side effect, then derives the token from them.
     */
    fun createToken(): String {
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        
        return CommonUtils.generateToken(mTimeNow, mDateNow, true)
    }
    
    override fun loadDataRiwayat(baseUrl: String?, noSamb: String?, auth: String?) {
        // Kotlin evaluates this concatenation left to right, so createToken() runs before mDateNow
        // and mTimeNow are read; reading them first would send null on the first call or stale
        // values later. With baseUrl "B/" and noSamb "7" the path is
        // B/api/infotag-tagihan/riwayat/<token>/7//<date>.<time>. A null baseUrl or noSamb is
        // inserted as the text null.
        val url: String = baseUrl + "api/infotag-tagihan/riwayat/" + createToken() + "/" + noSamb + "//" + mDateNow + "." + mTimeNow
        
        val callback = object : NetworkSingleCallback<RiwayatTagihanResponse>() {
            override fun onOK(model: RiwayatTagihanResponse?) {
                // Cleared before parsing so a repeated load does not append to rows from the
                // previous response.
                items.clear()
                AppLogger.debug(mTag, model!!.toString())
                try {
                    // Only "oke" builds rows; "empty", "error" and "noakses" go straight to the
                    // view, any other non-null message is reported as an error, and a null message
                    // reports nothing.
                    when (model.message) {
                        "oke" -> {
                            try {
                                if (model.data?.mRekAir != null) {
                                    val data = model.data!!.mRekAir!!
                                    // fee components keep the last non-null value across records
                                    var danameter = 0.0
                                    var airlimbah = 0.0
                                    var pemeliharaan = 0.0
                                    var pelayanan = 0.0
                                    var lltt = 0.0
                                    for (air in data) {
                                        val thn: String
                                        val bln: String
                                        val tgl: String
                                        // StringTokenizer splits tglbayar on whitespace, and only
                                        // the first token, read as yyyy-MM-dd, is parsed. A blank
                                        // value makes nextToken throw and an unparseable one makes
                                        // parse throw; both are caught below, so onError fires and
                                        // no rows reach the view.
                                        val zz = StringTokenizer(air.tglbayar)
                                        val xx = zz.nextToken()
                                        val `in` = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                                        val thnFtr = SimpleDateFormat("yyyy", Locale.getDefault())
                                        val blnFtr = SimpleDateFormat("MM", Locale.getDefault())
                                        val tglFtr = SimpleDateFormat("dd", Locale.getDefault())
                                        val tmpTgl = `in`.parse(xx)
                                        thn = thnFtr.format(tmpTgl)
                                        bln = blnFtr.format(tmpTgl)
                                        tgl = tglFtr.format(tmpTgl)
                                        // Year and month are joined as yyyyMM for
                                        // decodeBulanTahun, and the day is prefixed. For year
                                        // YYYY, month MM and day DD, the result is "DD " followed
                                        // by whatever decodeBulanTahun returns for YYYYMM.
                                        val tmpTglJoin = thn + bln
                                        var periode = strUtils?.decodeBulanTahun(tmpTglJoin)
                                        periode = "$tgl $periode"
                                        if (air.danameter != null) {
                                            danameter = air.danameter!!.toDouble()
                                        }
                                        if (air.airlimbah != null) {
                                            airlimbah = air.airlimbah!!.toDouble()
                                        }
                                        if (air.pemeliharaan != null) {
                                            pemeliharaan = air.pemeliharaan!!.toDouble()
                                        }
                                        if (air.pelayanan != null) {
                                            pelayanan = air.pelayanan!!.toDouble()
                                        }
                                        if (air.lltt != null) {
                                            lltt = air.lltt!!.toDouble()
                                        }
                                        // The five fee values come from the carried-over locals.
                                        // The other amounts are converted per record and stay null
                                        // when absent. The formatted string periode is passed
                                        // alongside the raw air.periode.
                                        val detAir = PDetRekAir(
                                            air.periode,
                                            air.stanlalu,
                                            air.stanskrg,
                                            air.stanangkat,
                                            air.pakai,
                                            danameter,
                                            airlimbah,
                                            pemeliharaan,
                                            pelayanan,
                                            lltt,
                                            air.biayapemakaian?.toDouble(),
                                            air.administrasi?.toDouble(),
                                            air.rekair?.toDouble(),
                                            air.retribusi?.toDouble(),
                                            air.materai?.toDouble(),
                                            air.ppn?.toDouble(),
                                            air.dendaTunggakan?.toDouble(),
                                            0.0,
                                            0.0,
                                            periode,
                                            air.kasir,
                                            air.total?.toDouble()
                                        )
                                        // Rows of mtype 1 use the raw air.periode as their period
                                        // and the formatted string as their payment date, with the
                                        // same total passed to both total setters.
                                        val riwItems = RiwayatTagihanItem()
                                            .setMtype(1) // type riwayat
                                            .setHeader_2("Rekening Air")
                                            .setPakaiAir(air.pakai)
                                            .setTotRekAir(air.total?.toDouble())
                                            .setVTotRekAir(air.total?.toDouble())
                                            .setPeriodeRekAir(air.periode)
                                            .setTanggalBayar(periode)
                                            .setLokasiLoket(air.kasir)
                                            .setParcel_2(detAir)
                                        items.add(riwItems)
                                    }
                                }
                                // Rows from mNonAir (mtype 2) are appended after every mtype 1 row
                                // and get no date parsing or detail parcel.
                                if (model.data?.mNonAir != null) {
                                    val data = model.data!!.mNonAir!!
                                    for (air in data) {
                                        val riwItems = RiwayatTagihanItem()
                                            .setMtype(2) // type riwayat
                                            .setHeader_2("Rekening Non Air")
                                            .setJenisNonAir(air.ketjenis)
                                            .setTotRekNonAir(air.total?.toDouble())
                                            .setVTotNonRekAir(air.total?.toDouble())
                                            .setPeriodeRekNonAir(air.periode)
                                        items.add(riwItems)
                                    }
                                }
                                // Rows from mAngsuran (mtype 3) come last, so the list order is
                                // mRekAir, then mNonAir, then mAngsuran.
                                if (model.data?.mAngsuran != null) {
                                    val data = model.data!!.mAngsuran!!
                                    for (air in data) {
                                        val riwItems = RiwayatTagihanItem()
                                            .setMtype(3) // type riwayat
                                            .setHeader_2("Angsuran")
                                            .setJenisAng(air.ketjenis)
                                            .setTotalAgs(air.total?.toDouble())
                                            .setVTotAgs(air.total?.toDouble())
                                            .setPeriodeAngs(air.periode)
                                        items.add(riwItems)
                                    }
                                }
                                // Also called when all three lists are null, which gives the view
                                // an empty list rather than onShowEmpty.
                                view?.onShowDataLoaded(items)
                            } catch (exc: Exception) {
                                // Any failure while building rows discards the response, and the
                                // partly filled list is never shown.
                                XLog.e(exc)
                                view?.onError(exc.localizedMessage ?: exc.toString())
                            }
                            
                        }
                        "empty" -> view?.onShowEmpty()
                        "error", "noakses" -> view?.onError(model.message)
                        else -> if (model.message != null) {
                            view?.onError(model.message)
                        }
                    }
                    
                } catch (e: Exception) {
                    AppLogger.error(mTag, e)
                    view?.onError(e.localizedMessage ?: e.toString())
                }
                
            }
            
            // A null message is neither shown nor logged.
            override fun onFailure(message: String?) {
                if (message != null) {
                    view?.onError(message)
                }
                
                if (message != null) {
                    AppLogger.error(mTag, message)
                }
            }
            
            // Hides the indicator that was shown just before the request was subscribed.
            override fun onFinish() {
                view?.hideLoading()
            }
        }
        
        // Loading is shown and the request is made only when connected. Otherwise the view gets
        // showNoConnectivity and none of the callbacks above run.
        if (getView()?.isNetworkConnected()!!) {
            getView()?.showLoading()
            AppLogger.info(mTag, "**** PROSES LOAD DATA RIWAYAT TAGIHAN ****")
            // The request runs on the io scheduler and callbacks are delivered on the ui
            // scheduler. subscribeWith returns the callback itself, which is then registered
            // through addToComposite.
            val composite = apiService?.getRiwayatTagihan(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(callback)
            addToComposite(composite)
        } else {
            getView()?.showNoConnectivity()
        }
    }
}
