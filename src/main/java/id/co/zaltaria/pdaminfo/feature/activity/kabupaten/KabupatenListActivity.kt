/*
 * Shows a paged, searchable list of kabupaten items for the idProp/namaProp arguments and hands
 * the tapped item's id, code and name back to the caller as an OK result. onCreate builds the
 * views and adapters, then asks the presenter for page 1. The presenter answers through the view
 * callbacks, and their firstPage flag picks between the full-screen shimmer and reload layout or
 * the footer adapter under the list. Scrolling near the end raises halaman and requests the next
 * page, while resetData clears everything and starts again from page 1. An active search filter
 * turns endless loading off until the filter is reset.
 */
package id.co.zaltaria.pdaminfo.feature.activity.kabupaten

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.blankj.utilcode.util.NetworkUtils
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ItemFilterListener
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.itemanimators.ScaleUpAnimator
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.item.KabupatenItem
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import kotlinx.android.synthetic.main.activity_kabupaten.*
import java.util.Locale

/**
 * Also serves as the filter listener for the item adapter and as the click listener for the reload
 * button in the footer item.
 */
class KabupatenListActivity : MvpActivity<IKabupatenMvpPresenter>(), IKabupatenMvpView, IItemRecyclerClickListener, ItemFilterListener<IItem<out RecyclerView.ViewHolder>> {

    // read from the intent extras under the property name
    private val idProp: String? by argumentDelegate<String?>()
    private val namaProp: String? by argumentDelegate<String?>()
    /**
     * Used as the SearchView hint in onCreateOptionsMenu.
     */
    private val cariKabup: String by bindString(R.string.search_kabupaten)

    private var btnreload: AppCompatButton? = null
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    /**
     * Kept so getDataSuccess can apply the adapter's saved state once items have actually been
     * added.
     */
    private var mSavedInstanceState: Bundle? = null
    private lateinit var imgUtils: IImageUtils
    private var nodatatext: AppCompatTextView? = null
    /**
     * The layout's original message, captured in onCreate so failure and empty states can restore
     * it after showNoConnection has replaced the text.
     */
    private var nodataDefault: CharSequence? = null

    /**
     * Set on the first successful page; pull-to-refresh only reloads while this is still false.
     */
    private var isDataLoaded: Boolean = false
    /**
     * One reload footer item, reused by getDataFail and showNoConnection for later pages; its
     * button calls back into onItemClick.
     */
    private lateinit var rdItem: ReloadProgressItem

    /**
     * Page number sent to loadData: starts at 1, onLoadMore increments it, resetData sets it back
     * to 1.
     */
    private var halaman = 1

    /**
     * Created eagerly with this view; createPresenter returns this same instance, and onDestroy
     * detaches it.
     */
    private val kabupatenListPresenter = KabupatenPresenterImpl(this, SchedulerProvider())

    /**
     * Firebase Performance records a custom trace around this method.
     */
    @AddTrace(name = "KabupatenListTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        setContentView(R.layout.activity_kabupaten)

        setupToolBar()

        btnreload = kabupaten_layreload.findViewById(R.id.btnreload)
        nodatatext = kabupaten_layreload.findViewById(R.id.nodata)
        // Must be read before any callback overwrites the text.
        nodataDefault = nodatatext?.text

        imgUtils = ImageUtilsImpl(context = this)

        setupRVAdapter()

        // Retrying from the empty or failed screen restarts at page 1 rather than repeating the
        // current page.
        btnreload?.apply { onClick { resetData() } }
        kabupaten_fabtop.onClick {
            // Posted so the scroll runs after any pending layout pass of the list.
            kabupaten_recycler_view.post {
                kabupaten_recycler_view.smoothScrollToPosition(0)
            }
        }

        //get data
        presenter?.loadData(idProp, namaProp, halaman)
    }

    private fun setupToolBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        // Checks that a presenter exists, then detaches the field instance, which is the same
        // object createPresenter returned.
        presenter?.let {
            kabupatenListPresenter.dettachView()
        }
        super.onDestroy()
    }

    override fun onSaveInstanceState(_outState: Bundle) {
        // The adapter writes its state into the bundle and returns it, and that bundle is what the
        // framework saves.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(_outState))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.kabupaten_menu, menu)
        // Assumes the menu's search action is backed by a SearchView.
        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.queryHint = cariKabup
        // Both callbacks filter, so the list narrows while the user types, not only on submit.
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                fastAdapter.filter(s)
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                fastAdapter.filter(s)
                return true
            }
        })
        // Endless loading is re-enabled each time the options menu is created.
        endlessRecyclerOnScrollListener.enable()
        return true
    }

    private fun setupRVAdapter() {
        //rv
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isSmoothScrollbarEnabled = true

        kabupaten_recycler_view.layoutManager = layoutManager
        kabupaten_recycler_view.setHasFixedSize(true)

        swypekabupaten.setOnRefreshListener {
            // The spinner stops after 1.5 seconds whatever the load does; once any page has
            // loaded, a swipe reloads nothing.
            Handler().postDelayed({ swypekabupaten.isRefreshing = false }, 1500)
            if (!isDataLoaded) {
                resetData()
            }
        }

        fastAdapter = FastItemAdapter()
        fastAdapter.verboseLoggingEnabled = true
        // Only KabupatenItem rows return a result; footer rows are ignored, and returning false
        // leaves the click unconsumed.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is KabupatenItem) {
                val intent = Intent()
                intent.putExtra("ID_KABUP", item.getIdKabupaten())
                intent.putExtra("KODE_KABUP", item.getKodeKabupaten())
                intent.putExtra("NAMA_KABUP", item.getNamaKabupaten())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            false
        }

        rdItem = ReloadProgressItem().setLoading(false)
        rdItem.setOnReloadButtonClick(this)
        footerAdapter = ItemAdapter.items()

        // Case-insensitive substring match on the name using the Indonesian locale, so a query of
        // "BAN" lowercases to "ban" and keeps "Bandung"; footer items never match.
        fastAdapter.itemFilter.filterPredicate = { item, constraint ->
            item is KabupatenItem &&
                    item.getNamaKabupaten().toLowerCase(Locale("in"))
                            .contains(constraint.toString().toLowerCase(Locale("in")))
        }

        fastAdapter.itemFilter.itemFilterListener = this
        // Order 1 places the footer adapter after the main item adapter, so progress and reload
        // rows sit below the list.
        fastAdapter.addAdapter(1, footerAdapter)
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, 50, footerAdapter) {
            // The library's currentPage is ignored; the activity's own halaman counter decides
            // which page to fetch.
            override fun onLoadMore(currentPage: Int) {
                halaman++
                presenter?.loadData(idProp, namaProp, halaman)
            }
        }

        kabupaten_recycler_view.addOnScrollListener(endlessRecyclerOnScrollListener)
        kabupaten_recycler_view.adapter = fastAdapter
        kabupaten_recycler_view.itemAnimator = ScaleUpAnimator()
        kabupaten_recycler_view.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).positionInsideItem(true).showLastDivider().build())
    }

    /**
     * Clears the items and the listener's page count together, so endless scrolling restarts in
     * step with halaman being set back to 1.
     */
    private fun resetData() {
        fastAdapter.clear()
        endlessRecyclerOnScrollListener.resetPageCount()
        halaman = 1
        presenter?.loadData(idProp, namaProp, halaman)
    }


    override fun createPresenter(): IKabupatenMvpPresenter {
        return kabupatenListPresenter
    }

    /**
     * For the first page the shimmer is removed; for later pages the footer progress row is
     * cleared, posted to the list's queue.
     */
    override fun hideLoading(firstPage: Boolean) {
        if (firstPage) {
            kabupaten_recycler_view?.hideShimmerAdapter()
        } else {
            kabupaten_recycler_view?.post {
                with(footerAdapter) {
                    clear()
                }
            }
        }
    }

    /**
     * For later pages the footer change is posted because this can be reached from onLoadMore
     * inside a scroll callback, where RecyclerView does not allow adapter changes.
     */
    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage) {
            footerAdapter.clear()
            kabupaten_recycler_view?.showShimmerAdapter()
            kabupaten_layreload?.visibility = View.GONE
        } else {
            kabupaten_recycler_view?.post {
                footerAdapter.clear()
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    /**
     * For the first page the reload layout comes back with the default message; for later pages
     * the footer shows rdItem so the user can retry that page.
     */
    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage) {
            nodatatext?.text = nodataDefault
            btnreload?.visibility = View.VISIBLE
            kabupaten_layreload?.visibility = View.VISIBLE
            swypekabupaten?.visibility = View.VISIBLE
        } else {
            kabupaten_recycler_view.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }

    }

    /**
     * New items are appended after the current count, so pages accumulate. Saved state is applied
     * after each page, possibly with a null bundle.
     */
    override fun getDataSuccess(data: List<KabupatenItem>) {
        isDataLoaded = true
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    /**
     * The dialog opens on every call; for the first page the shimmer is also hidden and the
     * message switches to noConnection.
     */
    override fun showNoConnection(firstPage: Boolean) {
        showDialogNoConnection()
        if (firstPage) {
            nodatatext?.text = noConnection
            btnreload?.visibility = View.VISIBLE
            kabupaten_layreload?.visibility = View.VISIBLE
            swypekabupaten?.visibility = View.VISIBLE
            kabupaten_recycler_view.hideShimmerAdapter()
        } else {
            kabupaten_recycler_view.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    /**
     * The dialog's reload button only closes the dialog and restarts when NetworkUtils reports a
     * connection; otherwise it stays open, and tapping outside does not dismiss it.
     */
    private fun showDialogNoConnection() {
        val dialog = MaterialDialog(this)
                .customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()

        val btnreload = customView.findViewById<AppCompatButton>(R.id.btnreload)
        val btnsetting = customView.findViewById<AppCompatButton>(R.id.btnsetting)

        btnsetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        btnreload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }

        dialog.cancelOnTouchOutside(false).show()
    }

    /**
     * For the first page only the message is shown, with the reload button hidden; for later pages
     * the footer is just removed.
     */
    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage) {
            kabupaten_layreload?.visibility = View.VISIBLE
            nodatatext?.text = nodataDefault
            btnreload?.visibility = View.GONE
        } else {
            kabupaten_recycler_view.post {
                footerAdapter.clear()
            }
        }
    }

    /**
     * Retries the same halaman without incrementing it, because onLoadMore already advanced it
     * before the failed request.
     */
    override fun onItemClick(position: Int, v: View) {
        //reload data
        presenter?.loadData(idProp, namaProp, halaman)
    }

    /**
     * Any filter result disables load-more, so a short filtered list does not trigger page
     * fetches.
     */
    override fun itemsFiltered(constraint: CharSequence?, results: List<IItem<out RecyclerView.ViewHolder>>?) {
        endlessRecyclerOnScrollListener.disable()
    }

    /**
     * Called when the filter is cleared, letting endless loading resume.
     */
    override fun onReset() {
        endlessRecyclerOnScrollListener.enable()
    }
}
