/*
 * Shows a user's complaint history in a RecyclerView backed by a FastItemAdapter, with data
 * fetched through the presenter using the fragment's arguments and a token read from Stash. The
 * presenter drives the view through the loading, success, failure, empty and no-connection
 * callbacks. resetData clears the list and refetches; it runs on swipe, on reload buttons and
 * whenever the update bus reports a new complaint. Searching filters items by their description.
 * Tapping an item opens DetailPengaduanActivity with that item's fields.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduanhis

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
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
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ItemFilterListener
import com.mikepenz.itemanimators.ScaleUpAnimator
import com.mikepenz.materialize.util.UIUtils

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.DetailPengaduanActivity
import id.co.zaltaria.pdaminfo.inheritance.FABScrollListener
import id.co.zaltaria.pdaminfo.item.PengaduanHistoryItem
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.listener.Pengaduan
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.service.RxBusUpdatePengaduan
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.fragment_pengaduan_his.*

import java.util.Locale

/**
 * A simple [Fragment] subclass.
 */
class PengaduanHisFragment : MvpFragment<IPengaduanHisMvpPresenter>(), IPengaduanHisMvpView, ItemFilterListener<IItem<out RecyclerView.ViewHolder>>,
        IItemRecyclerClickListener {

    /**
     * Read lazily from the arguments set by newInstance under the same key; it is null if the
     * fragment was created without them.
     */
    val urlParam: String? by lazy { arguments?.get("urlParam") as String? }

    val cariAduan: String by bindString(R.string.search_pengaduan)

    val noSamb: String? by lazy { arguments?.get("noSamb") as String? }

    private val mTag = PengaduanHisFragment::class.java.simpleName

    private lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>

    private lateinit var rdItem: ReloadProgressItem

    private var btnreload: AppCompatButton? = null

    /**
     * Reset to 1 by resetData but not passed to loadData here.
     */
    private var halaman = 1

    private var disposables: CompositeDisposable? = null

    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>

    /**
     * Set once any page arrives; onViewCreated skips the initial fetch while it is true, which
     * matters because the retained instance keeps it across view recreation.
     */
    private var isDataLoaded: Boolean = false

    private var nodatatext: AppCompatTextView? = null

    /**
     * Kept from onCreate so getDataSuccess can restore adapter state once items exist to restore
     * it onto.
     */
    private var mSavedInstanceState: Bundle? = null

    private lateinit var imgUtils: IImageUtils

    private val pengaduanHisPresenter = PengaduanHisPresenterImpl(this, SchedulerProvider())

    @SuppressLint("CheckResult")
    @AddTrace(name = "PengaduanHisTrace", enabled = true /* optional */)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The retained instance keeps fastAdapter, footerAdapter and isDataLoaded alive across
        // configuration changes, so a rotated view reuses the loaded list instead of refetching.
        retainInstance = true

        mSavedInstanceState = savedInstanceState

        requireActivity().invalidateOptionsMenu()

        imgUtils = ImageUtilsImpl(requireActivity())

        setHasOptionsMenu(true)

        fastAdapter = FastItemAdapter()

        disposables = CompositeDisposable()

        // doOnSubscribe puts the bus subscription into disposables so onDestroy can dispose it.
        // The non-null assertion throws if an event arrives with adaPengaduan unset.
        RxBusUpdatePengaduan.instance
                .onUpdatePengaduan()
                .doOnSubscribe { disposable ->
                    this.disposables?.add(disposable)
                }
                .subscribe { pengaduan: Pengaduan ->
                    if (pengaduan.adaPengaduan!!)
                        resetData()
                }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // saveInstanceState writes the adapter's state into outState and returns that same bundle,
        // which is then passed on to the superclass.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        btnreload = aduhist_layreload.findViewById<AppCompatButton>(R.id.btnreload)
        nodatatext = aduhist_layreload.findViewById<AppCompatTextView>(R.id.nodata)

        // Runs on every view creation, while the list adapters themselves come from onCreate and
        // so survive view recreation.
        initRVAdapter()

        aduhist_fabtop.show()
        aduhist_swype.setOnRefreshListener {
            // The swipe spinner is turned off at once; loading progress is shown by the shimmer in
            // onShowLoading instead.
            aduhist_swype.isRefreshing = false
            resetData()
        }
        btnreload?.onClick {
            resetData()
        }

        // Only the first view creation fetches data; a recreated view of the retained fragment
        // shows the items it already holds.
        if (!isDataLoaded) presenter?.loadData(urlParam, noSamb, Stash.getString("token"))
    }

    fun initRVAdapter() {
        val manager = LinearLayoutManager(requireActivity())
        manager.isSmoothScrollbarEnabled = true

        // The footer is created and attached only once. On a recreated view footerAdapter is
        // already initialized, so adding it again at index 1 would register a second footer
        // adapter.
        val isNewFooter = !this::footerAdapter.isInitialized
        if (isNewFooter) footerAdapter = ItemAdapter.items()
        rdItem = ReloadProgressItem().setLoading(false)
        // This fragment is the click listener, so the item's reload button lands in onItemClick.
        rdItem.setOnReloadButtonClick(this)

        fastAdapter.verboseLoggingEnabled = true
        // Matching is a substring test on descriptions lowercased with the Indonesian locale, so
        // the query "Bocor" matches the description "pipa bocor". Items that are not
        // PengaduanHistoryItem never match.
        fastAdapter.itemFilter.filterPredicate = predicate@{ item, constraint ->
            if (item is PengaduanHistoryItem) {
                val deskETA = item.getDeskAduan().toLowerCase(Locale("in"))
                return@predicate deskETA.contains(constraint.toString().toLowerCase(Locale("in")))
            }
            false
        }
        fastAdapter.itemFilter.itemFilterListener = this
        if (isNewFooter) fastAdapter.addAdapter(1, footerAdapter)

        // Only history items launch the detail screen; clicks on any other item do nothing.
        // Returning false reports the click as unhandled.
        fastAdapter.onClickListener = { _, _, item, _ ->
            (item as? PengaduanHistoryItem)?.let {
                val intent = Intent(requireActivity(), DetailPengaduanActivity::class.java)
                intent.putExtra("titlePengaduan", it.getJenisAduan())
                intent.putExtra("tglPengaduan", it.getTglAduan())
                intent.putExtra("statusPengaduan", it.getStatusAduan())
                intent.putExtra("deskripsiPengaduan", it.getDeskAduan())
                startActivity(intent)
            }
            false
        }

        aduhist_rv.layoutManager = manager
        aduhist_rv.addOnScrollListener(object : FABScrollListener() {
            override fun show() {
                ViewCompat.animate(aduhist_fabtop)
                        .translationY(0f).setInterpolator(DecelerateInterpolator(2f)).start()
            }

            override fun hide() {
                ViewCompat.animate(aduhist_fabtop)
                        .translationY(aduhist_fabtop.height.toFloat() + UIUtils.getNavigationBarHeight(requireActivity())).setInterpolator(AccelerateInterpolator(2f)).start()
            }
        })
        aduhist_rv.adapter = fastAdapter
        aduhist_rv.setHasFixedSize(true)
        aduhist_rv.itemAnimator = ScaleUpAnimator()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_pengaduan_his, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.aduan_his_menu, menu)

        val searchView = menu.findItem(R.id.action_search).actionView as SearchView
        searchView.queryHint = cariAduan

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                // Submit and typing both apply the same filter, so results update on every
                // keystroke.
                fastAdapter.filter(s)
                return true
            }

            override fun onQueryTextChange(s: String): Boolean {
                fastAdapter.filter(s)
                return true
            }
        })
    }


    fun resetData() {
        // Clearing first stops the reloaded page from being appended after the old items in
        // getDataSuccess.
        fastAdapter.clear()
        halaman = 1
        presenter?.loadData(urlParam, noSamb, Stash.getString("token"))
        saveLogAnalytics("Memuat ulang data riwayat pengaduan", mTag)
    }

    override fun onDestroy() {
        disposables?.clear()
        super.onDestroy()
    }

    override fun createPresenter(): IPengaduanHisMvpPresenter {
        return pengaduanHisPresenter
    }

    override fun hideLoading() {
        aduhist_rv?.hideShimmerAdapter()
    }

    override fun onShowLoading() {
        // Removes any footer item while the shimmer placeholder is shown, and hides the reload
        // panel from an earlier failure.
        footerAdapter.clear()
        aduhist_rv?.showShimmerAdapter()
        aduhist_layreload?.visibility = View.GONE
    }

    override fun getDataFail(error: String) {
        // The error text is not displayed; the panel shows the reload button wired in
        // onViewCreated.
        aduhist_layreload?.visibility = View.VISIBLE
        aduhist_swype?.visibility = View.VISIBLE
    }

    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val btnReload = view.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnSetting = view.findViewById<View>(R.id.btnsetting) as AppCompatButton

        btnSetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        btnReload.onClick {
            // Without a connection the press is ignored and the dialog stays open, since touching
            // outside is also disabled below.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun getDataSuccess(data: List<PengaduanHistoryItem>) {
        // Inserting at the current adapter item count appends each delivered page after the items
        // already shown.
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        aduhist_swype?.visibility = View.VISIBLE
        empty_state_pengaduan?.visibility = View.GONE
        isDataLoaded = true
        // Reapplies state saved before a recreation. It runs after items are added so there is
        // content for that state to apply to.
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    override fun showNoConnection() {
        showDialogNoConnection()
    }

    override fun onShowEmpty() {
        aduhist_layreload?.visibility = View.GONE
        aduhist_swype?.visibility = View.GONE
        empty_state_pengaduan?.visibility = View.VISIBLE
    }

    override fun onItemClick(position: Int, v: View) {
        // Reached from the footer reload button; it fetches again without clearing the items
        // already shown.
        presenter?.loadData(urlParam, noSamb, Stash.getString("token"))
    }

    override fun onReset() {

    }

    override fun itemsFiltered(constraint: CharSequence?, results: List<IItem<out RecyclerView.ViewHolder>>?) {

    }

    companion object {

        /**
         * The argument keys must match those read by the lazy urlParam and noSamb properties;
         * either value may be null.
         */
        @JvmStatic
        fun newInstance(urlParam: String?, noSamb: String?): PengaduanHisFragment {
            val fragment = PengaduanHisFragment()
            val args = Bundle()
            args.putString("urlParam", urlParam)
            args.putString("noSamb", noSamb)
            fragment.arguments = args
            return fragment
        }
    }
}
