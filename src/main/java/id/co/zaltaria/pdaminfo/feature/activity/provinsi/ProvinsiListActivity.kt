/*
 * Shows a paged list of provinces that the presenter loads, and returns the tapped one to the
 * caller. onCreate sets up the toolbar, the reload panel's views and the adapters, then asks for
 * page 1. The presenter answers through the view callbacks, each with a flag for the first page.
 * On the first page, loading, failure and empty states use the shimmer and the reload panel; later
 * pages use only the footer row. The scroll listener, resetData and the footer's reload button all
 * share halaman, so they work on the same page counter.
 */
package id.co.zaltaria.pdaminfo.feature.activity.provinsi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.itemanimators.ScaleUpAnimator
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.item.ProvinsiItem
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import kotlinx.android.synthetic.main.activity_provinsi.*

/**
 * Picks a province for GantiPelangganActivity: returns ID_PROV and NAMA_PROV (both text) with
 * RESULT_OK. Pages of 50 are loaded while scrolling, as in KabupatenListActivity.
 */
class ProvinsiListActivity : MvpActivity<IProvinsiListMvpPresenter>(), IProvinsiListMvpView, IItemRecyclerClickListener {

    // Found inside provinsi_layreload in onCreate, so it stays null until then; every later use
    // goes through a safe call.
    private var btnreload: AppCompatButton? = null
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    // Kept so that getDataSuccess can restore the adapter's saved state each time a page arrives.
    private var mSavedInstanceState: Bundle? = null
    private var nodatatext: AppCompatTextView? = null

    // Becomes true on the first successful page and is never reset here. After that,
    // pull-to-refresh only hides its spinner and reloads nothing.
    private var isDataLoaded: Boolean = false
    // The single footer row with a reload button, wired to onItemClick. The loading footer is a
    // new ReloadProgressItem each time instead.
    private lateinit var rdItem: ReloadProgressItem

    // Page number sent to the presenter, starting at 1. onLoadMore increments it before asking and
    // resetData sets it back to 1, so after two load-mores it is 3.
    private var halaman = 1

    private val provinsiListPresenter = ProvinsiListPresenterImpl(this, SchedulerProvider())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSavedInstanceState = savedInstanceState
        setContentView(R.layout.activity_provinsi)

        setupToolBar()

        btnreload = provinsi_layreload.findViewById(R.id.btnreload)
        nodatatext = provinsi_layreload.findViewById(R.id.nodata)

        setupRVAdapter()

        // The panel's reload button starts again from page 1 rather than retrying halaman.
        btnreload?.apply { onClick { resetData() } }
        provinsi_fabtop.onClick {
            // The scroll is posted to the recycler view's queue instead of running inside the
            // click.
            provinsi_recycler_view.post {
                provinsi_recycler_view.smoothScrollToPosition(0)
            }
        }

        // First request; the result arrives later through the view callbacks.
        presenter?.loadData(halaman)
    }

    private fun setupToolBar() {
        setSupportActionBar(toolbar)
        toolbar_title.setText(R.string.pilih_provinsi)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        presenter?.let {
            provinsiListPresenter.dettachView()
        }
        super.onDestroy()
    }

    // fastAdapter adds its own state to the bundle before super saves it, and onCreate receives
    // that same bundle as mSavedInstanceState.
    override fun onSaveInstanceState(_outState: Bundle) {
        super.onSaveInstanceState(fastAdapter.saveInstanceState(_outState))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupRVAdapter() {
        val layoutManager = LinearLayoutManager(this)
        layoutManager.isSmoothScrollbarEnabled = true

        provinsi_recycler_view.layoutManager = layoutManager
        provinsi_recycler_view.setHasFixedSize(true)

        swypeprovinsi.setOnRefreshListener {
            // The spinner hides after 1500 ms whatever the outcome; a reload starts only while no
            // page has loaded yet.
            Handler().postDelayed({ swypeprovinsi.isRefreshing = false }, 1500)
            if (!isDataLoaded) {
                resetData()
            }
        }

        fastAdapter = FastItemAdapter()
        // Returns the chosen province to the caller under these extra keys.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is ProvinsiItem) {
                val intent = Intent()
                intent.putExtra("ID_PROV", item.getIdProvinsi())
                intent.putExtra("NAMA_PROV", item.getNamaProvinsi())
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
            false
        }

        rdItem = ReloadProgressItem().setLoading(false)
        rdItem.setOnReloadButtonClick(this)
        footerAdapter = ItemAdapter.items()

        // The footer adapter comes after the items, so the progress or reload row stays last.
        fastAdapter.addAdapter(1, footerAdapter)
        // The listener calls onLoadMore as the end of the list nears, with 50 as its threshold
        // argument. currentPage is ignored and halaman advances instead.
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, 50, footerAdapter) {
            override fun onLoadMore(currentPage: Int) {
                halaman++
                presenter?.loadData(halaman)
            }
        }

        provinsi_recycler_view.addOnScrollListener(endlessRecyclerOnScrollListener)
        provinsi_recycler_view.adapter = fastAdapter
        provinsi_recycler_view.itemAnimator = ScaleUpAnimator()
        provinsi_recycler_view.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).positionInsideItem(true).showLastDivider().build())
    }

    // Clears the items and resets the listener's page count so it can fire again, then requests
    // page 1.
    private fun resetData() {
        fastAdapter.clear()
        endlessRecyclerOnScrollListener.resetPageCount()
        halaman = 1
        presenter?.loadData(halaman)
    }

    override fun createPresenter(): IProvinsiListMvpPresenter {
        return provinsiListPresenter
    }

    // First page: the shimmer placeholder goes away. Later page: the progress row is removed from
    // the footer.
    override fun hideLoading(firstPage: Boolean) {
        if (firstPage) {
            provinsi_recycler_view?.hideShimmerAdapter()
        } else {
            provinsi_recycler_view?.post {
                footerAdapter.clear()
            }
        }
    }

    // A first page clears any footer row and shows the shimmer with the reload panel hidden. A
    // later page swaps the footer for a new loading row.
    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage) {
            footerAdapter.clear()
            provinsi_recycler_view?.showShimmerAdapter()
            provinsi_layreload?.visibility = View.GONE
        } else {
            provinsi_recycler_view?.post {
                footerAdapter.clear()
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    // A later page puts rdItem in the footer, so its button retries that same page through
    // onItemClick.
    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage) {
            nodatatext?.text = error
            provinsi_layreload?.visibility = View.VISIBLE
            btnreload?.visibility = View.VISIBLE
            swypeprovinsi?.visibility = View.VISIBLE
        } else {
            provinsi_recycler_view.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    // Appends after the current items, so pages accumulate. The saved bundle is applied again
    // after each page.
    override fun getDataSuccess(data: List<ProvinsiItem>) {
        isDataLoaded = true
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    // The dialog always opens. The rest matches getDataFail, with the no-connection text and the
    // shimmer also hidden on a first page.
    override fun showNoConnection(firstPage: Boolean) {
        showDialogNoConnection()
        if (firstPage) {
            nodatatext?.text = noConnection
            provinsi_layreload?.visibility = View.VISIBLE
            btnreload?.visibility = View.VISIBLE
            swypeprovinsi?.visibility = View.VISIBLE
            provinsi_recycler_view.hideShimmerAdapter()
        } else {
            provinsi_recycler_view.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    private fun showDialogNoConnection() {
        val dialog = MaterialDialog(this)
                .customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()

        val btnreload = customView.findViewById<AppCompatButton>(R.id.btnreload)
        val btnsetting = customView.findViewById<AppCompatButton>(R.id.btnsetting)

        btnsetting.onClick {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        // Acts only when NetworkUtils reports a connection; otherwise the dialog stays open and
        // nothing reloads.
        btnreload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }

        dialog.cancelOnTouchOutside(false).show()
    }

    // An empty first page shows the panel without its reload button. An empty later page only
    // clears the footer, so the list ends there.
    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage) {
            provinsi_layreload?.visibility = View.VISIBLE
            btnreload?.visibility = View.GONE
        } else {
            provinsi_recycler_view.post {
                footerAdapter.clear()
            }
        }
    }

    /**
     * The footer's reload button asks again for the current page.
     */
    override fun onItemClick(position: Int, v: View) {
        presenter?.loadData(halaman)
    }
}
