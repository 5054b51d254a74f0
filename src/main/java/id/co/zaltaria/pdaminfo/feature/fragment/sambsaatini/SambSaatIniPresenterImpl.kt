/*
 * Loads a user's list of status entries (StatusSambResponse) from the remote API and turns them
 * into list rows for the view. The constructor attaches the view, captures the current time and
 * date strings once, and builds the API service. onLoadStatusSambungan then checks connectivity,
 * shows loading and sends a request carrying a bearer token made from those captured strings. On a
 * SUCCESS reply it stores three applicant fields in Prefs, rebuilds the shared items list from the
 * entries according to idstatus, and hands the list to the view. Other reply codes become empty or
 * error callbacks, and the request runs on the provider's io scheduler while results arrive on its
 * ui scheduler.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.sambsaatini

import androidx.core.text.HtmlCompat
import com.mikepenz.fastadapter.IItem
import id.co.zaltaria.pdaminfo.base.BasePresenter
import id.co.zaltaria.pdaminfo.item.SambunganBaruItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.network.NetworkSingleCallback
import id.co.zaltaria.pdaminfo.repository.models.StatusSambResponse
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import id.co.zaltaria.pdaminfo.rx.BaseSchedulerProvider
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import io.easyprefs.Prefs

/**
 * The view passed in is attached during init, so view is set before any call to
 * onLoadStatusSambungan. schedulerProvider decides which schedulers the request and the callbacks
 * use.
 */
class SambSaatIniPresenterImpl(view: ISambSaatIniMvpView,
                               private val schedulerProvider: BaseSchedulerProvider) : BasePresenter<ISambSaatIniMvpView>(), ISambSaatIniPresenter{

    private val mTag = SambSaatIniPresenterImpl::class.java.simpleName

    /**
     * Used only in init to read the current time and date strings that the token is built from.
     */
    private var strUtils: IStringUtils? = StringUtilsImpl()
    /**
     * Rows handed to the view. The same list instance is cleared and refilled on every SUCCESS
     * reply and passed to onLoadSuccess each time, so a list the view kept from an earlier load
     * changes with the next one.
     */
    private val items: ArrayList<IItem<*>> = ArrayList()

    /**
     * Captured once in init and never refreshed, so every token this presenter creates is built
     * from the moment the presenter was constructed, not the moment of the request.
     */
    private var mTimeNow: String? = null
    private var mDateNow: String? = null
    /**
     * Built once in init from NetworkClient's Retrofit instance and reused for each request.
     */
    private var apiService: IAPIService? = null

    /**
     * Order matters here. attachView must run so that view!! in onLoadStatusSambungan does not
     * throw, and the time and date must be read before createToken uses them.
     */
    init {
        view.let { attachView(it) }
        mTimeNow = strUtils?.waktuSekarang()
        mDateNow = strUtils?.tanggalSekarang()
        apiService = NetworkClient.getRetrofit().create(IAPIService::class.java)
    }

    /**
     * Derives the token from the time and date captured in init, passing false as the third
     * argument to CommonUtils.generateToken. Repeated calls on the same presenter therefore pass
     * identical inputs.
     */
    private fun createToken(): String? {
        return CommonUtils.generateToken(mTimeNow, mDateNow, false)
    }

    /**
     * Entry point called from the view. idUser is appended to the path as text, so a null idUser
     * becomes the path segment "null" rather than being rejected here.
     */
    override fun onLoadStatusSambungan(idUser: Int?) {
        val url = "https://mobile.waterservice.example/sambbaru/status/user/" + idUser
        // The header value is the word Bearer, a space and the token; if createToken returned
        // null, the header would read "Bearer null".
        val bearerToken = "Bearer " + createToken()
        
        // When offline, the method returns without showing loading, calling the view or sending a
        // request, so the view gets no callback at all in that case.
        if (view!!.isNetworkConnected()) {
            // Shown before subscribing and hidden only in onFinish below, so the two stay paired
            // for each request that is actually sent.
            view?.showLoading()

            // The request runs on the io scheduler and every callback below runs on the ui
            // scheduler, which is why they can call the view directly. The resulting subscription
            // is passed to addToComposite from BasePresenter.
            apiService?.getStatusSambungan(url, bearerToken)
                    ?.subscribeOn(schedulerProvider.io())
                    ?.observeOn(schedulerProvider.ui())
                    ?.subscribeWith(object : NetworkSingleCallback<StatusSambResponse>() {
                        // A null model or a null response yields a null status. That falls to the
                        // else branch, where the safe calls leave it doing nothing.
                        override fun onOK(model: StatusSambResponse?) {
                            // Status codes are matched as exact strings. Any other text, including
                            // a differently cased SUCCESS, falls to the else branch.
                            when (model?.response?.status) {
                                "SUCCESS" -> {
                                    // Stored before the list is built. data must be present and
                                    // idpendaftaran, namapel and alamatpel must each be non-null,
                                    // or a !! throws before any row or view callback is produced.
                                    Prefs.write().content("iddaftar", model.data?.idpendaftaran!!).apply()
                                    Prefs.write().content("namapel", model.data.namapel!!).apply()
                                    Prefs.write().content("alamatpel", model.data.alamatpel!!).apply()
                                    // Clearing first keeps rows from a previous reply from piling
                                    // up. If status is null, the view then receives an empty list
                                    // rather than the old rows.
                                    items.clear()
                                    if (model.data.status != null){
                                        // a status that is active but not yet checked is not shown
                                        for (item in model.data.status) {
                                            // Rows follow the order of the status entries. A null
                                            // entry, or an idstatus outside 1 to 8, matches no
                                            // branch and adds nothing. In every branch an entry
                                            // with statusAktif 1 and statusCentang other than 1 is
                                            // skipped; the branches differ in row type and in
                                            // whether the two flags are copied or normalized.
                                            when (item?.idstatus) {
                                                // Both kept branches copy the entry's own flags, so
                                                // idstatus 1 behaves like 7 and 8: a type 0 row with
                                                // statusAktif and statusCentang as received. For
                                                // example, statusAktif 0 with statusCentang 2 stays
                                                // 0 and 2.
                                                1 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang == 1) {
                                                        // setTanggalStatus joins waktuupdate and tglupdate
                                                        // with a newline, time first, so a waktuupdate of
                                                        // 08:30 shows on the first line and tglupdate on the
                                                        // second. Every row below repeats this joining.
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(item.statusAktif)
                                                                .setStatusCentang(item.statusCentang)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else {
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(item.statusAktif)
                                                                .setStatusCentang(item.statusCentang)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                                // For idstatus 2 the flags are normalized to 0 or 1.
                                                // statusCentang stays 1 only when it equals 1, and
                                                // statusAktif becomes 0 whenever it is not 1. For
                                                // example, statusAktif 2 with statusCentang 1 gives
                                                // (0, 1), and statusAktif 0 with statusCentang 3
                                                // gives (0, 0).
                                                2 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang == 1) {
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(1)
                                                                .setStatusCentang(1)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else if (item.statusAktif != 1 && item.statusCentang == 1) {
                                                        // Reached when statusAktif is anything but 1 while
                                                        // statusCentang is 1, so the row is written as (0,
                                                        // 1).
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(1)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else {
                                                        // Reached when neither flag equals 1, so both are
                                                        // written as 0.
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(0)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                                // Type 1 rows add payment data: statusBayar is
                                                // copied and biaya is converted with toFloat for
                                                // setTotalBayar. Every kept row requires biaya to be
                                                // non-null. The flags are normalized the same way as
                                                // for idstatus 2.
                                                3 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang == 1) {
                                                        items.add(SambunganBaruItem()
                                                                .setType(1)
                                                                .setStatusAktif(1)
                                                                .setStatusCentang(1)
                                                                .setStatusBayar(item.statusBayar)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTotalBayar(item.biaya?.toFloat()!!)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else if (item.statusAktif != 1 && item.statusCentang == 1) {
                                                        // statusAktif is not 1 while statusCentang is 1,
                                                        // giving (0, 1); the payment fields are filled
                                                        // exactly as in the branch above.
                                                        items.add(SambunganBaruItem()
                                                                .setType(1)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(1)
                                                                .setStatusBayar(item.statusBayar)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTotalBayar(item.biaya?.toFloat()!!)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else {
                                                        // Neither flag equals 1, so both become 0, and biaya
                                                        // must still be non-null here.
                                                        items.add(SambunganBaruItem()
                                                                .setType(1)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(0)
                                                                .setStatusBayar(item.statusBayar)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTotalBayar(item.biaya?.toFloat()!!)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                                // Same rule and row type as idstatus 2: a type 0 row
                                                // with flags normalized to 0 or 1.
                                                4 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang == 1) {
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(1)
                                                                .setStatusCentang(1)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else if (item.statusAktif != 1 && item.statusCentang == 1) {
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(1)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else {
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(0)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                                // Type 2 rows carry statusInformasi and take their
                                                // description from detailInformasi instead of
                                                // keteranganStatus. Flags are copied as received,
                                                // and detailInformasi must be non-null for every
                                                // kept entry.
                                                5 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else {
                                                        // HtmlCompat parses detailInformasi in compact mode
                                                        // and toString drops the markup. A value such as
                                                        // <b>Info</b> therefore reaches the row as the plain
                                                        // text Info.
                                                        items.add(SambunganBaruItem()
                                                                .setType(2)
                                                                .setStatusAktif(item.statusAktif)
                                                                .setStatusCentang(item.statusCentang)
                                                                .setStatusInfo(item.statusInformasi)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(HtmlCompat.fromHtml(item.detailInformasi!!, HtmlCompat.FROM_HTML_MODE_COMPACT).toString())
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                                // Same handling as idstatus 3: type 1 rows carrying
                                                // statusBayar and biaya as a Float, with flags
                                                // normalized to 0 or 1.
                                                6 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang == 1) {
                                                        items.add(SambunganBaruItem()
                                                                .setType(1)
                                                                .setStatusAktif(1)
                                                                .setStatusCentang(1)
                                                                .setStatusBayar(item.statusBayar)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTotalBayar(item.biaya?.toFloat()!!)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else if (item.statusAktif != 1 && item.statusCentang == 1) {
                                                        items.add(SambunganBaruItem()
                                                                .setType(1)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(1)
                                                                .setStatusBayar(item.statusBayar)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTotalBayar(item.biaya?.toFloat()!!)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    } else {
                                                        items.add(SambunganBaruItem()
                                                                .setType(1)
                                                                .setStatusAktif(0)
                                                                .setStatusCentang(0)
                                                                .setStatusBayar(item.statusBayar)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTotalBayar(item.biaya?.toFloat()!!)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                                // Like idstatus 1 and 8, this gives a type 0 row
                                                // with both flags as received; only the skip rule
                                                // filters entries out.
                                                7 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else {
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(item.statusAktif)
                                                                .setStatusCentang(item.statusCentang)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                                // Handled identically to idstatus 7.
                                                8 -> {
                                                    if (item.statusAktif == 1 && item.statusCentang != 1) {
                                                        continue
                                                    } else {
                                                        items.add(SambunganBaruItem()
                                                                .setType(0)
                                                                .setStatusAktif(item.statusAktif)
                                                                .setStatusCentang(item.statusCentang)
                                                                .setJudulStatus(item.statusSambbaru)
                                                                .setDeskStatus(item.keteranganStatus)
                                                                .setTanggalStatus(item.waktuupdate + "\n" + item.tglupdate)
                                                                .setNomorBayar(item.nomorBayar))
                                                    }
                                                }
                                            }
                                        }
                                    }


                                    // Runs even when no row was added. A SUCCESS reply whose
                                    // entries are all skipped, or that has no status list, still
                                    // reaches onLoadSuccess with an empty list.
                                    view?.onLoadSuccess(items) ?: return
                                }

                                "EMPTY" -> view?.onShowEmpty() ?: return
                                "NOTFOUND", "INVALID", "UNAUTHORIZED", "TOOMANY", "FORBIDDEN", "ERROR" -> {
                                    // Each listed code goes to onLoadError, but only with a
                                    // non-null message. Without one, onOK returns and no view
                                    // method is called from here.
                                    val message = model.response.message ?: return
                                    view?.onLoadError(message) ?: return
                                }
                                else -> model?.response?.message?.let { message -> view?.onLoadError(message) }
                            }
                        }

                        // Passes the message through unchanged, null included, so the view's
                        // onLoadError receives whatever the callback supplies.
                        override fun onFailure(message: String?) {
                            view?.onLoadError(message)
                        }

                        // Hides the indicator shown before the request. This is the only place in
                        // this presenter where it is hidden.
                        override fun onFinish() {
                            view?.hideLoading()
                        }
                    }).let(::addToComposite)
        }
    }

}
