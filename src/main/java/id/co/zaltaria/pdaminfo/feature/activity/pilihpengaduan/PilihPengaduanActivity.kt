/*
 * Lets the user choose how to file a complaint: an in-app flow or an external link. The in-app
 * button checks the login state and user id from the intent extras, then opens
 * PengaduanHostActivity with the complaint parcel, URL and connection number, or opens
 * LoginActivity instead. The other button hands the stored link to the system with ACTION_VIEW.
 * The toolbar's home button acts as back.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pilihpengaduan

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import androidx.core.content.ContextCompat

import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.feature.activity.PengaduanHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.LoginActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan

import kotlinx.android.synthetic.main.activity_pilih_pengaduan.*

class PilihPengaduanActivity : BaseActivity() {

    // Each value is read lazily from the intent extras under the property's name.
    val parcel: PPengaduan? by argumentDelegate()
    val urlParam: String? by argumentDelegate()
    val noSamb: String? by argumentDelegate()
    val pengaduanWA: String? by argumentDelegate()
    val statusLogin: Int? by argumentDelegate()
    val cUser: Long? by argumentDelegate()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pilih_pengaduan)
        setupToolbar()
        menuPengaduanLayanan.onClick {
            // Any statusLogin other than 1, including a missing extra, makes this tap do nothing.
            if (statusLogin == 1) {
                // With statusLogin 1, cUser must have been passed or the !! throws; a cUser of 0
                // routes to login rather than the complaint flow.
                if (cUser!! > 0L) {
                    startActivity(Intent(this@PilihPengaduanActivity, PengaduanHostActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            // The keys are the same names this activity reads its own extras
                            // under, so the values pass through unchanged.
                            putParcelable("parcel", parcel)
                            putString("urlParam", urlParam)
                            putString("noSamb", noSamb)
                        })
                    })
                } else {
                    startActivity(Intent(this@PilihPengaduanActivity, LoginActivity::class.java).apply {
                        putExtras(Bundle().apply {
                            putString("pageTo", "pengaduan")
                        })
                    })
                }
            }
        }
        menuPengaduanwa.onClick {
            startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(pengaduanWA)
            })
        }
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // The custom back icon is set before the up button is enabled so that it replaces the
        // default arrow.
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the home tap as handled, while other items return false and
                // are left to default handling.
                onBackPressed()
                return true
            }
            else -> return false
        }
    }
}
