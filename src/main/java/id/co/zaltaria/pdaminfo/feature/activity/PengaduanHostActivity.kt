/*
 * Hosts a two-tab pager with a complaint form and a history list under a back-arrow toolbar. The
 * three argument-delegated values are handed to PengaduanPagerAdapter, which builds the tab pages.
 * Child pages can call onSwypeEnabled and onSwypeDisabled to lock or unlock paging while the first
 * tab is showing.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.PengaduanPagerAdapter
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.feature.fragment.PengaduanHostFragment
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan
import kotlinx.android.synthetic.main.activity_pengaduan_host.*

class PengaduanHostActivity : BaseActivity()
{
    // These delegated properties are read through argumentDelegate when onCreate builds the
    // adapter, and each may be null.
    val parcel : PPengaduan? by argumentDelegate()

    val urlParam : String? by argumentDelegate()

    val noSamb : String? by argumentDelegate()

    companion object
    {
        fun newInstance() : PengaduanHostFragment
        {
            return PengaduanHostFragment()
        }
    }

    // The tab titles are in page order, and their count must match the page count of 2 passed to
    // the adapter.
    private val mTitle = arrayOf<CharSequence>("Buat Pengaduan",
        "Riwayat")
    @AddTrace(enabled = true, name = "PengaduanHostTrace")
    override fun onCreate(savedInstanceState : Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pengaduan_host)
        setupToolBar()

        val fragmentAdapter =
            PengaduanPagerAdapter(
                supportFragmentManager, mTitle, 2,parcel,urlParam,noSamb)
        // With only two pages, a limit of 2 keeps both fragments alive, so switching tabs does not
        // destroy form input.
        viewpager.offscreenPageLimit = 2
        viewpager.adapter = fragmentAdapter
        // This runs after the adapter is set, so the tabs take their titles and count from it.
        tabs.setupWithViewPager(viewpager)
    }

    fun setupToolBar()
    {
        setSupportActionBar(toolbar)
        // Only the back arrow is shown; the toolbar title is hidden.
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_back)
        )
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onOptionsItemSelected(item : MenuItem) : Boolean
    {
        // The home/up arrow closes this activity. Other items return false, and super is not
        // consulted.
        if (item.itemId == android.R.id.home)
        {
            finish()
            return true
        }
        return false
    }

    fun onSwypeEnabled()
    {
        // The tag follows the "android:switcher:<pagerId>:<position>" pattern, which finds the
        // fragment for the current page. Swiping is toggled only if that fragment exists and the
        // pager is on page 0.
        if (supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + viewpager.currentItem) != null)
            // viewpager is on the first page
            if (viewpager.currentItem == 0)
                viewpager.setEnableSwipe(true)
    }

    fun onSwypeDisabled()
    {
        // This mirrors onSwypeEnabled. The same lookup is done, and swiping is locked only while
        // page 0 is current.
        if (supportFragmentManager.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + viewpager.currentItem) != null)
            // viewpager is on the first page
            if (viewpager.currentItem == 0)
                viewpager.setEnableSwipe(false)
    }
}
