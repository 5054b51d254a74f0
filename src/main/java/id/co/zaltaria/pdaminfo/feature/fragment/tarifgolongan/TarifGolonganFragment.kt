/*
 * Shows a list of TarifGolonganItem rows in a shimmer-capable RecyclerView backed by a
 * FastItemAdapter, loaded through TarifGolonganPresenterImpl. onCreate builds the adapter once and
 * retains the fragment. onViewCreated wires the list, the scroll-to-top button, swipe refresh and
 * the reload button, then asks the presenter to load data for urlParam with the Stash token. The
 * presenter answers through the view callbacks: showLoading and hideLoading toggle the shimmer,
 * getDataSuccess sets isDataLoaded and appends rows, and onError, onShowEmpty and
 * showNoConnectivity reveal the reload layout. isDataLoaded stops the swipe and in-layout reload
 * paths once data has arrived.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tarifgolongan

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.fxn.stash.Stash
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.itemanimators.ScaleUpAnimator
import com.mikepenz.materialize.util.UIUtils
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.inheritance.FABScrollListener
import id.co.zaltaria.pdaminfo.item.TarifGolonganItem
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

class TarifGolonganFragment : MvpFragment<ITarifGolonganMvpPresenter>(), ITarifGolonganMvpView {

    /**
     * Read from arguments on first access; newInstance must get a non-null value, because the cast
     * to String throws when the stored argument is null or absent.
     */
    val urlParam: String by lazy { arguments?.get("urlParam") as String }
    val mTag = TarifGolonganFragment::class.java.simpleName

    /**
     * Built with this fragment as the view, so the presenter's callbacks land in the overrides
     * below.
     */
    val tarifGolPresenter: TarifGolonganPresenterImpl =
        TarifGolonganPresenterImpl(this, SchedulerProvider())

    lateinit var imgUtils: IImageUtils
    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>

    var btnreload: AppCompatButton? = null
    var nodatatext: AppCompatTextView? = null

    /**
     * Set only in getDataSuccess and never cleared here, so after the first success, swipe refresh
     * and the layout's reload button stop refetching.
     */
    var isDataLoaded: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(urlParam: String?): TarifGolonganFragment {
            return TarifGolonganFragment().apply {
                arguments = Bundle().apply { putString("urlParam", urlParam) }
            }
        }
    }

    @AddTrace(name = "TarifGolonganTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this object, with fastAdapter and isDataLoaded, across configuration changes, so a
        // recreated view reattaches the same adapter and skips the load.
        retainInstance = true
        imgUtils = ImageUtilsImpl(requireActivity())
        fastAdapter = FastItemAdapter()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up inside the reload layout so the id resolves within that container; the field
        // stays null if the layout lacks the button.
        btnreload = requireView().findViewById<View>(R.id.layreloadtarifgol)
            .findViewById<AppCompatButton>(R.id.btnreload)

        nodatatext = requireView().findViewById<View>(R.id.layreloadtarifgol)
            .findViewById(R.id.nodata)

        val manager = LinearLayoutManager(requireActivity())
            .apply { isSmoothScrollbarEnabled = true }

        requireView().findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)
            .layoutManager = (manager)

        requireView().findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv).setHasFixedSize(true)

        fastAdapter.verboseLoggingEnabled = (true)

        requireView().findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)
            .addOnScrollListener(object :
                FABScrollListener() {
                override fun show() {
                    ViewCompat.animate(requireView().findViewById(R.id.tarifgol_fabtop))
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f))
                        .start()
                }

                // Slides the button down by its own height plus the navigation bar height, moving
                // it fully below the screen; for a 168px button and a 126px bar, translationY
                // becomes 294f.
                override fun hide() {
                    ViewCompat.animate(requireView().findViewById(R.id.tarifgol_fabtop))
                        .translationY(
                            (requireView().findViewById<FloatingActionButton>(
                                R.id.tarifgol_fabtop
                            ).height + UIUtils.getNavigationBarHeight(requireActivity())).toFloat()
                        )
                        .setInterpolator(AccelerateInterpolator(2f))
                        .start()
                }
            })

        requireView().findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)
            .setAdapter(fastAdapter)

        requireView().findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)
            .setItemAnimator(ScaleUpAnimator())

        requireView().findViewById<FloatingActionButton>(R.id.tarifgol_fabtop).show()

        requireView().findViewById<SwipeRefreshLayout>(R.id.swypetarifgol)
            .setOnRefreshListener {
                // The refresh spinner is cleared at once; loading progress is then shown only by
                // whatever the presenter's callbacks drive.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swypetarifgol)
                    .isRefreshing = false
                if (!isDataLoaded) resetData()
            }

        btnreload?.onClick {
            if (!isDataLoaded) {
                resetData()
            }
        }

        requireView().findViewById<View>(R.id.tarifgol_fabtop)
            .onClick {
                view?.findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)?.run {
                    // post queues the scroll on the view's message queue, so it runs after the
                    // current click handling finishes.
                    post { view?.findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)?.smoothScrollToPosition(0) }
                }
            }

        // Loads on view creation until data has arrived, using the token held in Stash.
        if (!isDataLoaded) presenter?.loadData(urlParam, Stash.getString("token"))
    }

    /**
     * Clears old rows first, because getDataSuccess appends; without the clear a reload would
     * duplicate the list.
     */
    fun resetData() {
        fastAdapter.clear()
        presenter?.loadData(urlParam, Stash.getString("token"))

        saveLogAnalytics("Memuat ulang data tarif golongan", mTag)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tarif_golongan, container, false)
    }

    /**
     * Returns the instance created with the fragment, not a new one, so every call yields the same
     * presenter.
     */
    override fun createPresenter(): ITarifGolonganMvpPresenter = tarifGolPresenter

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its own state into outState and returns that bundle, which is then
        // handed to super.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun showLoading() {
        view?.findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)?.showShimmerAdapter()
        view?.findViewById<View>(R.id.layreloadtarifgol)?.visibility = View.GONE
    }

    override fun hideLoading() {
        view?.findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)?.hideShimmerAdapter()
    }

    override fun onError(message: String?) {
        view?.findViewById<View>(R.id.layreloadtarifgol)?.visibility = View.VISIBLE
        // nodatatext keeps whatever text was last set, since onError does not change it.
        view?.findViewById<SwipeRefreshLayout>(R.id.swypetarifgol)?.visibility = View.VISIBLE
    }

    override fun showNoConnectivity() {
        showDialogNoConnection()
        nodatatext?.text = noConnection

        view?.findViewById<View>(R.id.layreloadtarifgol)?.visibility = View.VISIBLE
        view?.findViewById<SwipeRefreshLayout>(R.id.swypetarifgol)?.visibility = View.VISIBLE
        view?.findViewById<ShimmerRecyclerView>(R.id.tarifgol_rv)?.hideShimmerAdapter()
    }

    fun showDialogNoConnection() {
        val mDialog: MaterialDialog = MaterialDialog(requireActivity())
            .customView(R.layout.view_disconnect_layout)

        val customView = mDialog.getCustomView()

        // A local button inside the dialog, separate from the btnreload field of the fragment
        // layout.
        val btnreload = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnsetting = customView.findViewById<View>(R.id.btnsetting) as AppCompatButton

        btnsetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        btnreload.onClick {
            // The dialog stays open until NetworkUtils reports a connection; this reload is not
            // gated by isDataLoaded.
            if (NetworkUtils.isConnected()) {
                mDialog.dismiss()

                resetData()
            }
        }

        // Touches outside do not close the dialog, so the user has to act through its buttons.
        mDialog.cancelOnTouchOutside(false)
        mDialog.show()
    }

    override fun getDataSuccess(data: List<TarifGolonganItem>) {
        isDataLoaded = true

        // Appends to existing rows rather than replacing them; resetData is what empties the list
        // beforehand.
        fastAdapter.add(data)
    }

    override fun onShowEmpty() {
        view?.findViewById<View>(R.id.layreloadtarifgol)?.visibility = View.VISIBLE
        // Unlike onError, this explicitly makes the reload button visible and sets the text to
        // noData.
        btnreload?.visibility = View.VISIBLE

        nodatatext?.text = noData
    }

}
