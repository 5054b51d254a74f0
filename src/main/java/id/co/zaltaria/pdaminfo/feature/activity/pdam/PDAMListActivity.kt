/*
 * Shows a searchable list of PDAM items loaded through the presenter, then either returns the
 * picked item to the caller or, when the "searchType" extra is "changepdam", confirms a switch and
 * submits it through prosesMasuk. onCreate finds the views, sets up the RecyclerView and its
 * filter, and then calls loadData. The presenter answers through onShowLoading, getDataSuccess,
 * getDataFail, showNoConnection or onShowEmpty, which drive the list, the shimmer placeholder and
 * the reload panel. A successful switch stores the company record and opens MainNewActivity as the
 * root of a new task.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pdam

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ItemFilterListener
import com.mikepenz.itemanimators.ScaleUpAnimator
import com.mikepenz.materialize.util.UIUtils
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.inheritance.FABScrollListener
import id.co.zaltaria.pdaminfo.item.PDAMItem
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.PDAMDetailParam
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPerusahaan
import kotlinx.android.synthetic.main.activity_pdam.*
import java.util.Locale
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR

class PDAMListActivity: MvpActivity<IPDAMListMvpPresenter>(),
    IPDAMListMvpView,
    ItemFilterListener<IItem<out RecyclerView.ViewHolder>>,
    IItemRecyclerClickListener
{

    // Built as soon as the activity object exists and wired to this view; createPresenter hands
    // back this same instance.
    val pdamPresenter = PDAMListPresenterImpl(this, SchedulerProvider())
    private val cariPDAM: String by bindString(R.string.search_pdam)

    // Assigned only in the click listener in change mode. showDialogGantiPDAM and gantiPDAM read
    // it, so calling them before a selection throws the lateinit exception.
    lateinit var itemSelectPDAM: PDAMItem

    private val stringUtils: IStringUtils = StringUtilsImpl()
    lateinit var imgUtils: IImageUtils


    // Kept from onCreate so that getDataSuccess can restore the adapter's saved state after the
    // items have been added, not while the list is still empty.
    private var mSavedInstanceState: Bundle? = null
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    lateinit var rdItem: ReloadProgressItem

    private var isDataLoaded = false

    var btnreload: AppCompatButton? = null
    var nodatapdam: AppCompatTextView? = null

    // Lazily reads the String intent extra named "searchType". When the extra is absent the value
    // is null, which takes the plain finish path on item click.
    private val searchType by SearchTypeArgumentDelegate()

    private val mTag = PDAMListActivity::class.java.simpleName

    // Called by the footer ReloadProgressItem registered in setUpRVData. Unlike resetData it
    // reloads without clearing the adapter, so the new results are appended to what is already
    // shown.
    override fun onItemClick(position: Int, v: View) {
        this.getPresenter()?.loadData()
    }

    @AddTrace(name = "PDAMListTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdam)

        mSavedInstanceState = savedInstanceState

        btnreload = pdam_layreload.findViewById<View>(R.id.btnreload) as AppCompatButton
        nodatapdam = pdam_layreload.findViewById<View>(R.id.nodata) as AppCompatTextView

        imgUtils = ImageUtilsImpl(this)

        // Must run before loadData and before the search listener is set, because both use
        // fastAdapter, which is lateinit.
        setUpRVData()
        btnreload?.onClick { resetData() }

        pdam_fabtop.onClick {
            pdam_recycler_view.post {
                pdam_recycler_view.smoothScrollToPosition(0)
            }
        }

        getPresenter()?.loadData()


        edtcaripdam.setQueryHint(cariPDAM)
        edtcaripdam.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Submitting runs the same filtering as typing, so pressing search does nothing
                // beyond what live filtering already did.
                return onQueryTextChange(s)
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Runs filterPredicate against every item with the current query string.
                fastAdapter.filter(s)
                return true
            }
        })


    }

    override fun onSaveInstanceState(_outState: Bundle) {
        var outState = _outState
        //add the values which need to be saved from the adapter to the bundle
        outState = fastAdapter.saveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    private fun setUpRVData(){
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isSmoothScrollbarEnabled = true
        pdam_recycler_view.layoutManager = layoutManager
        pdam_recycler_view.setHasFixedSize(true)
        swypepdam.setOnRefreshListener {
            // Hides the refresh spinner after a fixed 1500 ms whether or not loading has finished.
            // The real progress feedback comes from the presenter callbacks.
            Handler().postDelayed({
                swypepdam.isRefreshing = false
            }, 1500)
            resetData()
        }

        /**
         * Fast adaper init
         */
        fastAdapter = FastItemAdapter()
        fastAdapter.verboseLoggingEnabled = true
        // For a PDAMItem the result intent is always set first, with ID_PDAM converted to a string
        // and NAMA_PDAM. In change mode the activity stays open for the confirmation dialog;
        // otherwise it finishes and returns the pick. Returning false leaves the click unconsumed.
        fastAdapter.onClickListener = { v, adapter, item, position ->

            if (item is PDAMItem) {
                val iReturn = Intent()
                iReturn.putExtra("ID_PDAM", item.getIdPDAM().toString())
                iReturn.putExtra("NAMA_PDAM", item.getNamaPDAM())
                setResult(Activity.RESULT_OK, iReturn)
                if(searchType == "changepdam"){
                    itemSelectPDAM = item
                    showDialogGantiPDAM()
                }else{
                    finish()
                }
            }

            false
        }

        rdItem = ReloadProgressItem().setLoading(false)
        rdItem.setOnReloadButtonClick(this)
        footerAdapter = ItemAdapter.items()

        // only PDAM items whose name contains the query (case-insensitive) pass the filter
        fastAdapter.itemFilter.filterPredicate = { item, constraint ->
            val doApply: Boolean = true
            if (item is PDAMItem) {
                item.getNamaPDAM().toLowerCase(Locale("in"))
                    .contains(constraint.toString().toLowerCase(Locale("in")))
            } else {
                // Items that are not PDAMItem, such as a footer item, never match, because
                // !doApply is always false. A PDAMItem matches when, for example, the query "BAT"
                // and its name both lowercase with the Indonesian locale and the name contains
                // "bat".
                !doApply
            }
        }


        // itemsFiltered is empty, so registering this listener has no visible effect.
        fastAdapter.itemFilter.itemFilterListener = this

        pdam_recycler_view.adapter = fastAdapter
        // When hidden, the FAB slides down by its own height plus the navigation bar height so it
        // ends fully off screen. When shown, it returns to translation 0.
        pdam_recycler_view.addOnScrollListener(object: FABScrollListener() {
            override fun show() {
                ViewCompat.animate(pdam_fabtop)
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator(2.0f))
                    .start()
            }

            override fun hide() {
                ViewCompat.animate(pdam_fabtop)
                    .translationY((pdam_fabtop.height + UIUtils.getNavigationBarHeight(this@PDAMListActivity)).toFloat())
                    .setInterpolator(AccelerateInterpolator(2.0f))
                    .start()
            }
        })

        pdam_recycler_view.itemAnimator = ScaleUpAnimator()

        pdam_recycler_view.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(this)
                .positionInsideItem(true)
                .showLastDivider()
                .build()
        )
    }

    private fun showDialogGantiPDAM(){
        MaterialDialog(this).customView(R.layout.view_ganti_pdam).apply {
            val custView = getCustomView()
            val btngantipdam = custView.findViewById<AppCompatButton>(R.id.btngantipdam)
            val btnbatalpdam = custView.findViewById<AppCompatButton>(R.id.btnbatalpdam)
            val txttitlegantipdam = custView.findViewById<AppCompatTextView>(R.id.txttitlegantipdam)
            val txtgantipdam = custView.findViewById<AppCompatTextView>(R.id.txtgantipdam)

            // The item name is inserted into HTML unescaped, so any tags inside the name are
            // rendered as markup.
            txttitlegantipdam.text = HtmlCompat.fromHtml("Ganti ke <b>${itemSelectPDAM.getNamaPDAM()}</b>?", HtmlCompat.FROM_HTML_MODE_COMPACT)
            txtgantipdam.text = HtmlCompat.fromHtml("${"Apakah Anda yakin akan ganti ke <b>${itemSelectPDAM.getNamaPDAM()}</b>? Mengganti PDAM" +
                    " akan mengubah segala informasi yang ditampilkan sesuai dengan PDAM yang dipilih."}", HtmlCompat.FROM_HTML_MODE_COMPACT)

            btnbatalpdam.onClick {
                this.dismiss()
            }

            btngantipdam.onClick {
                // The switch only happens while connected. When offline the tap does nothing and
                // the dialog stays open.
                if (NetworkUtils.isConnected()) {
                    gantiPDAM()
                    this.dismiss()
                }
            }
        }.cancelOnTouchOutside(false).show()
    }

    private fun gantiPDAM(){
        // HTML escaping is turned off so characters such as & in the name are serialized
        // literally. The JSON holds the current date from tanggalSekarang3, the item id and the
        // item name.
        val g = GsonBuilder().disableHtmlEscaping().create()
        val loginObj = g.toJsonTree(PDAMDetailParam(stringUtils.tanggalSekarang3(), itemSelectPDAM.getIdPDAM(), itemSelectPDAM.getNamaPDAM()))
        getPresenter()?.prosesMasuk(loginObj.asJsonObject)
    }

    private fun resetData(){
        // Clearing first makes the reload replace the list. Without it, getDataSuccess would
        // append the fresh data after the old rows and duplicate them.
        fastAdapter.clear()
        getPresenter()?.loadData()
    }

    override fun onReset() {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter(): IPDAMListMvpPresenter {
        return pdamPresenter
    }

    override fun onShowLoading() {
        // Clears the footer and hides the reload panel while the shimmer placeholder is shown.
        footerAdapter.clear()
        pdam_recycler_view.showShimmerAdapter()
        pdam_layreload?.visibility = View.GONE
    }

    override fun getDataFail(error: String) {
        nodatapdam?.text = error
        btnreload?.visibility = View.VISIBLE
        pdam_layreload?.visibility = View.VISIBLE
        swypepdam?.visibility = View.VISIBLE
        pdam_recycler_view.hideShimmerAdapter()
    }

    override fun getDataSuccess(data: MutableList<PDAMItem>) {
        isDataLoaded = true
        pdam_recycler_view.hideShimmerAdapter()

        // The data is appended at the current end of the list: with 3 rows present, 5 new items
        // land at positions 3 to 7. The saved state is then applied to these rows.
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        fastAdapter.withSavedInstanceState(mSavedInstanceState)

    }

    override fun showNoConnection() {
        // Shows the no-connection dialog and also fills the inline reload panel, so the message
        // stays visible after the dialog is dismissed.
        showDialogNoConnection()

        nodatapdam?.text = getNoConnection()
        pdam_layreload?.visibility = View.VISIBLE
        swypepdam?.visibility = View.VISIBLE
        pdam_recycler_view.hideShimmerAdapter()
    }

    private fun showDialogNoConnection(){
        MaterialDialog(this).customView(R.layout.view_disconnect_layout).apply {
            val custView = getCustomView()
            val btnreload = custView.findViewById<AppCompatButton>(R.id.btnreload)
            val btnsetting = custView.findViewById<AppCompatButton>(R.id.btnsetting)

            btnsetting.onClick {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                startActivity(intent)
            }

            btnreload.onClick {
                if (NetworkUtils.isConnected()){
                    // The dialog only closes and reloads once the network is reported as
                    // connected.
                    this.dismiss()
                    resetData()
                }
            }
        }.cancelOnTouchOutside(false).show()
    }

    override fun onShowEmpty() {
        nodatapdam?.text = noData
        pdam_layreload?.visibility = View.VISIBLE
        // An empty result hides the reload button, leaving only the "no data" message in the
        // panel.
        btnreload?.visibility = View.GONE
    }

    // category 1 retries the list load. Any other value, including null and the 2 passed by
    // onErrorProsesMasuk, retries the switch through gantiPDAM.
    private fun showDialogError(category: Int?){
        MaterialDialog(this).customView(R.layout.view_error_layout).apply {
            val custView = getCustomView()
            val btnreload = custView.findViewById<AppCompatButton>(R.id.btnreload)
            val tblClose = custView.findViewById<AppCompatImageView>(KotaBatamR.id.tblClose)

            tblClose.onClick {
                this.dismiss()
            }

            btnreload.onClick {
                if (isNetworkConnected()){
                    this.dismiss()
                    if(category != null && category == 1){
                        getPresenter()?.loadData()
                    }else{
                        gantiPDAM()
                    }
                }
            }
        }.cancelOnTouchOutside(false).show()
    }

    override fun showLoading() {
        super.showLoading()
        showDialogProg(this, R.style.DialogMohonTunggu)
    }

    override fun hideLoading() {
        super.hideLoading()
        dismissDialogProg()
    }

    override fun onErrorProsesMasuk(error: String) {
        showDialogError(2)
    }

    override fun onSuccessProsesMasuk(perusahaan: DPerusahaan?) {
        // The flag is stored even when perusahaan is null. Only a non-null record is inserted into
        // perusahaanQueries.
        Stash.put("IsUserLogOut", true)
        perusahaan?.let { perusahaanQueries?.insert(it) }

        val intent = Intent(applicationContext, MainNewActivity::class.java).apply {
            // CLEAR_TASK together with NEW_TASK makes MainNewActivity the only activity in a fresh
            // task, which discards this screen and the one that opened it.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

        }

        startActivity(intent)
    }

    override fun itemsFiltered(
        constraint: CharSequence?,
        results: List<IItem<out RecyclerView.ViewHolder>>?
    ) {
    }
}
