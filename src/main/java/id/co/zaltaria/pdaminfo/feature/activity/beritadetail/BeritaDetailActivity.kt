/*
 * Shows the detail page of one news item and switches the screen between a loading state, the
 * article content (layberita) and a reload panel (layreloaddetberita). onCreate asks the presenter
 * to load the item with urlParam, idBerita and a token read from Stash, and the presenter answers
 * through the view callbacks. onShowDataLoaded turns the item's date into Indonesian day and month
 * names, renders the HTML body with clickable links and loads the picture with Glide. A
 * no-connection dialog and the panel's reload button both repeat the same load call.
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritadetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.fxn.stash.Stash
import com.google.common.base.Strings
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argument
import com.jaeger.library.StatusBarUtil
import com.mcxiaoke.koi.ext.onClick

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.repository.models.BeritaDetailResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

import kotlinx.android.synthetic.main.activity_berita_detail.*

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.StringTokenizer

class BeritaDetailActivity : MvpActivity<IBeritaDetailMvpPresenter>(), IBeritaDetailMvpView {

    /**
     * Returns the presenter field that is built when the activity is constructed, with this
     * activity as its view.
     */
    override fun createPresenter(): IBeritaDetailMvpPresenter {
        return beritaDetailPresenter
    }

    private val mTag: String = BeritaDetailActivity::class.java.simpleName

    /**
     * Firebase Performance records the run of onCreate under the trace name BeritaDetailTrace.
     */
    @AddTrace(name = "BeritaDetailTrace", enabled = true /* optional */)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_berita_detail)
        imgUtils = ImageUtilsImpl(this)
        StatusBarUtil.setTranslucent(this, 65)
        setupToolbar()
        collapsing_toolbar.setTitleEnabled(false)

        // The reload button and message text are looked up inside the included reload layout and
        // kept in fields, so that the later callbacks can change them.
        btnreload = layreloaddetberita.findViewById<View>(R.id.btnreload) as AppCompatButton
        nodatadetberita = layreloaddetberita.findViewById<View>(R.id.nodata) as AppCompatTextView

        // A retry repeats the initial load call and reads the token from Stash again each time.
        btnreload?.onClick {
            presenter?.loadData(urlParam, idBerita, Stash.getString("token"))
            saveLogAnalytics("Memuat ulang data detail berita", mTag)
        }


        presenter?.loadData(urlParam, idBerita, Stash.getString("token"))
    }

    /**
     * Hides both the content and the panel, and shows the reload button again after onShowEmpty
     * has hidden it, so a later error offers a retry.
     */
    override fun showLoading() {
        progressBerita.show()
        layberita?.visibility = View.GONE
        layreloaddetberita?.visibility = View.GONE
        btnreload?.visibility = View.VISIBLE
    }


    override fun hideLoading() {
        progressBerita.hide()
    }

    /**
     * The message is not shown; the panel keeps whatever text nodatadetberita already holds.
     */
    override fun onError(message: String?) {
        layreloaddetberita?.visibility = View.VISIBLE
        layberita?.visibility = View.GONE
    }

    /**
     * Loss of connection is reported three ways: a snackbar, the panel text and a modal dialog.
     */
    @SuppressLint("SetTextI18n")
    override fun showNoConnectivity() {
        showSnackBar(getNoConnection())
        layreloaddetberita?.visibility = View.VISIBLE
        layberita?.visibility = View.GONE
        nodatadetberita?.text = getNoConnection()
        showDialogNoConnection()
    }

    /**
     * An empty result shows the noData text without a reload button; only showLoading makes the
     * button visible again.
     */
    override fun onShowEmpty() {
        layreloaddetberita?.visibility = View.VISIBLE
        nodatadetberita?.text = noData
        btnreload?.visibility = View.GONE
        layberita?.visibility = View.GONE
    }

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onShowDataLoaded(data: BeritaDetailResponse.Data) {
        layberita?.visibility = View.VISIBLE
        AppLogger.debug(mTag, data.toString())
        try {

            val judul = data.judulberita
            juduldetberita?.text = Strings.nullToEmpty(judul)

            // tanggalwaktu is split on whitespace into a date token and a time token; for example,
            // "2020-03-05 14:07:00" becomes "Kamis, 05 Maret 2020 14:07". A null value, or one
            // with fewer than two tokens, throws and lands in the catch below.
            val dateTime = data.tanggalwaktu
            val tquatation = StringTokenizer(dateTime)
            val fulldateutc = tquatation.nextToken()

            val formatfirst = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val formatyear = SimpleDateFormat("yyyy", Locale.getDefault())
            val formatmonth = SimpleDateFormat("M", Locale.getDefault())
            val datem = SimpleDateFormat("dd", Locale.getDefault())
            // The day name is formatted in English, because GetHari only matches English names.
            val dayname = SimpleDateFormat("EEEE", Locale.ENGLISH)

            val parsefull = formatfirst.parse(fulldateutc)
            val year = formatyear.format(parsefull)
            // The pattern "M" has no zero padding, so toInt gives 1 to 12, the range that GetBulan
            // handles.
            val month = formatmonth.format(parsefull).toInt()
            val bulan = GetBulan(month)
            val tanggal = datem.format(parsefull)
            val neme = dayname.format(parsefull)
            val hari = GetHari(neme)

            val timeutc = tquatation.nextToken()
            // The time is parsed with hours 1-24 ("kk") and printed as hours 0-23 with minutes
            // only, so "14:07:00" becomes "14:07".
            val formatSecond = SimpleDateFormat("kk:mm:ss")
            val parsesecond = formatSecond.parse(timeutc)

            val utcformat2 = SimpleDateFormat("HH:mm")
            val waktu = utcformat2.format(parsesecond)

            tgldetberita?.text = "$hari, $tanggal $bulan $year $waktu"

            val isiartikel = data.isiartikel
            val htmlasstring: Spanned? = isiartikel?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY) }
            isidetberita?.text = htmlasstring


            // resFolder is split on a literal pipe and trailing empty parts are dropped; for
            // "img/berita/|thumb/" the list is ["img/berita/", "thumb/"], and only the first part
            // is used as the image folder.
            var respath: List<String>? = null
            if (resFolder != null) {
                respath = resFolder?.split("\\|".toRegex())?.dropLastWhile { it.isEmpty() }
            }

            // The image URL is urlDomain, then the first folder segment, then gambarberita. If
            // loading fails, Glide shows no_image.
            if (data.gambarberita != "" && data.gambarberita != null) {
                Glide.with(this)
                        .load(urlDomain.toString() + respath!![0] + data.gambarberita)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.no_image)
                        .into(imgdetberita)
            } else {
                Glide.with(this)
                        .load(urlDomain.toString() + respath!![0] + data.gambarberita)
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .error(R.drawable.no_image)
                        .into(imgdetberita)
            }

            Linkify.addLinks(isidetberita, Linkify.ALL)
            // The anchors are read from the original Spanned, which Linkify did not touch. They
            // are then copied at the same offsets and flags onto a copy of the linkified text,
            // because Linkify can remove URLSpans that are already on a text. The offsets match
            // because the TextView text came from htmlasstring.
            val htmlLinks = htmlasstring?.getSpans(0, htmlasstring.length, URLSpan::class.java)
            if (htmlasstring != null && htmlLinks != null && htmlLinks.isNotEmpty()) {
                val shown = SpannableString(isidetberita?.text ?: "")
                for (link in htmlLinks) {
                    shown.setSpan(link, htmlasstring.getSpanStart(link), htmlasstring.getSpanEnd(link), htmlasstring.getSpanFlags(link))
                }
                // Without LinkMovementMethod the spans would be drawn but would not react to taps.
                isidetberita?.movementMethod = LinkMovementMethod.getInstance()
                isidetberita?.text = shown
            }

            saveLogAnalytics("Menampilkan halaman detail berita", mTag)

        } catch (e: Exception) {
            // Any failure while filling the view is only logged, and the user gets no error state.
            AppLogger.error(mTag, e)
        }

    }

    private val beritaDetailPresenter: BeritaDetailPresenterImpl = BeritaDetailPresenterImpl(this, SchedulerProvider())
    lateinit var imgUtils: IImageUtils

    /**
     * These values come in through the argument delegate and are read under each property's name.
     */
    val resFolder by argument<String>()
    val urlDomain by argument<String>()
    val urlParam by argument<String>()
    val idBerita by argument<String>()

    /**
     * Both stay null until onCreate finds them in the reload layout.
     */
    private var btnreload: AppCompatButton? = null
    private var nodatadetberita: AppCompatTextView? = null

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The toolbar title is hidden, as is the collapsing toolbar title in onCreate, so the heading
     * appears only in juduldetberita.
     */
    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    /**
     * Each call creates a new dialog, which touching outside it does not close. The settings
     * button opens the wireless settings and leaves the dialog open. Reload closes the dialog and
     * loads again only when NetworkUtils reports a connection, and it logs analytics in either
     * case.
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val btnreload = view.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnsetting = view.findViewById<View>(R.id.btnsetting) as AppCompatButton

        val controlpanel = Intent(Settings.ACTION_WIRELESS_SETTINGS)
        btnsetting.onClick {
            startActivity(controlpanel)
        }

        btnreload.onClick {

            if(NetworkUtils.isConnected()){
                dialog.dismiss()
                presenter?.loadData(urlParam, idBerita, Stash.getString("token"))
            }

            saveLogAnalytics("Memuat ulang data detail berita", mTag)
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Maps an English weekday name to Indonesian. Any other input gives "", which leaves the shown
     * date beginning with ", ".
     */
    fun GetHari(hari: String): String {
        var day = ""
        when (hari) {
            "Sunday" -> day = "Minggu"
            "Monday" -> day = "Senin"
            "Tuesday" -> day = "Selasa"
            "Wednesday" -> day = "Rabu"
            "Thursday" -> day = "Kamis"
            "Friday" -> day = "Jumat"
            "Saturday" -> day = "Sabtu"
        }
        return day
    }

    /**
     * Maps a month number from 1 to 12 to its Indonesian name. Any other number gives "".
     */
    fun GetBulan(month: Int): String {
        var hasilbulan = ""
        when (month) {
            1 -> hasilbulan = "Januari"
            2 -> hasilbulan = "Februari"
            3 -> hasilbulan = "Maret"
            4 -> hasilbulan = "April"
            5 -> hasilbulan = "Mei"
            6 -> hasilbulan = "Juni"
            7 -> hasilbulan = "Juli"
            8 -> hasilbulan = "Agustus"
            9 -> hasilbulan = "September"
            10 -> hasilbulan = "Oktober"
            11 -> hasilbulan = "November"
            12 -> hasilbulan = "Desember"
        }
        return hasilbulan
    }



}
