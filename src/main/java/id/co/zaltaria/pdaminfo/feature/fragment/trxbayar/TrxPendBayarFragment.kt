/*
 * Shows a paged list of pending payment transactions and lets the user reload it or open a review
 * screen for an entry. The presenter is given this fragment as its view; it loads one page at a
 * time and answers through the show/hide/success/fail/empty callbacks, which get a flag for
 * whether the first page is meant. Pages are counted in halaman: it starts at 1, endless scrolling
 * raises it, and resetData sets it back after clearing the list. A footer adapter under the main
 * items holds either a loading spinner or a reload item, and each callback swaps what it holds.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.trxbayar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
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
import com.gun0912.tedonactivityresult.model.ActivityResult
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.itemanimators.ScaleUpAnimator
import com.mikepenz.materialize.util.UIUtils
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.reviewtrxcanopus.TrxCanopusReviewActivity
import id.co.zaltaria.pdaminfo.inheritance.FABScrollListener
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.item.TrxBayarItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayHistoryResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Acts as the MVP view for the pending payment presenter, and as the click listener for the footer
 * reload item.
 */
class TrxPendBayarFragment : MvpFragment<ITrxPendBayarMvpPresenter>(), ITrxPendBayarMvpView, IItemRecyclerClickListener {

    private lateinit var imgUtils: IImageUtils
    private var nodatatext: AppCompatTextView? = null
    private var btnreload: AppCompatButton? = null
    private var mSavedInstanceState: Bundle? = null
    /**
     * Read lazily from the arguments that newInstance puts in, so reading it before arguments are
     * set gives null and keeps that null.
     */
    val mToken by lazy { arguments?.get(ARG_TOKEN) as String? }
    val mNosamb by lazy { arguments?.get(ARG_NOSAMB) as String? }
    val idPDAM by lazy { arguments?.get(ARG_IDPDAM) as String? }
    private val mTag = TrxPendBayarFragment::class.java.simpleName

    private lateinit var rdItem : ReloadProgressItem
    private lateinit var fastAdapter : FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var footerAdapter : ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var endlessRecyclerOnScrollListener : EndlessRecyclerOnScrollListener

    /**
     * Reused for each page. It is cleared before a response is turned into items, so it only ever
     * holds the page just received.
     */
    private val data = arrayListOf(TrxBayarItem())

    /**
     * Set after the first successful response so that a second onViewCreated on the same instance
     * does not ask for page 1 again.
     */
    private var isDataLoaded = false

    /**
     * The page number passed to loadData: 1 after a reset, then 2, 3 and so on as onLoadMore
     * fires.
     */
    var halaman = 1

    @AddTrace(name="TrxPendBayarTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept so that getDataSuccess can give the adapter its saved state back once items exist
        // to apply it to.
        mSavedInstanceState = savedInstanceState

        // Created here rather than in onCreateView, so the adapter and its items outlive a
        // recreated view of this fragment instance.
        fastAdapter = FastItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_trx_pend_bayar, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its own state into outState before the bundle goes to super, so it is
        // saved with the fragment.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun onDestroyView() {
        // The view is detached only if a presenter exists; the detach call goes to the field
        // instance that createPresenter returns.
        getPresenter()?.let { trxPendBayarPresenter.dettachView() }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reload button and the no-data text both sit inside the trxBayar_layreload layout, so
        // they are looked up through it.
        btnreload = requireView().findViewById<View>(R.id.trxBayar_layreload).findViewById(R.id.btnreload)
        nodatatext = requireView().findViewById<View>(R.id.trxBayar_layreload).findViewById(R.id.nodata)

        // The adapters and the scroll listener must exist before loadData runs, since every
        // presenter callback touches footerAdapter.
        setupRVAdapter()

        // Stops the spinner at once and reloads from page 1.
        requireView().findViewById<SwipeRefreshLayout>(R.id.trxBayar_swype).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.trxBayar_swype).isRefreshing = false
            resetData()
        }

        if (!isDataLoaded)
            getPresenter()?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))

        requireView().findViewById<View>(R.id.trxBayar_fabtop).onClick {
            // Posted so the scroll starts after any pending layout pass of the list.
            getView()?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).smoothScrollToPosition(0)
            }
        }
    }

    /**
     * Clears items and footer and resets both the listener's page count and halaman, so the next
     * onLoadMore asks for page 2 again.
     */
    fun resetData(){
        fastAdapter.clear()
        footerAdapter.clear()
        endlessRecyclerOnScrollListener.resetPageCount()
        halaman = 1
        getPresenter()?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))

        saveLogAnalytics("Memuat ulang data transaksi menunggu pembayaran", mTag)
    }

    fun showDialogNoConnection(){
        // A disconnect dialog with two buttons: one opens the wireless settings, the other
        // retries.
        val alertDialog = MaterialDialog(requireActivity())
            .customView(R.layout.view_disconnect_layout)
        val customView = alertDialog.getCustomView()
        val btnreload = customView.findViewById<AppCompatButton>(R.id.btnreload)
        val btnsetting = customView.findViewById<AppCompatButton>(R.id.btnsetting)
        btnsetting.onClick {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        btnreload.onClick {
            // The dialog stays open until a connection exists; only then is it dismissed and the
            // list reloaded from page 1.
            if (NetworkUtils.isConnected()) {
                alertDialog.dismiss()
                resetData()
            }
        }
        // It cannot be dismissed by a tap outside, so the user has to choose one of its buttons.
        alertDialog.cancelOnTouchOutside(false)
        alertDialog.show()
    }

    @SuppressLint("CheckResult")
    fun setupRVAdapter() {
        val activity = requireActivity()

        val layoutManager = LinearLayoutManager(activity)
        layoutManager.isSmoothScrollbarEnabled = true

        requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).layoutManager = layoutManager
        requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).setHasFixedSize(true)

        requireView().findViewById<SwipeRefreshLayout>(R.id.trxBayar_swype).setOnRefreshListener {
            val handler = Handler()
            handler.postDelayed({
                // Stop animation (This will be after 1.5 seconds)
                requireView().findViewById<SwipeRefreshLayout>(R.id.trxBayar_swype).isRefreshing = false
            }, 1500)
        }

        rdItem = ReloadProgressItem().setLoading(false)
        // This item is shown in the footer when a later page fails; its button calls onItemClick,
        // which asks for the same page again.
        rdItem.setOnReloadButtonClick(this)

        imgUtils = ImageUtilsImpl(requireActivity())

        footerAdapter = ItemAdapter.items()

        fastAdapter.verboseLoggingEnabled = true
        // The footer is added at order 1, after the main item adapter, so its spinner or reload
        // item always shows below the transactions.
        fastAdapter.addAdapter(1, footerAdapter)

       fastAdapter.onClickListener = { view, adapter, item, position ->
           if (item is TrxBayarItem) {
               // The review activity is opened for a result with no extras. A RESULT_OK result
               // reloads the list from page 1.
               val single = TedRxOnActivityResult.with(requireActivity())
                   .startActivityForResult(Intent(requireActivity(), TrxCanopusReviewActivity::class.java))
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
               single.subscribe(Consumer<ActivityResult> {
                   if (it.resultCode == Activity.RESULT_OK){
                       resetData()
                   }
               })

               saveLogAnalytics("Memilih data transaksi menunggu pembayaran", mTag)

           }
           false
       }

        // The value 12 is the visible threshold, and the footer adapter is the one the listener
        // watches. The library's currentPage is ignored: halaman is raised by one and that page is
        // asked for, so after two loads halaman is 3.
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(layoutManager, 12, footerAdapter){
            override fun onLoadMore(currentPage : Int) {
                halaman += 1
                getPresenter()?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))
            }
        }

        requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).addOnScrollListener(endlessRecyclerOnScrollListener)

        requireView().findViewById<RecyclerView>(R.id.trxBayar_rv)
            .addOnScrollListener(object: FABScrollListener() {
                override fun show() {
                    ViewCompat.animate(requireView().findViewById<View>(R.id.trxBayar_fabtop)).translationY(0F).setInterpolator(DecelerateInterpolator(2F)).start()
                }

                override fun hide() {
                    // Moves the button down by its own height plus the navigation bar height, so
                    // it ends up fully off screen.
                    ViewCompat.animate(requireView().findViewById<View>(R.id.trxBayar_fabtop)).translationY(requireView().findViewById<FloatingActionButton>(R.id.trxBayar_fabtop).height.toFloat()+ UIUtils.getNavigationBarHeight(requireActivity())).setInterpolator(AccelerateInterpolator(2F)).start()
                }
            })

        requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).adapter = fastAdapter
        requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).itemAnimator = ScaleUpAnimator()
    }

    /**
     * Built when the fragment object is constructed, and passed this fragment as its view.
     */
    val trxPendBayarPresenter = TrxPendBayarPresenterImpl(this, SchedulerProvider())

    override fun createPresenter(): ITrxPendBayarMvpPresenter = trxPendBayarPresenter

    override fun onItemClick(position: Int, v: View) {
        // Retries the current halaman without raising it, so the page that failed is the one asked
        // for again.
        getPresenter()?.loadData(mToken, mNosamb, idPDAM, halaman, Stash.getString("token"))
    }

    /**
     * Page 1 shows the full-screen progress and hides the reload and empty-state views. Later
     * pages instead put a loading item in the footer.
     */
    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage){
            view?.findViewById<View>(R.id.trxBayar_progress)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.trxBayar_layreload)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_trxproses)?.visibility = View.GONE
        }else{
            // Footer changes are posted because this can be reached from onLoadMore inside a
            // scroll callback, when the adapter should not change.
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    override fun hideLoading(firstPage: Boolean) {
        if (firstPage) {
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
            }
            view?.findViewById<View>(R.id.trxBayar_progress)?.visibility = View.GONE
        }else{
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
            }
        }
    }

    /**
     * On page 1 the list is hidden and the reload layout shown, with its button bound to
     * resetData. On later pages the loaded items stay and the footer shows the reload item.
     */
    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage) {
            requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
            }
            view?.findViewById<View>(R.id.trxBayar_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.trxBayar_swype)?.visibility = View.VISIBLE
            btnreload?.visibility = View.VISIBLE
            btnreload?.onClick {
                resetData()
            }
        }else{
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun getDataSuccess(model: LimaPayHistoryResponse?) {
        data.clear()
        // Each record becomes one item. Its method id is looked up through getBankMetodeQueries;
        // if that lookup throws, the record's own idMetode is used instead and the item is still
        // added.
        model?.data!!.forEach {
            try {
                val idMetode = getBankMetodeQueries()?.idMetodeBayar(it.idMetode.toLong())
                    ?.executeAsOne()?.toInt()

                data.add(
                    TrxBayarItem().setNoTrx(it?.notrans)
                        .setTglTrx(it?.tgltransaksi)
                        .setTotalTrx(it?.total?.toDouble())
                        .setIdMetode(idMetode)
                        .setInvoiceTrx(it?.ketstatus)
                        .setStatus(it?.ketstatus)
                )
            }catch (e: Exception){
                data.add(
                    TrxBayarItem().setNoTrx(it?.notrans)
                        .setTglTrx(it?.tgltransaksi)
                        .setTotalTrx(it?.total?.toDouble())
                        .setIdMetode(it?.idMetode)
                        .setInvoiceTrx(it?.ketstatus)
                        .setStatus(it?.ketstatus)
                )
            }
        }
        requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).visibility = View.VISIBLE
        isDataLoaded = true
        // Appended at the current item count, so each page goes after the pages already shown and
        // is not put in their place.
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    override fun showNoConnection(firstPage: Boolean) {
        // The disconnect dialog is shown for every page. Only page 1 also switches the screen to
        // the reload layout with the no-connection text.
        showDialogNoConnection()
        if (firstPage){
            requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
            }
            nodatatext?.text = getNoConnection()
            view?.findViewById<View>(R.id.trxBayar_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.trxBayar_swype)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.trxBayar_progress)?.visibility = View.GONE
            btnreload?.visibility = View.VISIBLE
            btnreload?.onClick {
                resetData()
            }
        }else{
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    /**
     * Page 1 swaps the list for the empty-state view. On a later page an empty result only clears
     * the footer and leaves the loaded items as they are.
     */
    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage){
            requireView().findViewById<RecyclerView>(R.id.trxBayar_rv).visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
            }
            view?.findViewById<View>(R.id.trxBayar_layreload)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_trxproses)?.visibility = View.VISIBLE
        }else{
            view?.findViewById<RecyclerView>(R.id.trxBayar_rv)?.post {
                footerAdapter.clear()
            }
        }
    }

    companion object {
        const val ARG_TOKEN = "mToken"
        const val ARG_NOSAMB = "mNosamb"
        const val ARG_IDPDAM = "idPDAM"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment TrxPendBayarFragment.
         */
        @JvmStatic
        fun newInstance(mToken: String?, mNosamb: String?, idpdam: String?) =
            TrxPendBayarFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOKEN, mToken)
                    putString(ARG_NOSAMB, mNosamb)
                    putString(ARG_IDPDAM, idpdam)
                }
            }
    }
}
