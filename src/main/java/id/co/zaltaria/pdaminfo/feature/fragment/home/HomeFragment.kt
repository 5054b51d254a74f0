/*
 * Shows a paged list of news items with user and wallet details in a header, and opens a detail
 * screen when an item is tapped. A presenter is asked for one page at a time, using a page
 * counter, a parameter string, the domain joined to a folder, and a token read from Stash. The
 * presenter answers through the view callbacks, each told whether the request was for the first
 * page. First-page results drive the full-screen progress, reload and empty layouts, while later
 * pages only change a footer adapter placed after the main adapter. initRVAdapter must run before
 * resetData or any later-page callback, since it creates the footer adapter, the reload item and
 * the scroll listener.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.home

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.iconics.IconicsColor
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial
import com.mikepenz.iconics.typeface.library.typeicons.Typeicons
import com.mikepenz.iconics.view.IconicsImageView
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.beritadetail.BeritaDetailActivity
import id.co.zaltaria.pdaminfo.feature.fragment.BarcodePelangganFragment
import id.co.zaltaria.pdaminfo.item.HomeItem
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.listener.IOnFragmentSwitch
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

class HomeFragment : MvpFragment<IHomeMvpPresenter>(),
    IHomeMvpView, IItemRecyclerClickListener {

    /*
     * Global Parameters
     */
    private val mTag: String = HomeFragment::class.java.simpleName
    val urlParam: String? by argumentDelegate()
    val urlDomain: String? by argumentDelegate()
    val resFolder: String? by argumentDelegate()
    val resBanner: String? by argumentDelegate()
    val namaPel: String? by argumentDelegate()
    val telpPel: String? by argumentDelegate()
    val emailPel: String? by argumentDelegate()
    val nomorSamb: String? by argumentDelegate()

    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    /**
     * Page number of the last request, starting at 1; onLoadMore raises it and resetData sets it
     * back to 1.
     */
    private var halaman: Int = 1
    /**
     * Kept so that getDataSuccess can restore the adapter state saved by onSaveInstanceState once
     * items exist again.
     */
    private var mSavedInstanceState: Bundle? = null
    private lateinit var imgUtils: IImageUtils
    private var nodatatext: AppCompatTextView? = null
    private var btnreload: AppCompatButton? = null
    /**
     * Becomes true after the first successful page; it stops the automatic load in onViewCreated
     * and makes a swipe refresh do nothing.
     */
    private var isDataLoaded: Boolean = false
    /**
     * Footer item built in initRVAdapter with loading set to false, used as the reload footer when
     * a later page fails; its button calls onItemClick.
     */
    private lateinit var rdItem: ReloadProgressItem
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener

    private var onFragmentSwitch: IOnFragmentSwitch? = null

    /**
     * Created with this fragment as its view, and also returned by createPresenter, so the
     * presenter that is detached in onDestroyView is the same one the base class uses.
     */
    private val homePresenter = HomePresenterImpl(this, SchedulerProvider())


    @AddTrace(name = "HomeTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)
        // The retained instance keeps isDataLoaded, halaman and footerAdapter when the activity is
        // recreated, so the view is rebuilt without a second first-page load.
        retainInstance = true
        mSavedInstanceState = savedInstanceState
        requireActivity().invalidateOptionsMenu()

        fastAdapter = FastItemAdapter()
        // Must be set before onCreateOptionsMenu, which uses it for the barcode icon.
        imgUtils = ImageUtilsImpl(requireActivity())

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The activity must implement IOnFragmentSwitch; otherwise attaching fails with a new
            // ClassCastException that names the context.
            onFragmentSwitch = context as IOnFragmentSwitch
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val navigation =
            requireActivity().findViewById<View>(R.id.navigation) as BottomNavigationView
        // Checks the home tab and tells the activity about the switch only if it is not already
        // checked, so no repeat notice is sent when home is already shown.
        if (!navigation.menu.findItem(R.id.navigation_home).isChecked) {
            navigation.menu.findItem(R.id.navigation_home).isChecked = true
            onFragmentSwitch?.onSwitch(navigation.menu.findItem(R.id.navigation_home).itemId)
        }
    }

    /**
     * Inflate Layout
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }

    /**
     * View Component Initialization
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolBar()

        // Both views are found inside the home_layreload layout, not searched for in the whole
        // fragment view.
        btnreload = view.findViewById<View>(R.id.home_layreload).findViewById(R.id.btnreload)
        nodatatext = view.findViewById<View>(R.id.home_layreload).findViewById(R.id.nodata)

        view.findViewById<AppCompatTextView>(R.id.namaUser)?.text = namaPel

        view.findViewById<IconicsImageView>(R.id.fotoUser)
            ?.icon = (IconicsDrawable(requireActivity()).icon(Typeicons.Icon.typ_user)
                .color(IconicsColor.colorRes(R.color.md_blue_grey_200)))

        view.findViewById<IconicsImageView>(R.id.logoDompet)
            ?.icon = (IconicsDrawable(requireActivity()).icon(GoogleMaterial.Icon.gmd_account_balance_wallet)
                .color(IconicsColor.colorRes(R.color.md_blue_grey_200)))

        view.findViewById<AppCompatTextView>(R.id.jumDompet)
            ?.setText("Rp. 0.00")


        // Must run before the reload button or the first load can be used, because resetData and
        // the loading callbacks need the listener and footer adapter it creates.
        initRVAdapter()
        AppLogger.debug(mTag, "$urlDomain")

        //reload data
        btnreload?.onClick {
            resetData()

            saveLogAnalytics("Memuat ulang data beranda", mTag)
        }

        view.findViewById<View>(R.id.home_fabtop).onClick {
            // Posting the scroll waits until the list has finished any pending layout before it
            // scrolls to the top.
            view.findViewById<RecyclerView>(R.id.rv_berita)?.post {
                view.findViewById<RecyclerView>(R.id.rv_berita).smoothScrollToPosition(0)
            }
        }

        // The first load, resetData, onItemClick and onLoadMore all combine urlDomain with
        // resFolder.
        if (!isDataLoaded) {
            presenter?.loadData(urlParam, halaman, "$urlDomain$resFolder", Stash.getString("token"))
        }
    }

    /**
     * Set ikon pengguna pada toolbar
     */
    fun setupToolBar() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setDisplayShowHomeEnabled(true)
        (requireActivity() as AppCompatActivity).supportActionBar
            ?.setIcon(IconicsDrawable(requireActivity() as AppCompatActivity).icon(Typeicons.Icon.typ_user)
                .color(IconicsColor.colorRes(R.color.md_white_1000)))
    }

    /**
     * Penambahan Option Menu pada toolbar
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.home_menu, menu)

        //icon barcode id pelanggan
        val barcodeMenu = menu.findItem(R.id.menu_barcode)
        // Relies on imgUtils from onCreate, which runs before the menu is created.
        barcodeMenu.icon = imgUtils.setIconDrawable(Color.WHITE, FontAwesome.Icon.faw_qrcode)

    }

    /**
     * Penambahan aksi tombol toolbar tampilan barcode
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.menu_barcode ->
            {
                // Passes the connection number from the arguments, which may be null, to the
                // bottom sheet.
                val modalbottomSheet = BarcodePelangganFragment.newInstance(nomorSamb)
                modalbottomSheet.show(childFragmentManager, "BottomSheet_Guide")
                true
            }
            else -> {
                false
            }
        }
    }

    override fun createPresenter(): IHomeMvpPresenter {
        return homePresenter
    }

    override fun onDestroyView() {
        if (getPresenter() != null) {
            // Detaches the presenter while the view is gone, because the callbacks below reach the
            // view with view!! and would throw on a late result.
            homePresenter.dettachView()
        }
        super.onDestroyView()
    }

    override fun onSaveInstanceState(_outState: Bundle) {
        // The adapter writes its own state into the bundle and returns it, so both the adapter
        // state and the base class state end up in the same outState.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(_outState))
    }

    fun resetData() {
        fastAdapter.clear()
        // The scroll listener's page count and halaman are both reset, so paging starts again from
        // page 1 in step with the cleared list.
        endlessRecyclerOnScrollListener.resetPageCount()

        halaman = 1
        presenter?.loadData(urlParam, halaman, "$urlDomain$resFolder", Stash.getString("token"))
    }

    override fun onItemClick(position: Int, v: View) {
        // Called by the reload button of rdItem after a later page fails; halaman is not changed,
        // so the same page is requested again.
        presenter?.loadData(urlParam, halaman, "$urlDomain$resFolder", Stash.getString("token"))
    }

    override fun hideLoading(firstPage: Boolean) {
        if (firstPage) {
            view?.findViewById<LinearLayoutCompat>(R.id.home_progress)?.visibility = View.GONE
        } else {
            // Adapter changes are posted to run after any scroll or layout pass in progress,
            // because a later-page load starts from the scroll listener's onLoadMore.
            view?.findViewById<RecyclerView>(R.id.rv_berita)?.post { footerAdapter.clear() }
        }
    }

    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage) {
            // A first-page load clears the footer so that no progress or reload footer from an
            // earlier page stays below the new list.
            footerAdapter.clear()

            view?.findViewById<LinearLayoutCompat>(R.id.home_progress)?.visibility = View.VISIBLE
            view?.findViewById<View>(R.id.home_layreload)?.visibility = View.GONE
        } else {
            view?.findViewById<RecyclerView>(R.id.rv_berita)?.post {
                footerAdapter.clear()
                // A new item with loading set to true is added each time, unlike rdItem, which is
                // the shared reload footer.
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage) {
            // Hides the list and shows the reload layout, leaving the existing nodata text in
            // place.
            view!!.findViewById<RecyclerView>(R.id.rv_berita).visibility = View.GONE
            view?.findViewById<View>(R.id.home_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.swypehome)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<RecyclerView>(R.id.rv_berita)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    override fun getDataSuccess(data: List<HomeItem>) {
        view!!.findViewById<RecyclerView>(R.id.rv_berita).visibility = View.VISIBLE
        isDataLoaded = true

        // New items are added at the current end; for example, after a first page of 12 items, the
        // second page is added from index 12 on.
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        // Restored only after items are present, since the saved state refers to items in the
        // list.
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }


    /**
     * Terdapat dua Kondisi ketika tidak ada koneksi internet, yaitu saat
     * pemuatan data pertama kali/reload / diisi
     * dan
     * setelah pemuatan data pertama kali / reload , penambahan data ke - 2 dan seterusnya
     */
    override fun showNoConnection(firstPage: Boolean) {

        // The dialog is shown for both first and later pages; the branch below only picks which
        // layout goes with it.
        showDialogNoConnection()

        if (firstPage) {
            // tampilkan Pop Up no connection + layout reload juga

            view!!.findViewById<RecyclerView>(R.id.rv_berita).visibility = View.GONE

            // The reload layout is shown with its button, so the user can retry from the screen as
            // well as from the dialog.
            nodatatext?.text = noConnection

            view?.findViewById<View>(R.id.home_layreload)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.swypehome)?.visibility = View.VISIBLE
            view?.findViewById<LinearLayoutCompat>(R.id.home_progress)?.visibility = View.GONE
        } else {
            //Tampilkan Pop Up + Item Footer Reload Data

            view?.findViewById<RecyclerView>(R.id.rv_berita)?.post {
                footerAdapter.clear()
                // Later pages keep the list as it is and swap the footer for the reload item,
                // whose button retries the same page.
                footerAdapter.add(rdItem)
            }
        }

    }

    /**
     * Tampilan dialog saat koneksi tidak tersedia
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()

        val btnyes = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnsetting = customView.findViewById<View>(R.id.btnsetting) as AppCompatButton

        //redirect to wireless setting
        btnsetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        btnyes.onClick {
            //load ulang data dari web service
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }

        // The dialog can only be closed by its reload button, and then only when a connection is
        // found.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    //saat data json fail  / kosong
    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage) {
            view!!.findViewById<RecyclerView>(R.id.rv_berita).visibility = View.GONE
            nodatatext?.text = nodatanews
            view?.findViewById<View>(R.id.home_layreload)?.visibility = View.VISIBLE
            // With the reload button hidden, a swipe refresh is the only way left to retry, and it
            // works because isDataLoaded is still false.
            btnreload?.visibility = View.GONE
        } else {
            view?.findViewById<RecyclerView>(R.id.rv_berita)?.post {
                // An empty later page only removes the progress footer and leaves the items
                // already loaded.
                footerAdapter.clear()
            }
        }
    }

    fun initRVAdapter() {
        val mLayoutManager = LinearLayoutManager(requireActivity())
        mLayoutManager.isSmoothScrollbarEnabled = true
        view!!.findViewById<RecyclerView>(R.id.rv_berita).setHasFixedSize(true)
        view!!.findViewById<RecyclerView>(R.id.rv_berita).layoutManager = mLayoutManager
        rdItem = ReloadProgressItem().setLoading(false)
        rdItem.setOnReloadButtonClick(this)

        //swipe refresh: muat ulang data bila belum termuat
        view!!.findViewById<SwipeRefreshLayout>(R.id.swypehome).setOnRefreshListener {
            // The spinner is stopped at once, because progress is shown by the fragment's own
            // layouts.
            view!!.findViewById<SwipeRefreshLayout>(R.id.swypehome).isRefreshing = false
            if (!isDataLoaded) {
                resetData()
            }
        }

        //click listener
        if (!::footerAdapter.isInitialized) {
            footerAdapter = ItemAdapter.items()
            fastAdapter.addAdapter(1, footerAdapter)
        }
        // Only HomeItem entries open the detail screen; footer items are ignored, and returning
        // false leaves the click not consumed.
        fastAdapter.onClickListener = { _, _, item, _ ->
            if (item is HomeItem) {
                //get data selected berita
                //expanded item data untuk menampilkan detail

                val namafileBerita: String? = item.getIdBerita()
                val fullDataBundle = Bundle()
                // Passes the same domain, folder and parameter that this list used, with the
                // item's id, so the detail screen can build its own request.
                fullDataBundle.putString("resFolder", resFolder)
                fullDataBundle.putString("idBerita", namafileBerita)
                fullDataBundle.putString("urlDomain", urlDomain)
                fullDataBundle.putString("urlParam", urlParam)

                val selectIntent = Intent(requireActivity(), BeritaDetailActivity::class.java)
                selectIntent.putExtras(fullDataBundle)
                startActivity(selectIntent)

                //save log
                saveLogAnalytics("Memilih data berita", mTag)
            }
            false
        }

        fastAdapter.verboseLoggingEnabled = true

        //scroll listener untuk paging
        endlessRecyclerOnScrollListener = object : EndlessRecyclerOnScrollListener(mLayoutManager, 12, footerAdapter) {
            override fun onLoadMore(currentPage: Int) {
                // The local counter is raised, not taken from currentPage, so it stays in step
                // with resetData and the retry in onItemClick.
                halaman += 1
                presenter?.loadData(urlParam, halaman, "$urlDomain$resFolder", Stash.getString("token"))
            }
        }


        view!!.findViewById<RecyclerView>(R.id.rv_berita).addOnScrollListener(endlessRecyclerOnScrollListener)

        view!!.findViewById<RecyclerView>(R.id.rv_berita).itemAnimator = AlphaCrossFadeAnimator()
        // The adapter is set last, after the layout manager, scroll listener and animator are in
        // place.
        view!!.findViewById<RecyclerView>(R.id.rv_berita).adapter = fastAdapter
    }

    companion object {

        /**
         * @return A new instance of fragment HomeFragment.
         */
        fun newInstance(urlInfo: String?, urlDomain: String?, mResFolder: String?,
                        mResBanner: String?, mNamaPel: String?, hpPel: String?,
                        emailPel: String?, mNoSamb: String?): HomeFragment {
            val mf = HomeFragment()
            // Each key is spelled the same as the property that reads it back, and any of the
            // values may be null.
            val bundle = Bundle()
            bundle.putString("urlParam", urlInfo)
            bundle.putString("urlDomain", urlDomain)
            bundle.putString("resFolder", mResFolder)
            bundle.putString("resBanner", mResBanner)
            bundle.putString("namaPel", mNamaPel)
            bundle.putString("telpPel", hpPel)
            bundle.putString("emailPel", emailPel)
            bundle.putString("nomorSamb", mNoSamb)
            mf.arguments = bundle
            return mf
        }
    }

}
