/*
 * Fetches kecamatan and kelurahan lists for an IAlamatPasangView and keeps each in a list whose
 * first entry is a "-" placeholder. Each fetch first asks the view whether the network is
 * connected, then calls IAPIService with a bearer token from createToken, runs the request on the
 * io scheduler and handles the reply on the ui scheduler. The reply's status string decides which
 * view callback fires, and on success the view is told to read the refilled list through
 * getDataKecamatan or getDataKelurahan.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.alamatpasang

import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.KecamatanData
import id.co.zaltaria.pdaminfo.repository.models.KecamatanResponse
import id.co.zaltaria.pdaminfo.repository.models.KelurahanData
import id.co.zaltaria.pdaminfo.repository.models.KelurahanResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

@Suppress("DEPRECATION")
class AlamatPasangPresenterImpl(view: IAlamatPasangView, private val schedulerProvider: BaseSchedulerProvider): BasePresenter<IAlamatPasangView>(), IAlamatPasangMvpPresenter {

    /**
     * Declared before mTimeNow and mDateNow so it is already set when their initializers run,
     * since Kotlin runs property initializers and init blocks in source order.
     */
    var strUtils: IStringUtils? = StringUtilsImpl()
    /**
     * The default entry here is replaced by the placeholder in the second init block, so each list
     * holds the placeholder from construction on.
     */
    private val dataKecamatan = arrayListOf(KecamatanData())
    private val dataKelurahan = arrayListOf(KelurahanData())
    private val mTag = AlamatPasangPresenterImpl::class.java.simpleName

    init {
        attachView(view)
    }

    /**
     * Read once during construction, so every token from this presenter is built from these same
     * two values.
     */
    private var mTimeNow = strUtils?.waktuSekarang()
    private var mDateNow = strUtils?.tanggalSekarang()
    private var apiService: IAPIService? = null

    fun createToken() = CommonUtils.generateToken(mTimeNow, mDateNow, false)

    init {
        // Runs after apiService's null initializer above, so the created service replaces it;
        // placing this init block before that declaration would let the initializer reset it to
        // null.
        apiService = NetworkClient.retrofit.create(IAPIService::class.java)

        dataKecamatan.apply {
            clear()
            add(KecamatanData("-", "Pilih kecamatan"))
        }
        dataKelurahan.apply {
            clear()
            add(KelurahanData("-", "Pilih kelurahan"))
        }
    }

    /**
     * Returns the backing list itself, so a caller holding it sees it change whenever a later
     * SUCCESS reply refills it.
     */
    override fun getDataKecamatan(): List<KecamatanData> = dataKecamatan

    override fun getKecamatan(idPDAM: Int?) {
        val url = "https://mobile.water-service.example/master/kecamatan/$idPDAM"
        val auth = "Bearer ${createToken()}"
        var subscriber: NetworkSingleCallback<KecamatanResponse?>? = null

        val view = this@AlamatPasangPresenterImpl.getView()
        // Connectivity is checked before any request is built; when the view reports none, only
        // showNoConnectivity is called.
        if (view?.isNetworkConnected()!!) {
            subscriber = this@AlamatPasangPresenterImpl.apiService?.getKecamatan(url, auth)
                ?.subscribeOn(this@AlamatPasangPresenterImpl.schedulerProvider.io())
                ?.observeOn(this@AlamatPasangPresenterImpl.schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<KecamatanResponse?>() {
                    override fun onOK(model: KecamatanResponse?) {
                        model?.let { res ->
                            when (res.response?.status) {
                                "SUCCESS" -> {
                                    // The finally block calls onShowSuccessKecamatan even if
                                    // refilling throws, after which the exception still leaves
                                    // onOK.
                                    try {
                                        // Resetting to the placeholder before adding makes
                                        // repeated successful calls replace the list instead of
                                        // appending to it; a reply with 3 items leaves 4 entries,
                                        // the placeholder first.
                                        dataKecamatan.apply {
                                            clear()
                                            add(KecamatanData("-", "Pilih kecamatan"))
                                        }

                                        res.data?.forEach {
                                            // A null item is still added, as an entry whose code
                                            // and name are both null.
                                            dataKecamatan.add(KecamatanData(it?.kodekecamatan, it?.kecamatan))
                                        }
                                    } finally {
                                        getView()?.onShowSuccessKecamatan()
                                    }
                                }
                                "EMPTY" -> {
                                    // The list is left as it was, so entries from an earlier
                                    // successful reply stay in what getDataKecamatan returns.
                                    getView()?.onShowEmpty()
                                    return
                                }
                                "INVALID", "NOTFOUND", "UNAUTHORIZED",
                                "TOOMANY", "FORBIDDEN", "ERROR" -> {
                                    // If the message is null, no callback fires for these
                                    // statuses; the return only ends onOK early, as nothing
                                    // follows the when.
                                    res.response?.message?.let {
                                        getView()?.getDataFail(it)
                                        return
                                    }
                                }
                                else -> {
                                    // Any other status, including a null status or a null
                                    // response, reports its message the same way when one is
                                    // present.
                                    res.response?.message?.let {
                                        getView()?.getDataFail(it)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(message: String?) {
                        message?.let {
                            getView()?.getDataFail(it)
                        }
                    }

                    override fun onFinish() {
                    }
                })

            // The subscription is null when apiService is null, and it is handed to addToComposite
            // either way.
            addToComposite(subscriber)
        } else {
            getView()?.showNoConnectivity()
        }
    }

    override fun getDataKelurahan(): List<KelurahanData> = dataKelurahan

    /**
     * Works like getKecamatan but for kelurahan entries under one kecamatan code; both arguments
     * go into the request path, so a null one appears there as the text null.
     */
    override fun getKelurahan(idPDAM: Int?, kodeKecamatan: String?) {
        val url = "https://mobile.water-service.example/master/kelurahan/$idPDAM/$kodeKecamatan"
        val auth = "Bearer ${createToken()}"
        var subscriber: NetworkSingleCallback<KelurahanResponse?>? = null

        val view = getView()
        if (view?.isNetworkConnected()!!) {
            subscriber = apiService?.getKelurahan(url, auth)
                ?.subscribeOn(schedulerProvider.io())
                ?.observeOn(schedulerProvider.ui())
                ?.subscribeWith(object : NetworkSingleCallback<KelurahanResponse?>() {
                    override fun onOK(model: KelurahanResponse?) {
                        model?.let { res ->
                            when (res.response?.status) {
                                "SUCCESS" -> {
                                    // As for kecamatan, the placeholder is restored before the
                                    // reply's items are appended, and onShowSuccessKelurahan fires
                                    // even if that throws.
                                    try {
                                        dataKelurahan.apply {
                                            clear()
                                            add(KelurahanData("-", "Pilih kelurahan"))
                                        }

                                        res.data?.forEach {
                                            dataKelurahan.add(KelurahanData(it?.kodekelurahan, it?.kelurahan))
                                        }
                                    } finally {
                                        getView()?.onShowSuccessKelurahan()
                                    }
                                }
                                "EMPTY" -> {
                                    // This is the same onShowEmpty callback used for kecamatan, so
                                    // the call alone does not tell the view which list came back
                                    // empty.
                                    getView()?.onShowEmpty()
                                    return
                                }
                                "INVALID", "NOTFOUND", "UNAUTHORIZED",
                                "TOOMANY", "FORBIDDEN", "ERROR" -> {
                                    res.response?.message?.let {
                                        getView()?.getDataFail(it)
                                        return
                                    }
                                }
                                else -> {
                                    res.response?.message?.let {
                                        getView()?.getDataFail(it)
                                    }
                                }
                            }
                        }
                    }

                    override fun onFailure(message: String?) {
                        message?.let {
                            getView()?.getDataFail(it)
                        }
                    }

                    override fun onFinish() {
                    }
                })

            addToComposite(subscriber)
        } else {
            getView()?.showNoConnectivity()
        }
    }
}
