/*
 * Shows the review screen for a pending payment, filled from the single stored transaction row.
 * The user can either continue to the payment gateway screen or open the confirmation screen.
 * onCreate inflates the layout, sets up the toolbar, creates strUtils and then calls loadDataTrx,
 * which decrypts and formats the stored values and keeps the bank and method ids in @State fields.
 * Both buttons launch a child activity for a result. This screen finishes when the child returns,
 * passing RESULT_OK back only when the child reported it.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxcanopus

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.evernote.android.state.State
import com.flyco.roundview.RoundViewDelegate
import com.github.zalletra.resourceful.bindColor
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.gun0912.tedonactivityresult.model.ActivityResult
import com.mcxiaoke.koi.ext.onClick
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.feature.activity.canopusgateland.CanopusGatewayLandActivity
import id.co.zaltaria.pdaminfo.feature.activity.konfirmasi.KonfirmasiActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.Const
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_trx_canopus_review.*

class TrxCanopusReviewActivity : BaseActivity() {

    val color2 by bindColor(R.color.md_orange_500)
    val menungguBayar by bindString(R.string.menunggu_pembayaran)

    var delegate: RoundViewDelegate? = null

    // The @State fields are the ones TrxCanopusReviewActivity$$StateSaver copies to and from a
    // Bundle under the keys MValue, IdMetode, IdBank, Metode and WktTrf.
    @State
    open var mValue: String? = null

    @State
    open var idMetode: Int? = 0

    @State
    open var idBank: Int? = 0

    @State
    open var metode: String? = null

    @State
    open var wktTrf: String? = null

    lateinit var strUtils: IStringUtils

    val mTag = TrxCanopusReviewActivity::class.java.simpleName

    @AddTrace(name = "TrxCanopusReviewTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trx_canopus_review)
        setupToolbar()
        // strUtils must be set before loadDataTrx runs, because that method decrypts and formats
        // through it and reading the lateinit property earlier would throw.
        strUtils = StringUtilsImpl()
        // Paints the status label's round background orange through its RoundViewDelegate.
        delegate = tStatus.delegate
        delegate?.backgroundColor = color2

        loadDataTrx()

        btnNextPay.onClick {
            if (NetworkUtils.isConnected()) {
                // Passes the bank and method ids set by loadDataTrx to the gateway screen as
                // extras.
                val bundle = Bundle().apply {
                    putInt("idMetode", idMetode!!)
                    putInt("idBank", idBank!!)
                }

                TedRxOnActivityResult.with(this@TrxCanopusReviewActivity)
                    .startActivityForResult(Intent(this@TrxCanopusReviewActivity, CanopusGatewayLandActivity::class.java).apply {
                        putExtras(bundle)
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                    .subscribe { result: ActivityResult ->
                        if (result.resultCode == RESULT_OK) {
                            setResult(RESULT_OK)
                            finish()
                        } else {
                            finish()
                        }
                    }
            } else {
                showErrToast(this, noConnection)
            }
            // This is logged on every tap, whether or not the device is connected.
            saveLogAnalytics("Memuat ulang data detail berita", mTag)
        }

        btnKonfirmasi.onClick {
            if (NetworkUtils.isConnected()) {
                if (NetworkUtils.isConnected()) {
                    TedRxOnActivityResult.with(this@TrxCanopusReviewActivity)
                        .startActivityForResult(Intent(this@TrxCanopusReviewActivity, KonfirmasiActivity::class.java))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                        .subscribe { result ->
                            if (result.resultCode == RESULT_OK) {
                                setResult(RESULT_OK)
                                finish()
                            } else {
                                finish()
                            }
                        }
                } else {
                    showErrToast(this, noConnection)
                }
            } else {
                showErrToast(this, noConnection)
            }
            saveLogAnalytics("Menekan tombol konfirmasi bayar", mTag)
        }
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves like the back button and consumes the event.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @SuppressLint("CheckResult")
    fun loadDataTrx() {
        val dbData = transaksiQueries?.selectAll()?.executeAsOne()
        // Only the steps inside the try are caught. Fields assigned before a failing step keep
        // their new values.
        try {
            // If dbData is null, toString gives the text "null" rather than a number.
            mValue = dbData?.total.toString()
            tNoInvoice?.text = dbData?.notrans?.let { strUtils.decrypt(it) }
            idBank = dbData?.idbank?.toInt()
            idMetode = dbData?.idmetode?.toInt()
            metode = dbData?.metode
            // The decrypted invoice date is parsed with the Const.date1dump pattern and
            // reformatted with Const.date1. The result is both stored in wktTrf and shown in
            // tTglInvoice.
            wktTrf = TimeUtils.date2String(
                TimeUtils.string2Date(
                    dbData?.tglinvoice?.let { strUtils.decrypt(it) }, Const.date1dump
                ), Const.date1
            )
            tTglInvoice?.text = wktTrf

            // total is converted to a Float and formatted with the rupiah formatter from strUtils.
            jumTrf?.text = strUtils.rupiahFormat().format(dbData?.total?.toFloat())
            tStatus?.text = menungguBayar
        } catch (e: Exception) {
            // Any exception while decoding or formatting is logged and shown as a toast with its
            // localized message, and the screen stays open.
            AppLogger.error(mTag, e)

            showErrToast(this, "Error: ${e.localizedMessage}")
        }
    }
}
