/*
 * Shows a paged list of finished payment transactions for one customer, fetched through a
 * presenter and drawn by a FastItemAdapter with a second footer adapter for loading and retry
 * rows. onCreate builds the adapter, onViewCreated wires the views and asks for page 1, and the
 * endless scroll listener raises halaman and asks for each further page. The presenter answers
 * through the view callbacks, whose firstPage flag picks between full-screen states and footer
 * rows. resetData clears both adapters, the scroll listener's count and halaman before asking for
 * page 1 again.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxselesai

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.itemanimators.ScaleUpAnimator
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.reviewtrxbayar.TrxBayarReviewActivity
import id.co.zaltaria.pdaminfo.inheritance.FABScrollListener
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.item.TrxSelesaiItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

class TrxSelesaiFragment : MvpFragment<ITrxSelesaiMvpPresenter>(), ITrxSelesaiMvpView, IItemRecyclerClickListener {
    /**
     * Registered as the footer reload item's click handler, so tapping retry asks again for the
     * current halaman without advancing it.
     */
    override fun onItemClick(position: Int, v: View) {
        presenter?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))
    }

    companion object {
        @JvmStatic
        fun newInstance(mToken: String?, mNosamb: String?, idpdam: String?): TrxSelesaiFragment {
            // The bundle keys are spelled the same as the delegated properties below, which read
            // these values back from arguments.
            val fragment = TrxSelesaiFragment()
            val bundle = Bundle()
            bundle.putString("mToken", mToken)
            bundle.putString("mNosamb", mNosamb)
            bundle.putString("idPDAM", idpdam)
            fragment.arguments = bundle
            return fragment
        }

    }

    val mToken: String? by argumentDelegate()
    val mNosamb: String? by argumentDelegate()
    val idPDAM: String? by argumentDelegate()

    val mTag = TrxSelesaiFragment::class.java.simpleName
    lateinit var imgUtils: IImageUtils
    private var btnreload: AppCompatButton? = null
    private var nodatatext: AppCompatTextView? = null
    lateinit var rdItem: ReloadProgressItem
    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener

    var mSavedInstanceState: Bundle? = null
    /**
     * Reused as a per-page buffer: getDataSuccess clears it before filling, so the starting empty
     * item is never added to the adapter by this class.
     */
    private val data = arrayListOf(TrxSelesaiItem())

    @AddTrace(name = "TrxSelesaiTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The adapter is built here, before any view exists, so setupRVAdapter can configure it;
        // the saved bundle is kept for getDataSuccess to restore adapter state.
        super.onCreate(savedInstanceState)
        imgUtils = ImageUtilsImpl(requireActivity())
        mSavedInstanceState = savedInstanceState
        fastAdapter = FastItemAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trx_selesai, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnreload = view.findViewById<View>(R.id.trxSelesai_layreload).findViewById(R.id.btnreload)
        nodatatext = view.findViewById<View>(R.id.trxSelesai_layreload).findViewById(R.id.nodata)
        setupRVAdapter()
        // Set after setupRVAdapter has run, so this is the refresh listener in effect: it stops
        // the spinner at once and always reloads from page 1.
        this.view?.findViewById<SwipeRefreshLayout>(R.id.trxSelesai_swype)?.setOnRefreshListener {
            this.view?.findViewById<SwipeRefreshLayout>(R.id.trxSelesai_swype)?.isRefreshing = false
            resetData()
        }
        view.findViewById<View>(R.id.trxSelesai_fabtop).onClick { _ ->
            this.view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post {
                this.view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)!!.smoothScrollToPosition(0)
            }
        }
        // First request; halaman is still 1 here because property initializers run at
        // construction.
        presenter?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))
    }

    fun setupRVAdapter() {
        val mLayoutManager = LinearLayoutManager(requireActivity())
        mLayoutManager.isSmoothScrollbarEnabled = true
        view?.findViewById<SwipeRefreshLayout>(R.id.trxSelesai_swype)?.setOnRefreshListener {
            Handler().postDelayed({
                view?.findViewById<SwipeRefreshLayout>(R.id.trxSelesai_swype)?.isRefreshing = false
            }, 1500)
            if (!isDataLoaded) {
                resetData()
            }
        }

        // Kept as a field so failed later pages can reinsert this same retry row in the footer;
        // its button calls onItemClick.
        rdItem = ReloadProgressItem().setLoading(false)
        rdItem.setOnReloadButtonClick(this)
        footerAdapter = ItemAdapter.items()

        fastAdapter.verboseLoggingEnabled = true
        // Only transaction rows open the review screen with their number, date, status and total;
        // footer rows fall through. Returning false leaves the click unconsumed.
        fastAdapter.onClickListener = { _, _, i, _ ->
            if (i is TrxSelesaiItem) {
                val bundle = Bundle()
                bundle.putString("noTrx", i.getNoTrans())
                bundle.putString("tglTrx", i.getTglTrans())
                bundle.putString("statTrx", i.getStatusTrx())
                bundle.putString("totTrx", i.getTotalTrans())
                val activity = Intent(requireActivity(), TrxBayarReviewActivity::class.java)
                activity.putExtras(bundle)
                startActivity(activity)
                saveLogAnalytics("Memilih data transaksi selesai", mTag)
            }
            false
        }

        // Order 1 places the footer adapter after the main item adapter, so loading and retry rows
        // always follow the transaction rows.
        fastAdapter.addAdapter(1, footerAdapter)
        // Fires onLoadMore when scrolling comes within 12 items of the end. currentPage is ignored
        // in favour of halaman, so after page 1 the first trigger asks for page 2.
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(mLayoutManager, 12, footerAdapter) {
            override fun onLoadMore(currentPage: Int) {
                halaman += 1
                presenter?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))
            }
        }

        val rv = view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)!!
        rv.layoutManager = mLayoutManager
        rv.setHasFixedSize(true)
        rv.addOnScrollListener(endlessRecyclerOnScrollListener)
        // Hiding slides the button down by its own height plus the navigation bar height so it
        // clears the screen; showing slides it back to zero offset.
        rv.addOnScrollListener(object : FABScrollListener() {
            override fun show() {
                ViewCompat.animate(requireView().findViewById<View>(R.id.trxSelesai_fabtop)).translationY(0F).setInterpolator(DecelerateInterpolator(2f)).start()
            }

            override fun hide() {
                ViewCompat.animate(requireView().findViewById<View>(R.id.trxSelesai_fabtop)).translationY(requireView().findViewById<FloatingActionButton>(R.id.trxSelesai_fabtop).height.toFloat() + UIUtils.getNavigationBarHeight(requireActivity())).setInterpolator(AccelerateInterpolator(2f)).start()

            }
        })
        rv.adapter = fastAdapter
        rv.itemAnimator = ScaleUpAnimator()
    }

    private var halaman = 1
    private var isDataLoaded = false
    /**
     * Order matters: both adapters are emptied, the scroll listener's page count is reset so it
     * can trigger again from the top, and halaman returns to 1 before the request is sent.
     */
    fun resetData() {
        fastAdapter.clear()
        footerAdapter.clear()
        endlessRecyclerOnScrollListener.resetPageCount()
        halaman = 1
        presenter?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))
        saveLogAnalytics("Memuat ulang data transaksi selesai", mTag)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its state into outState before the super call stores the bundle.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    /**
     * Built at construction with this fragment as its view; createPresenter hands out this same
     * instance.
     */
    private val trxSelesaiPresenter: TrxSelesaiPresenterImpl = TrxSelesaiPresenterImpl(this, SchedulerProvider())

    override fun createPresenter(): ITrxSelesaiMvpPresenter {
        return trxSelesaiPresenter
    }

    /**
     * Footer changes are posted so they run outside the current layout or scroll callback, where
     * RecyclerView does not allow adapter changes.
     */
    override fun hideLoading(firstPage: Boolean) {
        if (firstPage) {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post { footerAdapter.clear() }
            view?.findViewById<View>(R.id.trxSelesai_progress)?.visibility = View.GONE
        }
        else {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post { footerAdapter.clear() }
        }
    }

    /**
     * The first page uses the full-screen progress and hides the reload and empty views; later
     * pages show a loading row in the footer instead.
     */
    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage) {
            view?.findViewById<View>(R.id.trxSelesai_progress)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.trxSelesai_layreload)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_trxselesai)?.visibility = View.GONE
        }
        else {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    /**
     * A first-page failure swaps the list for the reload layout whose button resets everything. A
     * later failure puts the retry row in the footer; halaman was already raised, so retry asks
     * for the same failed page.
     */
    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage) {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)!!.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post { footerAdapter.clear() }
            view?.findViewById<View>(R.id.trxSelesai_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.trxSelesai_swype)?.visibility = View.VISIBLE
            btnreload?.visibility = View.VISIBLE
            btnreload?.onClick { _ ->
                resetData()
            }
        }
        else {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getDataSuccess(model: LimaPayHistoryResponse?) {
        data.clear()
        // The model and its data list must be non-null here, since !! throws otherwise.
        for (i in model?.data!!) {
            try {
                val idMetodeBayar = getBankMetodeQueries()?.idMetodeBayar(i.idMetode.toLong())?.executeAsOne()?.toInt()
                data.add(TrxSelesaiItem().setNoTrx(i.notrans).setIdMetode(idMetodeBayar).setStatus(i.ketstatus).setTglTrx(i.tgltransaksi).setTotalTrx(i.total?.toDouble()).setInvoiceTrx(i.ketstatus))
            } catch (e: Exception) {
                data.add(TrxSelesaiItem().setNoTrx(i.notrans).setIdMetode(i.idMetode).setStatus(i.ketstatus).setTglTrx(i.tgltransaksi).setTotalTrx(i.total?.toDouble()).setInvoiceTrx(i.ketstatus))
            }
        }

        view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)!!.visibility = View.VISIBLE
        isDataLoaded = true
        // Inserting at the current item count appends the page after earlier ones; for example, 10
        // rows already shown plus a page of 10 gives 20.
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        // Reapplies the bundle kept from onCreate after every page, so restored selection state
        // covers rows that have just arrived.
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    /**
     * The settings button opens wireless settings; the reload button only dismisses and resets
     * once NetworkUtils reports a connection, otherwise the dialog stays open. Touches outside it
     * do not close it.
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity())
                .customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val button = view.findViewById<AppCompatButton>(R.id.btnreload)
        val settingButton = view.findViewById<AppCompatButton>(R.id.btnsetting)
        settingButton.onClick { _ ->
            val i = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(i)
        }
        button.onClick { _ ->
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The dialog appears for every page; the first page also replaces the list with the reload
     * layout carrying the no-connection text and hides the progress view.
     */
    override fun showNoConnection(firstPage: Boolean) {
        showDialogNoConnection()
        if (firstPage) {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)!!.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post { footerAdapter.clear() }
            nodatatext?.text = getNoConnection()
            view?.findViewById<View>(R.id.trxSelesai_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.trxSelesai_swype)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.trxSelesai_progress)?.visibility = View.GONE
            btnreload?.visibility = View.VISIBLE
            btnreload?.onClick { _ ->
                resetData()
            }
        }
        else {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    /**
     * On the first page an empty result shows the empty-state view; on later pages it only removes
     * the loading footer, leaving the rows already loaded.
     */
    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage) {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)!!.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post { footerAdapter.clear() }
            view?.findViewById<View>(R.id.trxSelesai_layreload)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_trxselesai)?.visibility = View.VISIBLE
        }
        else {
            view?.findViewById<RecyclerView>(R.id.trxSelesai_rv)?.post {
                footerAdapter.clear()
            }
        }
    }
}
