/*
 * Shows a payment breakdown list for one transaction, loaded through a presenter from parameters
 * carried in the launching intent's extras. onCreate sets up the toolbar, finds the reload
 * controls, prepares the RecyclerView and then calls loadRincian. loadRincian packs the extras
 * into a RincianTagResponse request and hands it to the presenter. The presenter answers through
 * the IDetilRincianMvpView callbacks below, which switch between the progress view, the reload
 * panel and the list, and fill in the total. The reload button and the no-connection dialog both
 * call loadRincian again with the same extras.
 */
package id.co.zaltaria.pdaminfo.feature.activity.detilrincian

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.inheritance.StickyHeaderAdapter
import id.co.zaltaria.pdaminfo.item.RincianBayarItem
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.RincianTagResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import kotlinx.android.synthetic.main.activity_detil_rincian.*

class DetilRincianActivity : MvpActivity<IDetilRincianMvpPresenter>(), IDetilRincianMvpView {

    // Looked up inside rincian_layreload during onCreate, so it stays null until then.
    private var btnreload: AppCompatButton? = null
    private var nodatatext: AppCompatTextView? = null

    // Read lazily from the launching intent's extras, keyed by property name
    private val idBankTrx: Int? by argumentDelegate()
    private val idMetodeByr: Int? by argumentDelegate()
    private val idPDAM: Int? by argumentDelegate()
    private val noSambTrx: String? by argumentDelegate()

    private val user: String? by argumentDelegate()
    private val hpUser: String? by argumentDelegate()
    private val email: String? by argumentDelegate()

    // Copied unchanged into the request's url field by loadRincian.
    private val urlParam: String? by argumentDelegate()

    // Assigned in setupListData; onShowDataRincian and onSaveInstanceState would throw if they ran
    // before it.
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private val mTag = DetilRincianActivity::class.java.simpleName

    // Supplies the time zone for each request and the currency formatter for the total.
    private val strUtils: IStringUtils = StringUtilsImpl()

    // Built with this activity as its view; createPresenter returns this same instance to
    // MvpActivity, whose presenter property loadRincian calls.
    private val detilRincianPresenter: DetilRincianPresenterImpl =
        DetilRincianPresenterImpl(this, SchedulerProvider())
    private var mSavedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detil_rincian)
        mSavedInstanceState = savedInstanceState
        setupToolBar()
        // The non-null casts throw if the included layout lacks these ids.
        btnreload = rincian_layreload.findViewById<View>(R.id.btnreload) as AppCompatButton
        nodatatext = rincian_layreload.findViewById<View>(R.id.nodata) as AppCompatTextView
        // Runs before the first load so the adapter already exists when results arrive.
        setupListData()

        // Extras are passed as they are, so a missing extra arrives as null in the request.
        loadRincian(idBankTrx, idMetodeByr, idPDAM, noSambTrx, user, hpUser, email, urlParam)

        // Retries with the same extras and logs the retry.
        btnreload?.onClick {
            loadRincian(idBankTrx, idMetodeByr, idPDAM, noSambTrx, user, hpUser, email, urlParam)
            saveLogAnalytics("Memuat ulang data rincian bayar", mTag)
        }
    }

    private fun setupListData() {
        fastAdapter = FastItemAdapter()
        val managerwar = androidx.recyclerview.widget.LinearLayoutManager(this)
        managerwar.isSmoothScrollbarEnabled = true
        rinbay_recycler_view.layoutManager = managerwar
        rinbay_recycler_view.setHasFixedSize(true)

        // The wrapper and the header decoration share this instance, so header lookups use the
        // wrapped adapter's positions.
        val headeradp = StickyHeaderAdapter<IItem<out RecyclerView.ViewHolder>>()

        fastAdapter.setHasStableIds(true)
        fastAdapter.verboseLoggingEnabled = true

        rinbay_recycler_view.adapter = headeradp.wrap(fastAdapter)

        val sticky = StickyRecyclerHeadersDecoration(headeradp)
        rinbay_recycler_view.addItemDecoration(sticky)

        // Cached header views are dropped on a full onChanged notification and on range insert or
        // remove notifications.
        fastAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                sticky.invalidateHeaders()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                sticky.invalidateHeaders()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                sticky.invalidateHeaders()
            }
        })

        // Dividers are drawn inside each item's bounds, and one also follows the last item.
        val dividerItemDecoration = HorizontalDividerItemDecoration.Builder(this)
            .positionInsideItem(true)
            .showLastDivider()
            .build()
        rinbay_recycler_view.addItemDecoration(dividerItemDecoration)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the adapter's own state in the bundle before the base class saves the rest.
        fastAdapter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // The toolbar's up arrow behaves like the back key.
            item.itemId == android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(
                applicationContext,
                R.drawable.ic_back
            )
        )
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun loadRincian(
        idBankTrx: Int?,
        idMetodeByr: Int?,
        idPDAM: Int?,
        noSambTrx: String?,
        user: String?,
        hpUser: String?,
        email: String?,
        urlParam: String?
    ) {
        // Builds the request from the arguments plus the device time zone; the token comes from
        // Stash under "token".
        val rincianTagResponse = RincianTagResponse()
        rincianTagResponse.idbank = idBankTrx
        rincianTagResponse.idmetodebayar = idMetodeByr
        rincianTagResponse.idpdam = idPDAM
        rincianTagResponse.nosamb = noSambTrx
        rincianTagResponse.timezone = strUtils.getTimeZone()
        rincianTagResponse.url = urlParam
        // If no presenter is attached, the safe call skips the load and no callback fires.
        presenter?.onLoadDataRincianBayar(rincianTagResponse, user, hpUser, email, Stash.getString("token"))
    }

    override fun createPresenter(): IDetilRincianMvpPresenter = detilRincianPresenter

    // INVISIBLE keeps the list's layout space while loading, but the reload panel is removed from
    // the layout.
    override fun onShowLoadDataRincian() {
        rincian_progress?.visibility = View.VISIBLE
        rinbay_recycler_view?.visibility = View.INVISIBLE
        rincian_layreload?.visibility = View.GONE
    }

    override fun onShowErrorLoad(message: String?) {
        rincian_layreload?.visibility = View.VISIBLE
        rinbay_recycler_view?.visibility = View.GONE
    }

    // Same screen state as a load error, plus the modal reconnect dialog.
    override fun onShowNoConnection() {
        rincian_layreload?.visibility = View.VISIBLE
        rinbay_recycler_view?.visibility = View.GONE
        showDialogNoConnection()
    }

    // The dialog stays open until the user retries while connected, because tapping outside does
    // not dismiss it. The settings button opens wireless settings. Reload only dismisses and
    // reloads when NetworkUtils reports a connection, but it logs the attempt either way.
    private fun showDialogNoConnection() {
        val dialog = MaterialDialog(this)
            .customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()
        val btnReload = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnSetting = customView.findViewById<View>(R.id.btnsetting) as AppCompatButton
        btnSetting.onClick {
            val intentOpenbluetoothsettings = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intentOpenbluetoothsettings)
        }
        btnReload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                loadRincian(
                    idBankTrx,
                    idMetodeByr,
                    idPDAM,
                    noSambTrx,
                    user,
                    hpUser,
                    email,
                    urlParam
                )
            }
            saveLogAnalytics("Memuat ulang data rincian bayar", mTag)
        }
        dialog.show { cancelOnTouchOutside(false) }
    }

    // The list is cleared before adding, so repeated loads replace rows instead of appending. A
    // null data leaves the list empty but still visible. Of the totals, only total is shown.
    override fun onShowDataRincian(
        data: List<RincianBayarItem>?,
        total: Float?,
        tagihan: Float?,
        jumlah: Int?,
        byadmin: Float?
    ) {
        fastAdapter.clear()
        if (data != null) fastAdapter.add(data)

        rinbay_recycler_view?.visibility = View.VISIBLE

        // The formatted amount gets ",-" appended; for a total of 15000 the label reads the
        // formatter's output for 15000 followed by ",-".
        tTotTagihan.text = String.format("${strUtils.rupiahFormat().format(total)},-")
    }

    // Only hides the progress view; which content shows is left to the other callbacks.
    override fun onDissmisLoadDataRincian() {
        rincian_progress?.visibility = View.GONE
    }

    // An empty result uses the same layout state as an error, showing the reload panel so the user
    // can retry.
    override fun onShowEmpty(message: String?) {
        rincian_layreload?.visibility = View.VISIBLE
        rinbay_recycler_view?.visibility = View.GONE
    }

}
