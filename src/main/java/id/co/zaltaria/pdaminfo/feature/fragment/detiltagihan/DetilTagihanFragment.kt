/*
 * Shows the bill detail for one service connection as a list with sticky headers, and offers a
 * menu entry that opens the transaction history screen. Launch arguments are written by
 * newInstance and read back through argument delegates. The presenter calls showLoading, then
 * hideLoading, then one of onShowDataLoaded, onShowEmpty, onError or showNoConnectivity, and each
 * of these shows one of the progress, content, empty or reload layouts. The FastItemAdapter is
 * created in onCreate and outlives each view, so each new view wraps it again and its observer is
 * removed in onDestroyView.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.detiltagihan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.expandable.getExpandableExtension
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.HistoryTransaksiHostActivity
import id.co.zaltaria.pdaminfo.feature.fragment.DetilTagihanDialogFragment
import id.co.zaltaria.pdaminfo.inheritance.StickyHeaderAdapter
import id.co.zaltaria.pdaminfo.item.DetilTagihanItem
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

class DetilTagihanFragment : MvpFragment<IDetilTagihanMvpPresenter>(), IDetilTagihanMvpView {
    /**
     * Each delegated argument is read from the arguments bundle under its property name, so these
     * names must match the keys written in newInstance.
     */
    private val urlParam by argumentDelegate<String>()
    private val namaPel by argumentDelegate<String>()
    private val noSambungan by argumentDelegate<String>()
    private val mToken by argumentDelegate<String>()
    private val data by argumentDelegate<PTransaksi>()
    private val nodata by bindString(R.string.nodatadettagihan)
    private val mTag = DetilTagihanFragment::class.java.simpleName
    private var mSavedInstanceState: Bundle? = null
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private var headerObserver: RecyclerView.AdapterDataObserver? = null
    private val detilTagihanPresenter = DetilTagihanPresenterImpl(
        this,
        SchedulerProvider()
    )
    private lateinit var imgUtils: IImageUtils
    private var btnreload: AppCompatButton? = null
    private var nodatatext: AppCompatTextView? = null
    private var menu: Menu? = null
    lateinit var itemMessagesBadge: TextView
    lateinit var iconButtonMessages: ImageView
    lateinit var badgeLayout: RelativeLayout
    private var itemMessages: MenuItem? = null

    /**
     * Passes the token, connection number and utility id to the history activity; when data is
     * null, Kotlin's null-safe toString stores the string "null" as idPDAM.
     */
    fun launchRiwayatTransaksi() {
        val bundle = Bundle()
        bundle.putString("mToken", mToken)
        bundle.putString("mNosamb", noSambungan)
        bundle.putString("idPDAM", data?.idPDAM.toString())
        val i = Intent(requireActivity(), HistoryTransaksiHostActivity::class.java)
        i.putExtras(bundle)
        startActivity(i)
    }

    @AddTrace(name = "DetilTagihanTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment would not receive onCreateOptionsMenu, and the badge menu
        // would never be built.
        setHasOptionsMenu(true)
        requireActivity().invalidateOptionsMenu()
        // Kept so that onShowDataLoaded can restore adapter state once items exist, because
        // restoring into an empty adapter has nothing to apply to.
        mSavedInstanceState = savedInstanceState
        fastAdapter = FastItemAdapter()
        imgUtils = ImageUtilsImpl(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.tagihan_menu, menu)
        this.menu = menu
        updateBadgeMenu(this.menu)
    }

    @SuppressLint("CheckResult")
    fun updateBadgeMenu(menu: Menu?) {
        itemMessages = menu?.findItem(R.id.menu_tagbayar)
        // The menu item uses a custom action view, and a tap on such a view does not go through
        // onOptionsItemSelected, so the click is wired to the icon directly.
        badgeLayout = itemMessages?.actionView as RelativeLayout
        itemMessagesBadge = badgeLayout.findViewById<TextView>(R.id.badgeIcon)
        iconButtonMessages = badgeLayout.findViewById<ImageView>(R.id.iconHistory)
        // Badge is shown only when stored transactions exist
        val totalCart = transaksiQueries?.selectCount()?.executeAsOne()!!
        if (totalCart > 0) {
            itemMessagesBadge.visibility = View.VISIBLE
        } else {
            itemMessagesBadge.visibility = View.GONE
        }
        // Does the same as the menu_tagbayar branch in onOptionsItemSelected, so both routes open
        // history and log the same event.
        iconButtonMessages.onClick {
            launchRiwayatTransaksi()
            saveLogAnalytics("Menekan tombol opsi menu daftar transaksi", mTag)
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_tagbayar -> {
                launchRiwayatTransaksi()
                saveLogAnalytics("Menekan tombol opsi menu daftar transaksi", mTag)
                return true
            }
        }

        return false
    }

    override fun onSaveInstanceState(_outState: Bundle) {
        // The adapter writes its own state into the outgoing bundle and returns it before the base
        // class saves the rest.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(_outState))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnreload = requireView().findViewById<View>(R.id.dettag_layreload)
            .findViewById<AppCompatButton>(R.id.btnreload)
        nodatatext = requireView().findViewById<View>(R.id.dettag_layreload)
            .findViewById<AppCompatTextView>(R.id.nodata)
        val mDecoration: StickyRecyclerHeadersDecoration
        val mLayoutManager: LinearLayoutManager
        val rv: RecyclerView
        val ctx: Context = requireActivity()
        mLayoutManager = LinearLayoutManager(ctx)
        mLayoutManager.setSmoothScrollbarEnabled(true)
        // The sticky header adapter wraps fastAdapter, and the decoration reads header positions
        // from it.
        val mAdapter: StickyHeaderAdapter<IItem<out RecyclerView.ViewHolder>> =
            StickyHeaderAdapter<IItem<out RecyclerView.ViewHolder>>()
        mDecoration = StickyRecyclerHeadersDecoration(mAdapter)
        // Registers the expandable extension before any items are added, so expanded state can be
        // saved and restored.
        fastAdapter.getExpandableExtension()

        fastAdapter.verboseLoggingEnabled = true

        // The adapter outlives the view, so the guard keeps this call from repeating when the view
        // is recreated.
        if (!fastAdapter.hasStableIds()) fastAdapter.setHasStableIds(true)

        fastAdapter.addEventHook(DetilClickEvent(childFragmentManager))

        // Sticky header decorations cache their header views, so any data change must invalidate
        // them or stale headers stay drawn.
        headerObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                mDecoration.invalidateHeaders()
            }
        }
        fastAdapter.registerAdapterDataObserver(headerObserver!!)

        rv = requireView().findViewById(R.id.detil_rv)
        rv.layoutManager = mLayoutManager
        rv.adapter = mAdapter.wrap(fastAdapter)
        rv.addItemDecoration(mDecoration)
        rv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(ctx)
                .positionInsideItem(true)
                .showLastDivider()
                .build()
        )
        requireView().findViewById<SwipeRefreshLayout>(R.id.dettag_swype).setOnRefreshListener {
            // The swipe spinner stops at once, and loading progress is shown through
            // dettag_progress in showLoading instead.
            requireView().findViewById<SwipeRefreshLayout>(R.id.dettag_swype).isRefreshing = false
            resetData()
            saveLogAnalytics("Memuat ulang data detail tagihan", mTag)
        }
        btnreload?.onClick {
            resetData()
        }
        // The token comes from Stash storage, not from the mToken argument.
        presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
    }

    fun resetData() {
        // onShowDataLoaded appends with add, so without this clear a reload would repeat every
        // row.
        fastAdapter.clear()
        presenter?.loadDataTagihan(urlParam, noSambungan, Stash.getString("token"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_detil_tagihan, container, false)
    }

    override fun onDestroyView() {
        // The observer must be removed because the adapter survives into the next view while the
        // observer still points at this view's decoration.
        presenter?.let { detilTagihanPresenter.dettachView() }
        headerObserver?.let { fastAdapter.unregisterAdapterDataObserver(it) }
        headerObserver = null
        super.onDestroyView()
    }

    override fun createPresenter(): IDetilTagihanMvpPresenter {
        return detilTagihanPresenter
    }

    override fun showLoading() {
        // Hides the reload, empty and content layouts so that only the progress indicator is
        // visible during a load.
        view?.findViewById<View>(R.id.dettag_progress)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.dettag_layreload)?.visibility = View.GONE
        view?.findViewById<LinearLayoutCompat>(R.id.empty_state_dettag)?.visibility =
            View.GONE
        view?.findViewById<LinearLayoutCompat>(R.id.dettag_content)?.visibility = View.GONE
    }

    override fun hideLoading() {
        // Only the progress is hidden here, and the result callback that follows decides which
        // layout becomes visible.
        view?.findViewById<View>(R.id.dettag_progress)?.visibility = View.GONE
    }

    override fun onError(message: String?) {
        // The message is ignored, so the reload layout keeps whatever text nodatatext last had.
        view?.findViewById<View>(R.id.dettag_layreload)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayoutCompat>(R.id.dettag_content)?.visibility = View.GONE
    }

    override fun showNoConnectivity() {
        showDialogNoConnection()
        view?.findViewById<LinearLayoutCompat>(R.id.empty_state_dettag)?.visibility =
            View.GONE
        view?.findViewById<View>(R.id.dettag_layreload)?.visibility = View.VISIBLE
        view?.findViewById<LinearLayoutCompat>(R.id.dettag_content)?.visibility = View.GONE
        view?.findViewById<View>(R.id.dettag_progress)?.visibility = View.GONE
        // Unlike onError, this changes the reload text so that the layout shows a connection
        // message.
        nodatatext?.text = noConnection
    }

    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity())
            .customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val button = view.findViewById<AppCompatButton>(R.id.btnreload)
        val settingButton = view.findViewById<AppCompatButton>(R.id.btnsetting)
        settingButton.onClick {
            val intentOpenBluetoothSettings = Intent()
            // Opens the system wireless settings screen.
            intentOpenBluetoothSettings.action = android.provider.Settings.ACTION_WIRELESS_SETTINGS
            startActivity(intentOpenBluetoothSettings)
        }
        button.onClick {
            // When still offline a tap does nothing and the dialog stays open, because
            // cancelOnTouchOutside(false) keeps it from being dismissed by tapping outside it.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }


    override fun onShowEmpty() {
        // Hides the content and reload layouts so that the empty state is the only one visible.
        view?.findViewById<LinearLayoutCompat>(R.id.dettag_content)?.visibility = View.GONE
        view?.findViewById<View>(R.id.dettag_layreload)?.visibility = View.GONE
        view?.findViewById<LinearLayoutCompat>(R.id.empty_state_dettag)?.visibility =
            View.VISIBLE
    }

    override fun onShowDataLoaded(items: List<IItem<*>>) {
        view?.findViewById<LinearLayoutCompat>(R.id.dettag_content)?.visibility =
            View.VISIBLE
        // Items are appended to the list, and headers refresh through headerObserver.
        fastAdapter.add(items)
        // Runs after add so the saved expansion state matches existing items; mSavedInstanceState
        // is never cleared, so every reload applies the same saved state again.
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    /**
     * Routes taps on a bill row to a detail bottom sheet, using the given fragment manager.
     */
    class DetilClickEvent(val fm: FragmentManager) : ClickEventHook<DetilTagihanItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            // Only the tblDetilAir view of a TagihanAirViewHolder is bound for clicks; other
            // holders get the hook's default binding.
            return if (viewHolder is DetilTagihanItem.TagihanAirViewHolder) {
                viewHolder.tblDetilAir
            } else super.onBind(viewHolder)
        }

        override fun onClick(
            v: View,
            position: Int,
            fastAdapter: FastAdapter<DetilTagihanItem>,
            item: DetilTagihanItem
        ) {
            // The item's parcel is passed to the dialog fragment, which is shown with the tag
            // "BottomSheet_Guide".
            DetilTagihanDialogFragment.newInstance(item.getPParcel())
                .show(fm, "BottomSheet_Guide")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            urlParam: String?, idPDAM: Int?,
            namaPel: String?, noSamb: String?, data: PTransaksi?
        ): DetilTagihanFragment {
            val bundle = Bundle()
            bundle.putString("urlParam", urlParam)
            // idPDAM is stored only when it is non-null, while the other values are stored even
            // when null.
            idPDAM?.let { bundle.putInt("idPDAM", it) }
            bundle.putString("namaPel", namaPel)
            bundle.putString("noSambungan", noSamb)
            bundle.putParcelable("data", data)
            val fragment = DetilTagihanFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
