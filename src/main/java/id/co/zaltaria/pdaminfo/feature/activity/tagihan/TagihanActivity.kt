/*
 * Shows one customer's account in a tabbed pager, taking the name, connection number and payment
 * notes from intent extras. It reads company, user and customer rows from local queries, decrypts
 * their stored fields, and builds transaction and customer parcels. These parcels, the token and
 * the URL parameter go to a three-page adapter. After the pager is set up it asks the presenter to
 * load customer data. The presenter then calls onShowDataPelLoaded to fill status and address, or
 * onShowEmpty to open the search screen.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tagihan

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.flyco.roundview.RoundViewDelegate
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindColor
import com.google.android.material.tabs.TabLayout
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.TagihanPagerAdapter
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.HistoryTransaksiHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.caritagihan.CariTagihanActivity
import id.co.zaltaria.pdaminfo.listener.IOnFragmentSwitch
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import java.util.HashMap

class TagihanActivity : MvpActivity<ITagihanMvpPresenter>(), ITagihanMvpView {

    /**
     * Created eagerly with this view and a new SchedulerProvider; createPresenter hands back this
     * same instance.
     */
    private val tagihanPresenter = TagihanPresenterImpl(this, SchedulerProvider())
    private var onFragmentSwitch: IOnFragmentSwitch? = null

    private var delegate: RoundViewDelegate? = null

    /**
     * Placeholder only: setAdpaterTagihan replaces these four titles with three before the adapter
     * is built.
     */
    private var mTitles = arrayOf<CharSequence>("Tagihan", "Detail", "Riwayat", "Foto")

    /**
     * Lazy extras are read on first access, so they are valid only once the intent exists. A
     * missing extra yields null, but an extra of another type throws ClassCastException at the
     * cast.
     */
    val pKetBayar: HashMap<Int, PKetBayar>? by lazy { intent?.extras?.get("pKetBayar") as HashMap<Int, PKetBayar>? }
    val namaPel: String? by lazy { intent?.extras?.get("namaPel") as String? }
    val noSambungan: String? by lazy { intent?.extras?.get("noSambungan") as String? }
    private val statPel: String? by lazy { intent?.extras?.get("statPel") as String? }

    private var pcTransaksi: PTransaksi? = null
    private var pcPel: PPelanggan? = null
    private var urlParam: String? = null
    /**
     * Starts at 0 and is overwritten in setAdpaterTagihan; it becomes null there if the company
     * row or its idpdam is null.
     */
    private var idPDAM: Int? = 0
    private var mToken: String? = ""

    private val hpPel: String? by lazy { intent?.extras?.get("hpPel") as String? }
    val verColor3: Int by bindColor(R.color.md_blue_500)

    private var mTag = TagihanActivity::class.java.simpleName
    private val strUtils: IStringUtils = StringUtilsImpl()

    /**
     * If this runs before setAdpaterTagihan, the token is "" and idPDAM is sent as "0". A null
     * idPDAM is sent as the text "null".
     */
    fun launchRiwayatTransaksi() {
        val bundle = Bundle()
        bundle.putString("mToken", mToken)
        bundle.putString("mNosamb", noSambungan)
        bundle.putString("idPDAM", idPDAM.toString())

        val intent = Intent(this, HistoryTransaksiHostActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @AddTrace(name = "TagihanHostTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tagihan)

        findViewById<ImageView>(R.id.tblSearch).onClick {
            showCariActivity()
        }

        findViewById<ImageView>(R.id.tblHistory).onClick {
            launchRiwayatTransaksi()
        }

        findViewById<AppCompatImageView>(R.id.iconinfo).onClick {
            showDialogInformasi()
        }

        findViewById<ImageView>(R.id.tblBack).onClick {
            onBackPressed()
        }

        // Must run after setContentView, because it looks up the pager, tabs and header text
        // views.
        setAdpaterTagihan()
    }

    fun setAdpaterTagihan() {
        val pdamPerusahaan = getPerusahaanQueries()?.selectAll()?.executeAsOne()
        // The company's url_parameter is decrypted and then parsed as JSON. Only fields marked
        // with Expose are bound into URLParamResponse.
        val mURLParamResponse = GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create()
            .fromJson(strUtils.decrypt(pdamPerusahaan?.url_parameter), URLParamResponse::class.java)

        idPDAM = pdamPerusahaan?.idpdam?.toInt()
        urlParam = mURLParamResponse.infotag
        mToken = Stash.getString("token")

        // The !! throws if the user queries or their result are null, so a user table must be
        // reachable here.
        val mData = getUserQueries()?.selectCount()?.executeAsOne()!!.toInt()

        // The parcels are built only when at least one user row exists. With zero rows,
        // pcTransaksi and pcPel stay null and are passed to the adapter as null.
        if (mData > 0) {
            val mPengguna = getUserQueries()?.selectAll()?.executeAsOne()
            val mPel = getPelangganQueries()?.selectAll()?.executeAsOne()
            pcTransaksi = PTransaksi(
                noSambungan,
                namaPel,
                strUtils.decrypt(mPengguna?.email),
                strUtils.decrypt(mPengguna?.handphone),
                strUtils.decrypt(mPel?.nama),
                strUtils.decrypt(mPel?.nama_provinsi),
                strUtils.decrypt(mPel?.nama_kabupaten),
                "",
                idPDAM,
                strUtils.decrypt(pdamPerusahaan?.nama),
                "",
                mURLParamResponse.infotag,
                mURLParamResponse.sibs
            )
            // The connection number and kabupaten id are base64url-encoded. If mPel is null, the
            // text "null" is what gets encoded as the kabupaten id.
            pcPel = PPelanggan(
                strUtils.base64UrlEncode(noSambungan),
                noSambungan,
                namaPel,
                Stash.getString("uID"),
                Stash.getString("regId"),
                strUtils.base64UrlEncode(mPel?.id_kabupaten.toString()),
                idPDAM,
                strUtils.decrypt(mPel?.nama_kabupaten),
                strUtils.decrypt(pdamPerusahaan?.nama),
                pdamPerusahaan?.dataedit?.toInt()
            )
        }

        // Three titles to match the page count of 3 given to the adapter below.
        mTitles = arrayOf<CharSequence>("Ringkasan", "Detail", "Riwayat")

        // Everything the pages need is passed in at construction. Values set later in this
        // activity do not reach the adapter.
        val adapter = TagihanPagerAdapter(
            supportFragmentManager, mTitles, 3, urlParam, noSambungan, namaPel, idPDAM, mToken,
            pcTransaksi, pcPel, pKetBayar
        )

        // A limit of 3 with three pages keeps every page alive when switching tabs, so no page is
        // recreated.
        findViewById<ViewPager>(R.id.viewpager).offscreenPageLimit = 3
        findViewById<ViewPager>(R.id.viewpager).adapter = adapter
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(findViewById(R.id.viewpager))

        findViewById<AppCompatTextView>(R.id.namaAcc)?.text = namaPel
        findViewById<AppCompatTextView>(R.id.noSamb)?.text = noSambungan

        // The token is read from Stash again; it comes from the same key as mToken. Results arrive
        // through onShowDataPelLoaded or onShowEmpty.
        presenter?.loadDataPelanggan(urlParam, noSambungan, Stash.getString("token"))
    }

    fun showCariActivity() {
        startActivity(Intent(this, CariTagihanActivity::class.java))
    }

    fun onAttach(context: Context) {
        try {
            onFragmentSwitch = context as IOnFragmentSwitch
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.activity_tagihan, container, false)
    }

    override fun createPresenter(): ITagihanMvpPresenter {
        return tagihanPresenter
    }

    override fun onShowDataPelLoaded(response: PelTagihanResponse) {
        delegate?.setStrokeColor(verColor3)
        // The status is upper-cased with the default locale before display. Missing data leaves
        // the view text null.
        findViewById<AppCompatTextView>(R.id.statVer)?.text = response.data?.status?.toUpperCase()?.format()
        findViewById<AppCompatTextView>(R.id.alamatAcc)?.text = response.data?.alamat
    }

    /**
     * When there is no customer data, the search screen opens on top of this one without finishing
     * it.
     */
    override fun onShowEmpty() {
        showCariActivity()
    }

    fun showDialogInformasi() {
        // The bottom sheet wraps its custom layout. The button inside it is the in-dialog way to
        // close it, since tapping outside is disabled below.
        val roundInformasiRekening = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT)).customView(R.layout.view_informasi_rekening)
        roundInformasiRekening.getCustomView().findViewById<AppCompatButton>(R.id.btnoke).onClick {
            roundInformasiRekening.dismiss()
        }
        roundInformasiRekening.cancelOnTouchOutside(false)
        roundInformasiRekening.show()
    }
}
