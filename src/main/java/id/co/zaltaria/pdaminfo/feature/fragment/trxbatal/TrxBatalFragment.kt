/*
 * Shows a paged list of transactions. Each row is marked with the status "Batal" and tapping it
 * opens a review screen. On view creation the fragment asks the presenter for page 1, and the
 * endless-scroll listener asks for each later page. The presenter answers through the view
 * callbacks, each carrying a firstPage flag: first-page states use the full-screen progress,
 * reload and empty layouts, while later pages only swap the footer item. The page counter halaman
 * is shared by the initial load, load-more, retry and resetData, and resetData must reset it
 * together with the scroll listener's own count.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxbatal

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.itemanimators.ScaleUpAnimator
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.reviewtrxnonbayar.TrxNonBayarReviewActivity
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.item.TrxBatalItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

/**
 * Besides the MVP view callbacks, it implements IItemRecyclerClickListener so that the reload
 * footer item can call back into onItemClick.
 */
class TrxBatalFragment : MvpFragment<ITrxBatalMvpPresenter>(), ITrxBatalMvpView, IItemRecyclerClickListener {

    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    private lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    /**
     * Read lazily on first access from the arguments set in newInstance; a missing key yields
     * null, which is passed on to loadData unchanged.
     */
    val mToken by lazy { arguments?.get("mToken") as String? }
    val mNosamb by lazy { arguments?.get("mNosamb") as String? }
    val idPdam by lazy { arguments?.get("idPdam") as String? }
    /**
     * Kept from onCreate and handed to fastAdapter after each successful load, because adapter
     * state can only be restored once items exist.
     */
    private var mSavedInstanceState: Bundle? = null
    private val mTag = TrxBatalFragment::class.java.simpleName
    private lateinit var imgUtils: IImageUtils
    /**
     * Becomes true after the first successful page and stays true for the life of the fragment.
     */
    private var isDataLoaded: Boolean = false
    private var btnreload: AppCompatButton? = null
    private var nodatatext: AppCompatTextView? = null
    private lateinit var rdItem: ReloadProgressItem
    /**
     * Reused as a per-page buffer: getDataSuccess clears it before filling, so the initial blank
     * TrxBatalItem is removed before anything is added to the adapter.
     */
    private val data: ArrayList<TrxBatalItem> = arrayListOf(TrxBatalItem())
    private val trxBatalPresenter = TrxBatalPresenterImpl(this, SchedulerProvider())
    /**
     * Page number sent to loadData: starts at 1, goes up by one on each load-more and goes back to
     * 1 in resetData; a retry sends the current value again.
     */
    private var halaman = 1

    companion object {
        @JvmStatic
        fun newInstance(mToken: String?, mNosamb: String?, idpdam: String?) : TrxBatalFragment {
            val fragment = TrxBatalFragment()
            val bundle = Bundle()
            bundle.putString("mToken", mToken)
            bundle.putString("mNosamb", mNosamb)
            bundle.putString("idPdam", idpdam)
            fragment.arguments = bundle
            return fragment
        }
    }

    @AddTrace(
        name = "TrxBatalTrace",
        enabled = true
    )
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mSavedInstanceState = savedInstanceState

        imgUtils = ImageUtilsImpl(requireActivity())
        // Created in onCreate so it exists before onViewCreated calls setupRVAdapter, which
        // attaches it and adds the footer adapter to it.
        fastAdapter = FastItemAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are searched for inside the trxBatal_layreload container rather than the
        // whole fragment view.
        btnreload = requireView().findViewById<View>(R.id.trxBatal_layreload).findViewById<AppCompatButton>(R.id.btnreload)
        nodatatext = requireView().findViewById<View>(R.id.trxBatal_layreload).findViewById<AppCompatTextView>(R.id.nodata)

        setupRVAdapter()

        // The spinner is hidden at once and the list is rebuilt from page 1.
        requireView().findViewById<SwipeRefreshLayout>(R.id.trxBatal_swype).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.trxBatal_swype).isRefreshing = false
            resetData()
        }

        requireView().findViewById<View>(R.id.trxBatal_fabtop).onClick {
            // Posted so the scroll runs after any pending layout pass of the list.
            requireView().findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).smoothScrollToPosition(0)
            }
        }

        // get data
        presenter?.loadData(mToken, mNosamb, idPdam, halaman, Stash.getString("token"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trx_batal, container, false)
    }


    // ------------------- Implement Adapter --------------------------

    fun setupRVAdapter() {
        // The endless-scroll listener uses this same layout manager to work out how far down the
        // list the user has scrolled.
        val mLayoutManager = LinearLayoutManager(requireActivity())
        mLayoutManager.isSmoothScrollbarEnabled = true
        requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).layoutManager = mLayoutManager

        requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).setHasFixedSize(true)


        requireView().findViewById<SwipeRefreshLayout>(R.id.trxBatal_swype).setOnRefreshListener {
            Handler().postDelayed({
                requireView().findViewById<SwipeRefreshLayout>(R.id.trxBatal_swype).isRefreshing = false
            }, 1500)
            if (!isDataLoaded) {
                resetData()
            }
        }

        // One reload item is reused as the footer whenever a later page fails or has no
        // connection; its button calls back onItemClick on this fragment.
        rdItem = ReloadProgressItem().setLoading(false)
        rdItem.setOnReloadButtonClick(this)
        fastAdapter.verboseLoggingEnabled = true
        // The extras are copied from the text currently shown by the row's views, so they match
        // what the user sees. Returning false leaves the click unconsumed.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is TrxBatalItem) {
                val bundle = Bundle()

                bundle.putString("noTrx", item.noTrans?.text?.toString())
                bundle.putString("tglTrx", item.tglTrans?.text?.toString())
                bundle.putString("statTrx", item.statusTrx?.text?.toString())
                bundle.putString("totTrx", item.totalTrans?.text?.toString())
                val intent = Intent(requireActivity(), TrxNonBayarReviewActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)

                saveLogAnalytics("Memilih data transaksi batal", mTag)

            }
            false
        }

        footerAdapter = ItemAdapter.items()

        // Added at order 1 so footer items (progress or reload) always appear after the
        // transaction rows at order 0.
        fastAdapter.addAdapter(1, footerAdapter)

        // The listener keeps its own page counter, which is ignored here; halaman is advanced
        // instead. For example, after two load-mores halaman is 3 and page 3 is requested.
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(mLayoutManager, 12, footerAdapter!!) {
            override fun onLoadMore(currentPage: Int) {
                halaman += 1
                presenter?.loadData(mToken, mNosamb, idPdam, halaman, Stash.getString("token"))
            }
        }
        requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).addOnScrollListener(endlessRecyclerOnScrollListener)
        requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).adapter = fastAdapter
        requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).itemAnimator = ScaleUpAnimator()
    }


    /**
     * Clears rows and footer, resets the listener's page count so load-more can fire again from
     * the top, sets halaman back to 1 and requests page 1.
     */
    fun resetData() {
        fastAdapter.clear()
        footerAdapter.clear()
        endlessRecyclerOnScrollListener.resetPageCount()
        this@TrxBatalFragment.halaman = 1
        this@TrxBatalFragment.presenter?.loadData(mToken, mNosamb, idPdam, halaman, Stash.getString("token"))
        saveLogAnalytics("Memuat ulang data transaksi status batal", mTag)
    }


    /**
     * Returns the presenter built when the fragment was constructed, so the same instance is used
     * every time.
     */
    override fun createPresenter(): ITrxBatalMvpPresenter = trxBatalPresenter

    override fun hideLoading(firstPage: Boolean) {
        if (firstPage) {
            // Footer changes are posted so the adapter is not changed while the RecyclerView is in
            // a scroll callback or layout, where load-more requests start.
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
            }
            view?.findViewById<View>(R.id.trxBatal_progress)?.visibility = View.GONE
        } else {
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its state into outState first; the same bundle then goes to the
        // superclass.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    /**
     * For page 1 the full-screen progress replaces the reload and empty layouts. For later pages
     * the footer becomes a loading item, cleared first so only one footer exists.
     */
    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage) {
            view?.findViewById<View>(R.id.trxBatal_progress)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.trxBatal_layreload)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_trxbatal)?.visibility = View.GONE
        } else {
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    /**
     * For page 1 the list is hidden and the reload layout shown, and its button restarts from page
     * 1. For later pages the rows already loaded stay and the footer becomes the reload item,
     * which retries the same page.
     */
    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage) {
            requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
            }
            view?.findViewById<View>(R.id.trxBatal_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.trxBatal_swype)?.visibility = View.VISIBLE
            btnreload?.visibility = View.VISIBLE
            btnreload?.onClick {
                resetData()
            }
        } else {
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getDataSuccess(model: LimaPayHistoryResponse?) {
        // Only the new page is built here; the rows from earlier pages stay in the adapter.
        data.clear()

        // The model and its data list must be non-null here.
        model?.data!!.forEach {
            try {
                // The method id is looked up in the local bank-method table, and the stored value
                // replaces the id sent by the server. If the lookup or conversion throws, the
                // catch branch adds the same row using the server's idMetode as it is.
                val z = getBankMetodeQueries()?.idMetodeBayar(it.idMetode.toLong())
                val idMetode = z?.executeAsOne()
                val m = idMetode?.toInt()

                data.add(
                        TrxBatalItem()
                                .setNoTrx(it.notrans)
                                .setIdMetode(m)
                                .setTglTrx(it.tgltransaksi)
                                .setStatus(it.ketstatus)
                                .setStatus("Batal")
                                .setTotalTrx(it.total?.toDouble())
                                .setInvoiceTrx(it.ketstatus)
                )
            } catch (e: Exception) {
                data.add(
                        TrxBatalItem()
                                .setNoTrx(it.notrans)
                                .setIdMetode(it.idMetode)
                                .setTglTrx(it.tgltransaksi)
                                .setStatus(it.ketstatus)
                                .setStatus("Batal")
                                .setTotalTrx(it.total?.toDouble())
                                .setInvoiceTrx(it.ketstatus)
                )
            }
        }

        // The list is shown again in case an earlier first-page failure, lost connection or empty
        // result had hidden it.
        requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).visibility = View.VISIBLE
        isDataLoaded = true
        // Inserting at the current item count appends the page. For example, with 20 rows already
        // shown, the new items start at position 20.
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        // Applied after the items are added, because the saved state refers to item positions.
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }


    fun showDialogNoConnection() {
        // The dialog uses a custom layout; both buttons are looked up inside that layout rather
        // than the fragment view.
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)

        val mview = dialog.getCustomView()
        val relod = mview.findViewById<AppCompatButton>(R.id.btnreload)
        val stting = mview.findViewById<AppCompatButton>(R.id.btnsetting)

        // Opens the system wireless settings; the dialog stays open so the user can come back and
        // press reload.
        stting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        relod.onClick {
            // The reload button closes the dialog and restarts from page 1 only when the device is
            // online; otherwise the dialog stays up.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }

        // The dialog cannot be dismissed by touching outside it, so it closes only through the
        // reload button.
        dialog.cancelOnTouchOutside(false)

        dialog.show()
    }

    override fun showNoConnection(firstPage: Boolean) {
        // The dialog is shown on every call, whether the failed request was the first page or a
        // later one.
        showDialogNoConnection()

        if (firstPage) {
            requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
            }
            // For page 1 the list is hidden, the progress removed and the reload layout shown with
            // the no-connection text, and its button restarts from page 1.
            nodatatext?.text = this.noConnection
            view?.findViewById<View>(R.id.trxBatal_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.trxBatal_swype)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.trxBatal_progress)?.visibility = View.GONE
            btnreload?.visibility = View.VISIBLE
            btnreload?.onClick {
                resetData()
            }
        } else {
            // For later pages the loaded rows stay and the reload footer retries the current page.
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    /**
     * An empty first page hides the list and shows the empty-state layout. An empty later page
     * just removes the loading footer, leaving the loaded rows as the end of the list.
     */
    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage) {
            requireView().findViewById<RecyclerView>(R.id.trxBatal_rv).visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
            }
            view?.findViewById<View>(R.id.trxBatal_layreload)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_trxbatal)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<RecyclerView>(R.id.trxBatal_rv)?.post {
                footerAdapter.clear()
            }
        }
    }

    /**
     * The reload footer's retry: the position and view are ignored, and the current halaman is
     * requested again without being increased, so the page that failed is fetched again.
     */
    override fun onItemClick(position: Int, v: View) {
        presenter?.loadData(mToken, mNosamb, idPdam, halaman, Stash.getString("token"))
    }

}
