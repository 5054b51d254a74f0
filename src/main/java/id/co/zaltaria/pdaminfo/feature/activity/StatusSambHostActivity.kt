/*
 * Shows a two-tab pager of connection-status screens, passing the PDAM id, user id and
 * payment-detail map from its launch arguments into the pager adapter. It then opens the tab given
 * by tabSelect. A toolbar with a back arrow closes the activity when its home button is pressed.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.idapgroup.argumentdelegate.argumentDelegate
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.StatusSambPagerAdapter
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import kotlinx.android.synthetic.main.activity_status_samb_host.*

class StatusSambHostActivity : BaseActivity() {
    // Each of these values is read from the launch arguments by argumentDelegate and may be null.
    val idPDAM: Int? by argumentDelegate()
    val idUser: Int? by argumentDelegate()
    val pKetBayar: HashMap<Int, PKetBayar>? by argumentDelegate()
    val tabSelect: Int? by argumentDelegate()

    private val _titles = arrayOf<CharSequence>(
        "Saat Ini",
        "Selesai"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status_samb_host)
        setupToolBar()

        // The page count 2 matches the two entries in _titles.
        val pagerAdapter = StatusSambPagerAdapter(supportFragmentManager, this._titles, 2, idPDAM, idUser, pKetBayar)
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = pagerAdapter
        // tabSelect must be supplied, or the !! throws; for example, 1 opens "Selesai".
        viewpager.currentItem = tabSelect!!
        // This runs after the adapter is set, so the tab layout is linked to pages that already
        // exist.
        tabs.setupWithViewPager(viewpager)
    }

    private fun setupToolBar() {
        val toolbar: Toolbar? = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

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

    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            finish()
            // Any other item returns false, so it is not handled here.
            true
        } else false
}
