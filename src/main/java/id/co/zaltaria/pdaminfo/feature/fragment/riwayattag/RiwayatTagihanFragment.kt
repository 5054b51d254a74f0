/*
 * Shows a customer's bill history as a list with sticky headers and a toolbar badge for pending
 * transactions. Loading goes through the presenter from onViewCreated or resetData, and the
 * presenter answers through the view callbacks, which switch the list, progress, reload and
 * empty-state layouts. The adapter is built once in onCreate and kept across view recreation. Each
 * time the view is built, its observer and decorations are wired again, and onDestroyView
 * unregisters the observer. Tapping a row's detail view opens a dialog for that item.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.riwayattag

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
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
import com.google.firebase.perf.metrics.AddTrace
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
import id.co.zaltaria.pdaminfo.feature.fragment.DetilRiwTagihanDialogFragment
import id.co.zaltaria.pdaminfo.inheritance.StickyHeaderAdapter
import id.co.zaltaria.pdaminfo.item.RiwayatTagihanItem
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

class RiwayatTagihanFragment : MvpFragment<IRiwayatTagihanMvpPresenter>(), IRiwayatTagihanMvpView {
    /**
     * Tag passed to every saveLogAnalytics call in this fragment.
     */
    private val mTag = RiwayatTagihanFragment::class.java.simpleName

    /**
     * Lazy, so the argument is read on first access and cached for the fragment's lifetime.
     */
    val urlParam by lazy { arguments?.get(ARG_URL) as String? }

    private val namaPel by lazy { arguments?.get(ARG_NAMA_PEL) as String? }

    val noSambungan by lazy { arguments?.get(ARG_NO_SAM) as String? }

    val mToken by lazy { arguments?.get(ARG_TOKEN) as String? }

    val data by lazy { arguments?.get(ARG_DATA) as PTransaksi? }

    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>

    private var btnreload : AppCompatButton?=null
    private var nodatatext : AppCompatTextView?=null

    private lateinit var itemMessagesBadge: TextView
    private lateinit var iconButtonMessages: ImageView
    private lateinit var badgeLayout: RelativeLayout
    private var itemMessages: MenuItem? = null
    private var mSavedInstanceState: Bundle? = null
    private var headerObserver: RecyclerView.AdapterDataObserver? = null

    private lateinit var imgUtils: IImageUtils
    private var menu: Menu? = null

    /**
     * Created with the fragment and handed back by createPresenter, so presenter and
     * riwayatPresenter refer to the same instance.
     */
    private val riwayatPresenter = RiwayatTagihanPresenterImpl(this, SchedulerProvider())

    companion object {
        const val ARG_URL = "urlParam"
        private const val ARG_NAMA_PEL = "namaPel"
        const val ARG_NO_SAM = "noSambungan"
        const val ARG_TOKEN = "mToken"
        const val ARG_DATA = "data"

        // idPDAM is stored under a plain "idPDAM" key only when non-null, and nothing here reads
        // that key back.
        fun newInstance(
                urlParam: String?,
                idPDAM: Int?,
                namaPel: String?,
                noSamb : String?,
                data: PTransaksi?
        ): RiwayatTagihanFragment {
            val fragment = RiwayatTagihanFragment()
            val bundle = Bundle()
            bundle.putString(ARG_URL, urlParam)
            if (idPDAM != null) bundle.putInt("idPDAM", idPDAM)
            bundle.putString(ARG_NAMA_PEL, namaPel)
            bundle.putString(ARG_NO_SAM, noSamb)
            bundle.putParcelable(ARG_DATA, data)

            fragment.arguments = bundle
            return fragment
        }
    }

    @AddTrace(name = "RiwayatTagihanTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Kept so onShowDataLoaded can restore the adapter state once items exist, which is after
        // this method returns.
        mSavedInstanceState=savedInstanceState
        if (parentFragment != null) onAttachFragment(parentFragment!!)

        // Asks the activity to rebuild its menu, so onCreateOptionsMenu runs for this fragment and
        // sets up the badge.
        requireActivity().invalidateOptionsMenu()

        // Created here, not in onViewCreated, so the same adapter and its items outlive a
        // destroyed and recreated view.
        fastAdapter= FastItemAdapter()

        imgUtils= ImageUtilsImpl(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.tagihan_menu, menu)
        this.menu = menu

        updateBadgeMenu(menu)
    }

    @SuppressLint("CheckResult")
    fun updateBadgeMenu(menu: Menu?) {
        itemMessages = menu?.findItem(R.id.menu_tagbayar)
        badgeLayout = itemMessages?.actionView as RelativeLayout
        itemMessagesBadge = badgeLayout.findViewById(R.id.badgeIcon)
        iconButtonMessages = badgeLayout.findViewById(R.id.iconHistory)

        // Badge shows only for a positive count; for example, a count of 3 makes it visible and 0
        // hides it.
        if ((getTransaksiQueries()?.selectCount()?.executeAsOne())!! > 0) itemMessagesBadge.visibility =
                View.VISIBLE else itemMessagesBadge.visibility = View.GONE

        iconButtonMessages.onClick {
            launchRiwayatTransaksi()
            saveLogAnalytics("Menekan tombol opsi menu daftar transaksi", mTag)
        }
    }

    fun launchRiwayatTransaksi() {
        val bundle = Bundle()
        bundle.putString("mToken", mToken)
        bundle.putString("mNosamb", noSambungan)
        // When data or its idPDAM is null, toString gives the text "null", and that text is what
        // gets sent.
        bundle.putString("idPDAM", data?.idPDAM.toString())
        val transHisIntent = Intent(requireActivity(), HistoryTransaksiHostActivity::class.java)
        transHisIntent.putExtras(bundle)
        startActivity(transHisIntent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_tagbayar -> {
                launchRiwayatTransaksi()
                saveLogAnalytics("Menekan tombol opsi menu daftar transaksi", mTag)
                true
            }
            else -> false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both views are looked up inside the reload layout, so their ids only need to be unique
        // within it.
        btnreload=requireView().findViewById<View>(R.id.riwayattag_layreload).findViewById(R.id.btnreload)
        nodatatext=requireView().findViewById<View>(R.id.riwayattag_layreload).findViewById(R.id.nodata)

        val managerAir = LinearLayoutManager(requireActivity())

        managerAir.isSmoothScrollbarEnabled = true
        requireView().findViewById<RecyclerView>(R.id.riwayattag_rv).layoutManager = managerAir
        requireView().findViewById<RecyclerView>(R.id.riwayattag_rv).setHasFixedSize(true)

        // Fetching the extension attaches it to the adapter before any items are added.
        fastAdapter.getExpandableExtension()

        val stickyHeaderAdapter = StickyHeaderAdapter<IItem<out RecyclerView.ViewHolder>>()

        fastAdapter.verboseLoggingEnabled = true

        // Registered on every view creation against the same retained adapter.
        fastAdapter.addEventHook(DetilClickEvent(childFragmentManager))

        // RecyclerView.Adapter refuses to change stable ids once observers are registered, so this
        // must run before the adapter is attached, and the check skips it when the kept adapter
        // already has them.
        if (!fastAdapter.hasStableIds()) fastAdapter.setHasStableIds(true)

        // The sticky-header adapter wraps fastAdapter, and the same header adapter also feeds the
        // decoration below.
        requireView().findViewById<RecyclerView>(R.id.riwayattag_rv).adapter = stickyHeaderAdapter.wrap(fastAdapter)

        val mDecor2: StickyRecyclerHeadersDecoration = StickyRecyclerHeadersDecoration(stickyHeaderAdapter)

        requireView().findViewById<RecyclerView>(R.id.riwayattag_rv).addItemDecoration(mDecor2)

        // The decoration caches header views, so any full data change must clear that cache or
        // stale headers would stay drawn.
        headerObserver = object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                mDecor2.invalidateHeaders()
            }
        }
        fastAdapter.registerAdapterDataObserver(headerObserver!!)

        requireView().findViewById<RecyclerView>(R.id.riwayattag_rv).addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireActivity())
                .positionInsideItem(true).showLastDivider()
                .build()
        )

        // The swipe spinner is stopped at once, and progress is shown by riwayattag_progress
        // through showLoading instead.
        requireView().findViewById<SwipeRefreshLayout>(R.id.riwayattag_swype).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.riwayattag_swype).isRefreshing = false
            resetData()
        }

        (btnreload)?.onClick {
            resetData()
        }

        // The token comes from Stash under "token", not from the mToken argument.
        presenter?.loadDataRiwayat(urlParam, noSambungan, Stash.getString("token"))
    }

    fun resetData() {
        // Clearing first is needed because onShowDataLoaded appends; a reload without it would
        // duplicate every row.
        fastAdapter.clear()
        presenter?.loadDataRiwayat(urlParam, noSambungan, Stash.getString("token"))
        saveLogAnalytics("Memuat ulang data riwayat tagihan", mTag)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_riwayat_, container, false)
    }

    override fun onDestroyView() {
        // Detaches this view from the presenter so late results are not delivered to a destroyed
        // view.
        if (presenter != null) riwayatPresenter.dettachView()
        // Unregisters from the retained adapter so it stops holding the old view's decoration.
        headerObserver?.let { fastAdapter.unregisterAdapterDataObserver(it) }
        headerObserver = null

        super.onDestroyView()
    }

    /**
     * The adapter adds its own state to outState before the bundle goes to super.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        //add the values which need to be saved from the adapter to the bundle
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun createPresenter(): IRiwayatTagihanMvpPresenter {
        return riwayatPresenter
    }

    override fun showLoading() {
        // Shows progress and hides both the reload and empty-state layouts, so only one status
        // view is visible.
        view?.findViewById<View>(R.id.riwayattag_progress)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.riwayattag_layreload)?.visibility = View.GONE
        view?.findViewById<LinearLayoutCompat>(R.id.empty_state_riwayattag)?.visibility = View.GONE
    }

    override fun hideLoading() {
        view?.findViewById<View>(R.id.riwayattag_progress)?.visibility = View.GONE
    }

    /**
     * The message is not displayed; only the reload layout, with its retry button, becomes
     * visible.
     */
    override fun onError(message: String?) {
        view?.findViewById<View>(R.id.riwayattag_layreload)?.visibility = View.VISIBLE
    }

    override fun showNoConnectivity() {
        showDialogNoConnection()

        view?.findViewById<View>(R.id.riwayattag_layreload)?.visibility = View.VISIBLE
        view?.findViewById<View>(R.id.riwayattag_progress)?.visibility = View.GONE
        // Replaces the reload layout's text with the no-connection message.
        nodatatext?.text=getNoConnection()
        view?.findViewById<LinearLayoutCompat>(R.id.empty_state_riwayattag)?.visibility = View.GONE
    }

    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()

        val button: AppCompatButton = customView.findViewById(R.id.btnreload)
        val settingButton:AppCompatButton = customView.findViewById(R.id.btnsetting)

        settingButton.onClick {
            val settingsIntent=Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(settingsIntent)
        }

        button.onClick {
            // The dialog closes and reloads only when the network is connected; otherwise the tap
            // does nothing and the dialog stays open.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }
        // Because tapping outside cannot dismiss it, the dialog closes only through the reload
        // button.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onShowEmpty() {
        // Hides the list and reload layout; onShowDataLoaded makes the list visible again on a
        // later successful load.
        view?.findViewById<RecyclerView>(R.id.riwayattag_rv)?.visibility = View.GONE

        view?.findViewById<View>(R.id.riwayattag_layreload)?.visibility = View.GONE
        view?.findViewById<LinearLayoutCompat>(R.id.empty_state_riwayattag)?.visibility = View.VISIBLE
    }

    override fun onShowDataLoaded(data: MutableList<RiwayatTagihanItem>) {
        // Items are appended, which is why resetData clears the adapter before reloading.
        fastAdapter.add(data)

        view?.findViewById<RecyclerView>(R.id.riwayattag_rv)?.visibility = View.VISIBLE

        // Restored after adding, since the saved state refers to items that must already be
        // present; on a fresh start mSavedInstanceState is null.
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    /**
     * Opens details only from a designated view inside a row, using the fragment manager given at
     * construction, which is childFragmentManager here.
     */
    class DetilClickEvent(val fm: FragmentManager) : ClickEventHook<RiwayatTagihanItem>() {
        override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
            // Only RiwAirViewHolder exposes tblDetilAir as the click target, and every other
            // holder falls back to the default binding.
            return if (viewHolder is RiwayatTagihanItem.RiwAirViewHolder) {
                viewHolder.tblDetilAir
            } else super.onBind(viewHolder)
        }

        override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<RiwayatTagihanItem>,
                item: RiwayatTagihanItem
        ) {
            // The dialog is built from the tapped item's pParcel, and each tap shows a new
            // instance under the same tag.
            DetilRiwTagihanDialogFragment.newInstance(item.pParcel).show(fm, "BottomSheet_Guide")
        }
    }
}
