/*
 * Shows a water customer's profile screen. It reads the one stored customer row, decrypts its
 * connection number and passes that number to the presenter in two forms: plain for
 * loadDataPelanggan and base64url-encoded for loadData. The presenter reports back through
 * onLoadSuccess, onShowDataPelLoaded, onLoadError and onDisconnected. onLoadSuccess writes the
 * server profile into the local encrypted table, but only when the server's update time is newer,
 * and then fills the views. onLoadSuccess also unlocks swipe-to-refresh, and the no-connection
 * dialog repeats both requests once the network is back.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pelanggan

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.TimeUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindColor
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.AccountResponse
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.Const
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import java.util.Locale
import kotlinx.android.synthetic.main.activity_pelanggan_profil.*

class PelangganProfilActivity : MvpActivity<IPelangganProfilMvpPresenter>(), IPelangganProfilMvpView {
    // Launch arguments read through argumentDelegate: parcel supplies only the displayed name for
    // namaPDAM, urlParam goes to loadData and urlInfo goes to loadDataPelanggan.
    val parcel: PPelanggan? by argumentDelegate()
    val urlParam: String? by argumentDelegate()
    val urlInfo: String? by argumentDelegate()

    private val verColor3 by bindColor(R.color.md_blue_500)

    val mTag: String = PelangganProfilActivity::class.java.simpleName
    val strUtils: IStringUtils = StringUtilsImpl()
    // Built eagerly with this view attached, and createPresenter hands back this same instance, so
    // onDestroy can detach it directly.
    val mvpPresenter: PelangganProfilPresenterImpl = PelangganProfilPresenterImpl(this, SchedulerProvider())

    // Set by onLoadSuccess, and once true, swipe-to-refresh no longer requests data again.
    private var isDataLoaded = false
    // Set, along with errMessage, by onLoadError, and cleared again by onLoadSuccess.
    private var isDataError = false

    private var errMessage: String? = null
    private var nosamb: String? = null
    // Base64url form of the decrypted connection number, used by loadData, while nosamb keeps the
    // plain decrypted value.
    private var nosambEncript: String? = null

    @AddTrace(name = "PelangganProfilTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_pelanggan_profil)
        setupToolbar()

        // executeAsOne expects exactly one stored customer row; the stored nosamb is encrypted and
        // must be decrypted before use.
        val pelanggan = pelangganQueries?.selectAll()?.executeAsOne()
        nosamb = strUtils.decrypt(pelanggan?.nosamb)
        nosambEncript = strUtils.base64UrlEncode(strUtils.decrypt(pelanggan?.nosamb))

        swypeprofil.setOnRefreshListener {
            // The spinner is cleared at once, so it never reflects a request's progress.
            swypeprofil.isRefreshing = false

            // After a successful load, a pull only logs the analytics event.
            if (!isDataLoaded) {
                presenter?.loadData(urlParam, nosambEncript, Stash.getString("token"))
            }

            saveLogAnalytics("Memuat ulang data profil pelanggan", mTag)
        }

        // Both requests carry the token kept in Stash; the dialog's reload button repeats this
        // same pair.
        presenter?.loadDataPelanggan(urlInfo, nosamb, Stash.getString("token"))
        presenter?.loadData(urlParam, nosambEncript, Stash.getString("token"))

        // Each section header toggles its panel, with the arrow turned to 180 degrees when
        // collapsed and back to 0 when expanded; the two handlers below follow the same pattern.
        layexp_admin onClick {
            if (explay_admin.isExpanded) {
                ViewCompat.animate(drwexp_admin).rotation(180F).start()
                explay_admin.collapse()
            } else {
                ViewCompat.animate(drwexp_admin).rotation(0F).start()
                explay_admin.expand()
            }

            saveLogAnalytics("Menekan tombol expand view administrasi pelanggan", mTag)
        }

        layexp_samb onClick {
            if (explay_samb.isExpanded) {
                ViewCompat.animate(drwexp_samb).rotation(180F).start()
                explay_samb.collapse()
            } else {
                ViewCompat.animate(drwexp_samb).rotation(0F).start()
                explay_samb.expand()
            }

            saveLogAnalytics("Menekan tombol expand view nomor sambungan pelanggan", mTag)
        }

        layexp_alamat onClick {
            if (explay_alamat.isExpanded) {
                ViewCompat.animate(drwexp_alamat).rotation(180F).start()
                explay_alamat.collapse()
            } else {
                ViewCompat.animate(drwexp_alamat).rotation(0F).start()
                explay_alamat.expand()
            }

            saveLogAnalytics("Menekan tombol expand view alamat pelanggan", mTag)
        }
    }

    fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun createPresenter(): IPelangganProfilMvpPresenter {
        return mvpPresenter
    }

    @Throws(NullPointerException::class)
    fun doUpdate(time1: String?, time2: String?): Boolean {
        val mills1 = TimeUtils.string2Millis(time1, Const.date1dump)
        val mills2 = TimeUtils.string2Millis(time2, Const.date1dump)

        return mills2 > mills1
    }

    @SuppressLint("CheckResult")
    override fun onLoadSuccess(data: AccountResponse.Data?) {
        isDataLoaded = true
        isDataError = false

        // data must not be null, since !! throws here. The local status is updated only when the
        // server reports statusPel 1 and the stored status is 0.
        if (data!!.statusPel == 1) {
            val found = pelangganQueries?.statusPelanggan()?.executeAsOne()
            val status = found?.status?.toInt() == 0

            if (status) {
                pelangganQueries?.updateStatusPelanggan()
            }
        }

        AppLogger.debug(mTag, "${data.waktuUpdate}")

        // The stored update time is encrypted, so it is decrypted before comparing it with the
        // server's plain value.
        val pel = pelangganQueries?.waktuupdate()?.executeAsOne()
        val doUpdate = doUpdate(strUtils.decrypt(pel?.waktuupdate), data.waktuUpdate)

        if (doUpdate) {
            // Each text field is stored encrypted. Name, connection number and account number must
            // encrypt to non-null, or the exception escapes before the views are filled.
            pelangganQueries?.updateProfil2(
                nama = strUtils.encrypt(data.namaAcc)!!,
                nosamb = strUtils.encrypt(data.noSamb)!!,
                norekening = strUtils.encrypt(data.norekening)!!,
                alamatpel = strUtils.encrypt(data.alamat),
                telppel = strUtils.encrypt(data.notelp),
                hppel = strUtils.encrypt(data.nohp),
                id_provinsi = data.idProvinsi.toLong(),
                nama_provinsi = strUtils.encrypt(data.namaProvinsi),
                id_kabupaten = data.idKabupaten.toLong(),
                nama_kabupaten = strUtils.encrypt(data.namaKabup),
                id_kecamatan = data.idKecamatan.toLong(),
                nama_kecamatan = strUtils.encrypt(data.namaKecamatan),
                id_kelurahan = data.idKelurahan.toLong(),
                nama_kelurahan = strUtils.encrypt(data.namaKelurahan),
                waktuupdate = strUtils.encrypt(data.waktuUpdate)
            )
        }

        // Only the view filling is guarded; a failure here is logged and leaves the remaining
        // views unchanged.
        try {
            val namaacc = data.namaAcc?.let { strUtils.emptyToDash(it) }
            val nosamb = data.noSamb?.let { strUtils.emptyToDash(it) }
            val alamat = data.alamat?.let { strUtils.emptyToDash(it) }
            // rt and rw fall back to "-" even when null, so the combined field shows "- / -" at
            // worst, while other null fields leave their view text null.
            val rt = data.rt?.let { strUtils.emptyToDash(it) } ?: "-"
            val rw = data.rw?.let { strUtils.emptyToDash(it) } ?: "-"
            val notelp = data.notelp?.let { strUtils.emptyToDash(it) }
            val nohp = data.nohp?.let { strUtils.emptyToDash(it) }
            val email = data.email?.let { strUtils.emptyToDash(it) }

            // Pemilik
            val pemilik = data.namaPemilik?.let { strUtils.emptyToDash(it) }
            val nomorktp = data.nomorKTP?.let { strUtils.emptyToDash(it) }
            val pekerjaan = data.pekerjaan?.let { strUtils.emptyToDash(it) }

            // Meter
            val merkmeter = data.merkmeter?.let { strUtils.emptyToDash(it) }
            val serimeter = data.serimeter?.let { strUtils.emptyToDash(it) }
            val ukuran = data.ukuran?.let { strUtils.emptyToDash(it) }
            val kepemilikan = data.kepemilikan?.let { strUtils.emptyToDash(it) }

            // PDAM
            val namapdam = parcel?.sNamaPDAM
            val namawil = data.namaWil?.let { strUtils.emptyToDash(it) }
            val namarayon = data.namaRayon?.let { strUtils.emptyToDash(it) }
            val golongan = data.golongan?.let { strUtils.emptyToDash(it) }
            val sumberair = data.sumberAir?.let { strUtils.emptyToDash(it) }

            val provinsi = data.namaProvinsi?.let { strUtils.emptyToDash(it) }

            // The this. qualifiers below pick the synthetic view properties over the local values
            // of the same name.
            namaAcc?.text = namaacc
            noSamb?.text = nosamb
            this.provinsi?.text = provinsi
            namaPDAM?.text = namapdam
            namaKodeWil?.text = namawil
            namaKodeRayon?.text = namarayon
            this.golongan?.text = golongan
            this.merkmeter?.text = merkmeter
            this.serimeter?.text = serimeter
            ukuranmeter?.text = ukuran
            this.kepemilikan?.text = kepemilikan
            namapemilik?.text = pemilik
            this.nomorktp?.text = nomorktp
            this.pekerjaan?.text = pekerjaan
            this.sumberair?.text = sumberair
            alamatpel?.text = alamat
            rtrw?.text = "$rt / $rw"
            emailpel?.text = email
            this.nohp?.text = nohp
            telprumah?.text = notelp
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        }
    }

    override fun onLoadError(message: String) {
        isDataError = true
        errMessage = message
        // Only shows a toast. Nothing here retries, and swipe refresh stays enabled because
        // isDataLoaded is unchanged.
        showErrToast(this, message)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow behaves as a plain back press.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // The view is detached before super.onDestroy so that later presenter callbacks no longer
        // reach this activity.
        if (presenter != null) {
            mvpPresenter.dettachView()
        }

        super.onDestroy()
    }

    override fun onDisconnected() {
        showDialogNoConnection()
    }

    fun showDialogNoConnection() {
        // The dialog uses a custom layout whose reload and settings buttons are looked up by id.
        MaterialDialog(this).apply {
            customView(R.layout.view_disconnect_layout)

            val btnRel: AppCompatButton = this.getCustomView().findViewById<AppCompatButton>(R.id.btnreload) as AppCompatButton
            val btnSet: AppCompatButton = this.getCustomView().findViewById<AppCompatButton>(R.id.btnsetting) as AppCompatButton

            btnSet onClick {
                startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
            }

            btnRel onClick {
                // Without a connection the tap does nothing and the dialog stays open, since
                // touches outside it do not cancel it.
                if (NetworkUtils.isConnected()) {
                    dismiss()

                    presenter?.loadDataPelanggan(urlInfo, nosamb, Stash.getString("token"))
                    presenter?.loadData(urlParam, nosambEncript, Stash.getString("token"))
                }
            }

            cancelOnTouchOutside(false)
            show()
        }
    }

    override fun onShowDataPelLoaded(response: PelTagihanResponse) {
        // Uppercasing with Locale.ROOT gives the same result on any device language; a null status
        // leaves the label text null.
        val status = response.data?.status?.toUpperCase(Locale.ROOT)

        statVer?.text = status
    }
}
