/*
 * Shows the result of a water-bill simulation. Usage, class code, diameter code and a URL
 * parameter are read from the launching intent. They are sent with the stored token to the
 * presenter's getHasilSimulasi. The view callbacks switch the screen between a progress bar, a
 * reload/empty panel and the result layout. onShowDataLoaded fills five usage blocks plus the fee
 * lines. A fetch can be repeated from three places: swipe-to-refresh (only while isDataLoaded is
 * false), the reload button, or the no-connection dialog.
 */
package id.co.zaltaria.pdaminfo.feature.activity.hasilsimulasi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.SimulasiTagihanResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import kotlinx.android.synthetic.main.activity_hasil_simulasi.*

class HasilSimulasiActivity : MvpActivity<IHasilSimulasiMvpPresenter>(), IHasilSimulasiMvpView {
    // Set to true only in onShowDataLoaded and never cleared here, so after one successful render
    // swipe-to-refresh no longer fetches.
    var isDataLoaded: Boolean = false
    private var btnreload: AppCompatButton? = null
    private var nodatatext: AppCompatTextView? = null
    // Read lazily on first access from the intent extras. A missing extra gives null, but a
    // non-String value under this key makes the cast throw.
    private val mPakai: String? by lazy { intent?.extras?.get("mPakai") as String? }
    private val urlParam: String? by lazy { intent?.extras?.get("urlParam") as String? }
    private val mKodeGolongan: String? by lazy { intent?.extras?.get("mKodeGolongan") as String? }
    private val mKodeDiameter: String? by lazy { intent?.extras?.get("mKodeDiameter") as String? }
    lateinit var imgUtils: IImageUtils
    private val mTag: String = HasilSimulasiActivity::class.java.simpleName
    private val strUtils: IStringUtils = StringUtilsImpl()
    // Built with this activity as its view when the field is initialised. createPresenter returns
    // it and onDestroy detaches it.
    private val hasilSimulasiPresenter: HasilSimulasiPresenterImpl = HasilSimulasiPresenterImpl(this, SchedulerProvider())
    // The Firebase Performance trace annotation applies to onCreate below, so it measures that
    // method.
    @AddTrace(name = "HasilSimulasiTrace", enabled = true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hasil_simulasi)
        setupToolbar()
        // These lookups run inside the included reload layout, so btnreload here is that panel's
        // button, not the one in the disconnect dialog.
        hsimulasi_layreload.apply {
            btnreload = findViewById<View>(R.id.btnreload) as AppCompatButton
            nodatatext = findViewById<View>(R.id.nodata) as AppCompatTextView
        }
        imgUtils = ImageUtilsImpl(this)
        // The first fetch starts as soon as the views exist. The token comes from Stash under the
        // key "token".
        presenter?.getHasilSimulasi(urlParam, mPakai, mKodeGolongan, mKodeDiameter, Stash.getString("token"))
        swypedetail.setOnRefreshListener {
            // The refresh spinner is cleared after a fixed 1500 ms, whatever happens to the
            // request.
            Handler().postDelayed({ swypedetail.isRefreshing = false }, 1500)
            // reload only while no data has been shown yet
            if (!isDataLoaded) {
                resetData()
            }
        }
        // Fetches again without clearing the fields, unlike resetData.
        btnreload?.onClick {
            presenter?.getHasilSimulasi(urlParam, mPakai, mKodeGolongan, mKodeDiameter, Stash.getString("token"))
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext,R.drawable.ic_back))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        if (presenter != null) {
            // Detaches through the concrete field before the base class tears down.
            hasilSimulasiPresenter.dettachView()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Makes the toolbar's back arrow act like the system back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    // Blanks every result field so no old values remain on screen, then requests the same
    // simulation again with the same extras and token.
    private fun resetData() {
        pakai?.text = null
        pakai_blok1?.text = null
        biaya_blok1?.text = null
        subtotal_blok1?.text = null
        pakai_blok2?.text = null
        biaya_blok2?.text = null
        subtotal_blok2?.text = null
        pakai_blok3?.text = null
        biaya_blok3?.text = null
        subtotal_blok3?.text = null
        pakai_blok4?.text = null
        biaya_blok4?.text = null
        subtotal_blok4?.text = null
        pakai_blok5?.text = null
        biaya_blok5?.text = null
        subtotal_blok5?.text = null
        biaya_pemakaian?.text = null
        administrasi?.text = null
        pemeliharaan?.text = null
        retribusi?.text = null
        air_limbah?.text = null
        pelayanan?.text = null
        materai?.text = null
        ppn_rek?.text = null
        total_biayarek?.text = null
        presenter?.getHasilSimulasi(urlParam, mPakai, mKodeGolongan, mKodeDiameter, Stash.getString("token"))
    }

    override fun createPresenter(): IHasilSimulasiMvpPresenter = hasilSimulasiPresenter
    // Hides both the reload panel and the result layout, so only the progress bar is visible while
    // a request runs.
    override fun showLoading() {
        hsimulasi_progress?.visibility = View.VISIBLE
        hsimulasi_layreload?.visibility = View.GONE
        layouttampilanrek?.visibility = View.GONE
    }

    // Only the progress bar is hidden. Whichever callback follows decides which panel to show.
    override fun hideLoading() {
        hsimulasi_progress?.visibility = View.GONE
    }

    // The message is not shown. nodatatext keeps whatever text it had before.
    override fun onError(message: String?) {
        hsimulasi_layreload?.visibility = View.VISIBLE
        layouttampilanrek?.visibility = View.GONE
    }

    override fun showNoConnectivity() {
        hsimulasi_layreload?.visibility = View.VISIBLE
        layouttampilanrek?.visibility = View.GONE
        hsimulasi_progress?.visibility = View.GONE
        nodatatext?.text = noConnection
        // Updates the inline panel and also opens a modal dialog offering settings or a retry.
        showDialogNoConnection()
    }

    private fun showDialogNoConnection() {
        // Each call builds a new dialog from the disconnect layout. Its buttons are looked up in
        // that custom view, not in the activity.
        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)

        val customView = dialog.getCustomView()
        val reload = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnsetting = customView.findViewById<View>(R.id.btnsetting) as AppCompatButton

        btnsetting.onClick {
            // Opens the system wireless settings screen. The dialog stays open underneath.
            val panelIntent =Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(panelIntent)
        }
        reload.onClick {
            // Retries only when NetworkUtils reports a connection. Otherwise the tap does nothing,
            // and because outside touches are disabled the dialog stays up.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                presenter?.getHasilSimulasi(urlParam, mPakai, mKodeGolongan, mKodeDiameter, Stash.getString("token"))
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }


    override fun onShowEmpty() {
        hsimulasi_layreload?.visibility = View.VISIBLE
        layouttampilanrek?.visibility = View.GONE
        // Same panel as the error case, but with the no-simulation-data text.
        nodatatext?.text = nodatasimulasi
    }

    override fun onShowDataLoaded(data: SimulasiTagihanResponse.Data?) {
        // Set before any field is filled, so a formatting failure below still counts as loaded.
        isDataLoaded = true
        hsimulasi_layreload?.visibility = View.GONE
        layouttampilanrek?.visibility = View.VISIBLE
        try {
            // The usage line shows the value passed in through the intent, not a value from the
            // response.
            pakai?.text = "$mPakai m3"
            pakai_blok1?.text = "${strUtils.stripTrailingZero(data?.pakaiBlk1)} m3"
            // Tariffs and fee amounts go through toFloat before formatting, while subtotals are
            // formatted as received. If a conversion or format call throws, the fields after it
            // keep their previous text.
            biaya_blok1?.text = strUtils.rupiahFormat().format(data?.tarif1?.toFloat())
            subtotal_blok1?.text = strUtils.rupiahFormat().format(data?.subtotalBlk1)
            pakai_blok2?.text = "${strUtils.stripTrailingZero(data?.pakaiBlk2)} m3"
            biaya_blok2?.text = strUtils.rupiahFormat().format(data?.tarif2?.toFloat())
            subtotal_blok2?.text = strUtils.rupiahFormat().format(data?.subtotalBlk2)
            pakai_blok3?.text = "${strUtils.stripTrailingZero(data?.pakaiBlk3)} m3"
            biaya_blok3?.text = strUtils.rupiahFormat().format(data?.tarif3?.toFloat())
            subtotal_blok3?.text = strUtils.rupiahFormat().format(data?.subtotalBlk3)
            pakai_blok4?.text = "${strUtils.stripTrailingZero(data?.pakaiBlk4)} m3"
            biaya_blok4?.text = strUtils.rupiahFormat().format(data?.tarif4?.toFloat())
            subtotal_blok4?.text = strUtils.rupiahFormat().format(data?.subtotalBlk4)
            pakai_blok5?.text = "${strUtils.stripTrailingZero(data?.pakaiBlk5)} m3"
            biaya_blok5?.text = strUtils.rupiahFormat().format(data?.tarif5?.toFloat())
            subtotal_blok5?.text = strUtils.rupiahFormat().format(data?.subtotalBlk5)
            biaya_pemakaian?.text = strUtils.rupiahFormat().format(data?.biayapemakaian?.toFloat())
            administrasi?.text = strUtils.rupiahFormat().format(data?.administrasi?.toFloat())
            pemeliharaan?.text = strUtils.rupiahFormat().format(data?.pemeliharaan?.toFloat())
            retribusi?.text = strUtils.rupiahFormat().format(data?.retribusi?.toFloat())
            air_limbah?.text = strUtils.rupiahFormat().format(data?.airlimbah?.toFloat())
            pelayanan?.text = strUtils.rupiahFormat().format(data?.pelayanan?.toFloat())
            materai?.text = strUtils.rupiahFormat().format(data?.meterai?.toFloat())
            ppn_rek?.text = strUtils.rupiahFormat().format(data?.ppn?.toFloat())
            total_biayarek?.text = strUtils.rupiahFormat().format(data?.total?.toFloat())
        } catch (e: Exception) {
            // The failure is logged and shown as a toast. The result layout stays visible with
            // whatever fields were already set.
            AppLogger.error(mTag, e)
            showErrToast(this, e.localizedMessage ?: e.toString())
        }
    }

}
