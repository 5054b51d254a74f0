package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxnonbayar

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NetworkUtils
import com.flyco.roundview.RoundTextView
import com.flyco.roundview.RoundViewDelegate
import com.github.zalletra.resourceful.bindColor
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import java.util.Locale

class TrxNonBayarReviewActivity : BaseActivity() {

    /**
     * Each value is read lazily from intent extras keyed by the property name, so renaming a
     * property changes the key callers must supply.
     */
    val noTrx: String by NoTrxArgumentProvider()
    val tglTrx: String by TglTrxArgumentProvider()
    val statTrx: String by StatTrxArgumentProvider()
    val totTrx: String by TotTrxArgumentProvider()

    val color2: Int by bindColor(R.color.md_red_500)

    var delegate: RoundViewDelegate? = null

    val mTag = TrxNonBayarReviewActivity::class.java.simpleName

    /**
     * Firebase Performance records onCreate under this trace name.
     */
    @AddTrace(name = "TrxNonBayarReviewTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trxnonbayarreview)

        delegate = findViewById<RoundTextView>(R.id.tStatus).delegate

        // The status badge background is always red, whatever the status.
        delegate?.setBackgroundColor(color2)

        setupToolBar()

        findViewById<AppCompatButton>(R.id.btnTutup).onClick {
            onBackPressed()
            saveLogAnalytics("Menutup halaman transaksi non bayar", mTag)
        }
        // Shown here because showNoConnectivity hides it and shows the reload layout instead.
        findViewById<ConstraintLayout>(R.id.layoutreview)?.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.tNoInvoice).text = noTrx
        findViewById<AppCompatTextView>(R.id.tTglInvoice).text = tglTrx
        findViewById<AppCompatTextView>(R.id.jumTrf).text = totTrx
        // A fixed Indonesian locale keeps uppercasing independent of the device locale, e.g. the
        // Turkish dotless i.
        findViewById<RoundTextView>(R.id.tStatus).text = statTrx.toUpperCase(Locale("IN"))
    }

    fun setupToolBar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces the review with the reload panel and the no-connection message.
     */
    override fun showNoConnectivity() {
        findViewById<ConstraintLayout>(R.id.layoutreview)?.visibility = View.INVISIBLE
        findViewById<LinearLayoutCompat>(R.id.review_layreload)?.visibility = View.VISIBLE
        findViewById<AppCompatTextView>(R.id.review_nodata)?.text = getNoConnection()
    }

    override fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()
}
