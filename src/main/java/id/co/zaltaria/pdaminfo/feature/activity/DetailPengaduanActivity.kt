/*
 * Shows one record's title, date, status and description, all passed in as arguments, and colors
 * the status view's background by the exact status string. It also sets up a toolbar back arrow
 * that returns to the previous screen. setupToolbar must run after setContentView, because it uses
 * the toolbar from the inflated layout.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.core.content.ContextCompat
import com.idapgroup.argumentdelegate.argumentDelegate
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import kotlinx.android.synthetic.main.activity_detail_pengaduan.*

class DetailPengaduanActivity : BaseActivity(){

    // Each value is read through argumentDelegate rather than stored here; a missing argument
    // leaves it null, which the text views show as empty.
    val titlePengaduan: String? by argumentDelegate()
    val tglPengaduan: String? by argumentDelegate()
    val statusPengaduan: String? by argumentDelegate()
    val deskripsiPengaduan: String? by argumentDelegate()

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_pengaduan)
        setupToolbar()
        kataduan.text = titlePengaduan
        tgladuan.text = tglPengaduan
        stats.text = statusPengaduan

        // Matching is exact and case-sensitive; any other status, including null, falls to else
        // and gets the same green as "Pengaduan Diterima".
        when(statusPengaduan){
            "Pengaduan Diterima"->{
                stats.delegate.setBackgroundColor(ContextCompat.getColor(this,R.color.complementary_green))
            }
            "Pengaduan Dikerjakan"->{
                stats.delegate.setBackgroundColor(ContextCompat.getColor(this,R.color.complementary_orange))
            }
            "Pengaduan Selesai"->{
                stats.delegate.setBackgroundColor(ContextCompat.getColor(this,R.color.azure))
            }
            else -> stats.delegate.setBackgroundColor(ContextCompat.getColor(this,R.color.complementary_green))
        }
        deskaduan.text = deskripsiPengaduan
    }
    fun setupToolbar(){
        // This must follow setContentView, since toolbardetail is looked up in the inflated
        // layout.
        setSupportActionBar(toolbardetail)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // With the title hidden, the toolbar shows only the back icon.
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the up/home arrow is handled; returning false for other items leaves them unhandled
        // here.
        if(item.itemId == android.R.id.home){
            onBackPressed()
            return true
        }
        return false
    }
}
