package id.co.zaltaria.pdaminfo.feature.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.idapgroup.argumentdelegate.argumentDelegate
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.HistoryTransaksiPagerAdapter
import id.co.zaltaria.pdaminfo.base.BaseActivity

/**
 * Transaction history in three tabs: awaiting payment, cancelled and paid. The callers send all
 * three extras as text (idPDAM too), and each tab gets them unchanged.
 */
class HistoryTransaksiHostActivity : BaseActivity() {
    val mToken: String? by argumentDelegate()
    val mNosamb: String? by argumentDelegate()
    val idPDAM: String? by argumentDelegate()

    // The order must match the pages HistoryTransaksiPagerAdapter builds.
    private val _titles = arrayOf<CharSequence>(
        "Menunggu",
        "Batal",
        "Selesai"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_history_transaksi)
        setupToolBar()

        val pagerAdapter = HistoryTransaksiPagerAdapter(supportFragmentManager, _titles, _titles.size, mToken, mNosamb, idPDAM)
        findViewById<ViewPager>(R.id.viewpager).apply {
            // Keeps all three pages alive while switching tabs.
            offscreenPageLimit = _titles.size
            adapter = pagerAdapter
        }
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.viewpager))
    }

    private fun setupToolBar() {
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        findViewById<AppCompatTextView>(R.id.toolbar_title)?.text = "Riwayat Transaksi"

        supportActionBar?.apply {
            setHomeAsUpIndicator(
                ContextCompat.getDrawable(
                    applicationContext, R.drawable.ic_back
                )
            )
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setDisplayShowHomeEnabled(true)
        }
    }

    // Only the up arrow closes the screen; other items are reported as not consumed.
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            finish()
            true
        } else false
}
