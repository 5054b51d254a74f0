/*
 * Shows a connection record passed in through the launching intent and lets the user copy its
 * number, open or close two collapsible sections, or move on to the rating screen. onCreate
 * inflates the layout, sets up the toolbar, then fills the text views from the lazily read parcel.
 * Every field is read with a safe call, so an absent parcel leaves those views without text. The
 * email extra is never displayed; it is only forwarded to PenilaianActivity, while the "later"
 * button and the toolbar home arrow both go back.
 */
package id.co.zaltaria.pdaminfo.feature.activity.sambterpasang

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.feature.activity.PenilaianActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PSambungan
import net.cachapa.expandablelayout.ExpandableLayout

class SambTerpasangActivity : BaseActivity(){

    // Read from the launching intent's extras, keyed by the property name
    val parcel: PSambungan? by lazy {
        // An absent key yields null, and the nullable cast lets that null through instead of
        // throwing.
        intent?.extras?.get("parcel") as PSambungan?
    }
    val email: String? by lazy {
        intent?.extras?.get("email") as String?
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_samb_terpasang)
        setupToolbar()

        findViewById<AppCompatTextView>(R.id.txtNoSamb).text = parcel?.nosamb
        // The customer name is wrapped in bold tags and parsed as HTML, so only the name is bold
        // after the plain prefix.
        val namapel = HtmlCompat.fromHtml("Atas Nama <b>${parcel?.namapel}</b>",HtmlCompat.FROM_HTML_MODE_COMPACT)
        findViewById<AppCompatTextView>(R.id.txtnamapel).text = namapel

        // Fetched once and captured by the copy button's click handler below.
        val clipboard : ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        findViewById<AppCompatImageView>(R.id.tmblcopy).onClick {
            // The clip is labelled "nosamb" and holds only the connection number, not the name.
            val clip = ClipData.newPlainText("nosamb",parcel?.nosamb)
            clipboard.setPrimaryClip(clip)
        }

        findViewById<AppCompatTextView>(R.id.namapel).text = parcel?.namalengkap
        findViewById<AppCompatTextView>(R.id.nomorhp).text = parcel?.nomorhp

        findViewById<AppCompatTextView>(R.id.golongan).text = parcel?.golongan
        findViewById<AppCompatTextView>(R.id.kepemilikan).text = parcel?.kepemilikan
        findViewById<AppCompatTextView>(R.id.namapemilik).text = parcel?.namapemilik

        findViewById<AppCompatTextView>(R.id.alamat).text = parcel?.alamat


        findViewById<AppCompatTextView>(R.id.biayadaftar).text = parcel?.biayadaftar
        findViewById<AppCompatTextView>(R.id.biayarabpasbaru).text = parcel?.biayarab
        findViewById<AppCompatTextView>(R.id.ujl).text = parcel?.uangkjaminan
        findViewById<AppCompatTextView>(R.id.totalbiaya).text = parcel?.totalbiaya

        // Each click reads the section's current state. Expanded means rotate the arrow to 180
        // degrees and collapse, otherwise rotate it back to 0 and expand, so the arrow sits at 0
        // while the section is open.
        findViewById<RelativeLayout>(R.id.layexp_pelanggan).onClick {
            if(findViewById<ExpandableLayout>(R.id.explay_pel).isExpanded){
                ViewCompat.animate(findViewById<AppCompatImageView>(R.id.drwexp_pelanggan))
                    .rotation(180f)
                    .start()
                findViewById<ExpandableLayout>(R.id.explay_pel).collapse()
            }else{
                ViewCompat.animate(findViewById<AppCompatImageView>(R.id.drwexp_pelanggan))
                    .rotation(0f)
                    .start()
                findViewById<ExpandableLayout>(R.id.explay_pel).expand()
            }
        }

        // Same toggle as the customer section, applied to the cost section and its own arrow.
        findViewById<RelativeLayout>(R.id.layexp_biaya).onClick {
            if(findViewById<ExpandableLayout>(R.id.explay_biaya).isExpanded){
                ViewCompat.animate(findViewById<AppCompatImageView>(R.id.drwexp_biaya))
                    .rotation(180f)
                    .start()
                findViewById<ExpandableLayout>(R.id.explay_biaya).collapse()
            }else{
                ViewCompat.animate(findViewById<AppCompatImageView>(R.id.drwexp_biaya))
                    .rotation(0f)
                    .start()
                findViewById<ExpandableLayout>(R.id.explay_biaya).expand()
            }
        }
        findViewById<AppCompatButton>(R.id.btnberinilai).onClick {
            val intent = Intent(this, PenilaianActivity::class.java)
            // The email extra is passed on as read, so it is null here if the launching intent
            // lacked it.
            intent.putExtra("email", email)
            startActivity(intent)
        }
        findViewById<AppCompatButton>(R.id.btnnanti).onClick {
            // "Later" leaves the screen exactly as the system back action does.
            onBackPressed()
        }
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        // Replaces the default up arrow with the app's own back drawable and hides the title text.
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Only the home arrow is handled, and it acts as back; any other item returns false without
     * calling the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

}
