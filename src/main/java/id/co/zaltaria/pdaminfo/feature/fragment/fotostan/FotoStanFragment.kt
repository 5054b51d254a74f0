/*
 * A screen that lists photo records page by page and opens a dialog with the picture when a record
 * that has one is tapped. The fragment asks the presenter for a page, and the presenter answers
 * through the view callbacks below. The firstPage flag in each callback picks between whole-screen
 * states (shimmer, reload panel, empty state) and a single footer row (progress or reload item).
 * The halaman page number and the isDataLoaded flag are shared by the first load, load-more and
 * resetData, so resetData must be used to start over. The options menu shows a badge when stored
 * transactions exist and opens the transaction history screen.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.fotostan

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
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.bumptech.glide.request.RequestOptions
import com.cooltechworks.views.shimmer.ShimmerRecyclerView
import com.fxn.stash.Stash
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.scroll.EndlessRecyclerOnScrollListener
import com.mikepenz.itemanimators.AlphaCrossFadeAnimator
import com.mikepenz.materialize.util.UIUtils

import id.co.zaltaria.pdaminfo.GlideApp
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.HistoryTransaksiHostActivity
import id.co.zaltaria.pdaminfo.inheritance.FABScrollListener
import id.co.zaltaria.pdaminfo.item.FotoStanItem
import id.co.zaltaria.pdaminfo.item.ReloadProgressItem
import id.co.zaltaria.pdaminfo.listener.IItemRecyclerClickListener
import id.co.zaltaria.pdaminfo.module.IImageUtils
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.ImageUtilsImpl

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Acts as the MVP view for the presenter and as the click listener that the footer reload item is
 * given.
 */
class FotoStanFragment : MvpFragment<IFotoStanMvpPresenter>(),
    IFotoStanMvpView, IItemRecyclerClickListener {

    // Read from the fragment arguments using the property name as the key
    private val urlParam: String? by argumentDelegate()
    private val namaPel: String? by argumentDelegate()
    private val noSambungan: String? by argumentDelegate()
    private val mToken: String? by argumentDelegate()
    /**
     * Only its idPDAM is used, when the history screen is launched.
     */
    private val data: PTransaksi? by argumentDelegate()

    /**
     * Assigned in initRVAdapter, so resetData and the refresh handlers can only run after
     * onViewCreated has set it up.
     */
    private lateinit var endlessRecyclerOnScrollListener: EndlessRecyclerOnScrollListener
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    /**
     * Kept from onCreate so getDataSuccess can hand it back to the adapter once items exist to
     * restore onto.
     */
    private var mSavedInstanceState: Bundle? = null
    private var btnreload: AppCompatButton? = null
    private var nodatatext: AppCompatTextView? = null
    /**
     * Gates paging: set after any successful batch and cleared only by an empty first page, so
     * onLoadMore requests nothing until a first page has arrived.
     */
    private var isDataLoaded: Boolean = false
    /**
     * Sits after the main list and holds at most one row at a time, either a loading item or
     * rdItem.
     */
    private lateinit var footerAdapter: ItemAdapter<IItem<out RecyclerView.ViewHolder>>
    private lateinit var rdItem: ReloadProgressItem
    private lateinit var imgUtils: IImageUtils
    /**
     * Page number sent to the presenter; it starts at 1, each load-more adds 3 (1, 4, 7, ...), and
     * resetData sets it back to 1.
     */
    private var halaman = 1;

    private var menu: Menu? = null
    private var itemMessages: MenuItem? = null
    private lateinit var badgeLayout: RelativeLayout
    private lateinit var itemMessagesBadge: TextView
    private lateinit var iconButtonMessages: ImageView

    /**
     * Built eagerly with this view and handed to the base class through createPresenter.
     */
    private val fotoStanPresenter = FotoStanPresenterImpl(this, SchedulerProvider())

    private val mTag = FotoStanFragment::class.java.simpleName

    /**
     * The token falls back to the one in Stash when no mToken argument exists. idPDAM goes as
     * text, so a null data gives the string "null".
     */
    private fun launchRiwayatTransaksi(){
        val mBundle = Bundle()
        mBundle.putString("mToken", mToken ?: Stash.getString("token"))
        mBundle.putString("mNosamb", noSambungan)
        mBundle.putString("idPDAM", data?.idPDAM.toString())
        val intentRiwayatTransaksi = Intent(requireActivity(), HistoryTransaksiHostActivity::class.java)
        intentRiwayatTransaksi.putExtras(mBundle)
        startActivity(intentRiwayatTransaksi)
    }

    /**
     * Runs inside a named Firebase Performance trace. The adapter is created here, before any view
     * exists, because onSaveInstanceState and initRVAdapter both use it.
     */
    @AddTrace(name = "FotoStanTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        requireActivity().invalidateOptionsMenu()
        mSavedInstanceState = savedInstanceState
        fastAdapter = FastItemAdapter()

        imgUtils = ImageUtilsImpl(requireActivity())
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.tagihan_menu, menu)

        this.menu = menu
        updateBadgeMenu(menu)
    }

    @SuppressLint("CheckResult")
    private fun updateBadgeMenu(menu: Menu?) {
        itemMessages = menu?.findItem(R.id.menu_tagbayar)

        badgeLayout = itemMessages?.actionView as RelativeLayout

        itemMessagesBadge = badgeLayout.findViewById(R.id.badgeIcon)
        iconButtonMessages = badgeLayout.findViewById(R.id.iconHistory)

        val transQueries = getTransaksiQueries()
        val jumlahTransaksi = transQueries!!.selectCount().executeAsOne()

        if(jumlahTransaksi > 0){
            itemMessagesBadge.visibility = View.VISIBLE
        }else{
            itemMessagesBadge.visibility = View.GONE
        }

        // A custom action view takes its own clicks, so the icon gets a listener that does the
        // same as onOptionsItemSelected.
        iconButtonMessages.onClick {
            launchRiwayatTransaksi()
            saveLogAnalytics("Menekan tombol opsi menu daftar transaksi", mTag)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_tagbayar) {
            launchRiwayatTransaksi()
            saveLogAnalytics("Menekan tombol opsi menu daftar transaksi", mTag)
            return true
        }

        // Returning false leaves other menu items to the activity or other fragments.
        return false
    }

    /**
     * All four values are shown as given. The picture is treated as Base64 text unless it is null
     * or "-".
     */
    private fun showImageDialogFotoStan(
        periode: String?,
        image: String?,
        pakai: String?,
        kelainan: String?
    ) {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_foto_stan)
        val view = dialog.getCustomView()

        val txtperiode: AppCompatTextView = view.findViewById(R.id.txtPeriode)
        val imageStan: AppCompatImageView =
            view.findViewById(R.id.gambarstan)
        val txtPakaiStan: AppCompatTextView = view.findViewById(R.id.txtPakaiFoto)
        val txtKelainan: AppCompatTextView = view.findViewById(R.id.txtKelainan)
        val btnclose: AppCompatImageView = view.findViewById(R.id.tblClose)

        txtperiode.text = periode

        // The text "-" marks a record without a picture, so the placeholder is loaded instead of
        // decoding.
        if (image != null && image != "-") {
            val bitmap = imgUtils.decodeBase64(image)
            // Corners are rounded with radius 8 and margin 0; the error drawable covers a bitmap
            // that fails to load.
            GlideApp.with(requireActivity())
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(8, 0)))
                .error(R.drawable.no_image_2)
                .load(bitmap)
                .into(imageStan)
        }else{
            GlideApp.with(requireActivity())
                .asBitmap()
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransformation(8, 0)))
                .load(R.drawable.no_image_2)
                .into(imageStan)
        }

        txtPakaiStan.text = pakai
        txtKelainan.text = kelainan


        btnclose.onClick {
            dialog.dismiss()
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun newInstance(
            urlParam: String?,
            idPDAM: Int?,
            namaPel: String?,
            noSamb: String?,
            data : PTransaksi?
        ): FotoStanFragment {
            val args: Bundle = Bundle().apply {
                putString("urlParam", urlParam)
                idPDAM?.let { putInt("idPDAM", it) }
                putString("namaPel", namaPel)
                putString("noSambungan", noSamb)
                putParcelable("data", data)
            }

            val fragment = FotoStanFragment()
            fragment.arguments = args

            return fragment
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its own state into the bundle before super saves it.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    /**
     * The list must be wired up before the first request, because the presenter's callbacks use
     * the adapters and the shimmer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnreload =
            requireView().findViewById<View>(R.id.layreloadfotostan).findViewById(R.id.btnreload)
        nodatatext =
            requireView().findViewById<View>(R.id.layreloadfotostan).findViewById(R.id.nodata)



        val layoutManager = LinearLayoutManager(requireActivity())
        initRVAdapter(layoutManager)

        requireView().findViewById<FloatingActionButton>(R.id.fotostan_fabtop).show()
        requireView().findViewById<SwipeRefreshLayout>(R.id.swypefotostan)
            .setOnRefreshListener {
                // The spinner is dropped at once because resetData shows the shimmer as its own
                // progress indicator.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swypefotostan).isRefreshing = false
                resetData()
            }

        btnreload?.onClick {
            resetData()
            saveLogAnalytics("Memuat ulang data foto stan", mTag)
        }

        // Posting delays the scroll until the list has finished any pending layout.
        requireView().findViewById<View>(R.id.fotostan_fabtop).onClick {
            requireView().findViewById<ShimmerRecyclerView>(R.id.fotostan_rv).post {
                requireView().findViewById<ShimmerRecyclerView>(R.id.fotostan_rv).smoothScrollToPosition(0)
            }
        }

        // The first page is requested with the token from Stash, not with mToken.
        presenter?.loadDataFoto(urlParam, noSambungan, halaman, Stash.getString("token"))
    }

    private fun initRVAdapter(layoutManager: LinearLayoutManager) {
        layoutManager.isSmoothScrollbarEnabled = true

        // A single reload item is reused as the footer whenever a later page fails or has no
        // connection.
        rdItem = ReloadProgressItem().setLoading(false)
        rdItem.setOnReloadButtonClick(this)
        footerAdapter = ItemAdapter.items()

        fastAdapter.verboseLoggingEnabled = true
        // Order 1 places the footer adapter after the main item adapter, so its row always follows
        // the loaded records.
        fastAdapter.addAdapter(1, footerAdapter)

        // Only FotoStanItem rows with a picture other than null, empty or "-" open the dialog. The
        // lambda returns false, so the click is not marked as consumed.
        fastAdapter.onClickListener =
            { _: View?, _: IAdapter<IItem<out RecyclerView.ViewHolder>>, itemdata: IItem<out RecyclerView.ViewHolder>, _: Int ->
                if (itemdata is FotoStanItem) {
                    if (itemdata.getGambarStan() != null && itemdata.getGambarStan() != "" && itemdata.getGambarStan() != "-") {
                        showImageDialogFotoStan(
                            itemdata.getTglBulanStan(),
                            itemdata.getGambarStan(),
                            itemdata.getPakaiStan(),
                            itemdata.getKelainan()
                        )
                    }
                }
                false
            }

        // The listener calls onLoadMore when the user scrolls within 12 items of the end.
        endlessRecyclerOnScrollListener = object :
            EndlessRecyclerOnScrollListener(layoutManager, 12, footerAdapter) {

            override fun onLoadMore(currentPage: Int) {
                // Whole-screen panels are hidden so that a later page shows only in the footer.
                this@FotoStanFragment.view?.findViewById<View>(R.id.layreloadfotostan)?.visibility = View.GONE
                this@FotoStanFragment.view?.findViewById<LinearLayoutCompat>(R.id.empty_state_fototag)?.visibility =
                    View.GONE
                if(isDataLoaded) {
                    // The page number rises by 3 per load, so a second load asks for page 4 and a
                    // third for page 7.
                    halaman += 3
                    presenter?.loadDataFoto(
                        urlParam,
                        noSambungan,
                        halaman,
                        Stash.getString("token")
                    )
                }
            }
        }

        requireView().findViewById<ShimmerRecyclerView>(R.id.fotostan_rv).apply {
            setLayoutManager(layoutManager)
            setHasFixedSize(true)
            addOnScrollListener(endlessRecyclerOnScrollListener)
            addOnScrollListener(object : FABScrollListener() {
                override fun hide() {
                    // The button moves down by its own height plus the navigation bar height, so
                    // it leaves the screen fully even above a bottom bar.
                    ViewCompat.animate(requireView().findViewById<View>(R.id.fotostan_fabtop)).translationY(requireView().findViewById<FloatingActionButton>(R.id.fotostan_fabtop).height.toFloat() + UIUtils.getNavigationBarHeight(requireActivity())).setInterpolator(AccelerateInterpolator(2f)).start()
                }

                override fun show() {
                    ViewCompat.animate(requireView().findViewById<View>(R.id.fotostan_fabtop)).translationY(0f)
                        .setInterpolator(DecelerateInterpolator(2f)).start()
                }
            })

            setAdapter(fastAdapter)

            itemAnimator = AlphaCrossFadeAnimator()
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
    }

    /**
     * Clearing the items, resetting the listener's page counter and setting halaman to 1 together
     * make the next response count as a first page. Leaving out the counter reset would make
     * scrolling skip pages.
     */
    private fun resetData() {
        fastAdapter.clear()
        endlessRecyclerOnScrollListener.resetPageCount()
        halaman = 1;
        presenter?.loadDataFoto(urlParam, noSambungan, halaman, Stash.getString("token"))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_foto_stan, container, false)
    }

    override fun createPresenter(): IFotoStanMvpPresenter = fotoStanPresenter

    /**
     * Later pages change the footer inside post. RecyclerView rejects adapter changes made while
     * it is computing a layout or scrolling, and these callbacks may come from a scroll-triggered
     * load.
     */
    override fun hideLoading(firstPage: Boolean) {
        if (firstPage) {
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.hideShimmerAdapter()
        } else {
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.apply {
                hideShimmerAdapter()
                post {
                    footerAdapter.clear()
                }
            }
        }
    }

    /**
     * A first page clears any leftover footer and shows the shimmer placeholder list in place of
     * the panels. A later page swaps in a loading footer row.
     */
    override fun onShowLoading(firstPage: Boolean) {
        if (firstPage) {
            footerAdapter.clear()
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.showShimmerAdapter()
            view?.findViewById<View>(R.id.layreloadfotostan)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_fototag)?.visibility =
                View.GONE
        } else {
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.post{
                footerAdapter.clear()
                footerAdapter.add(ReloadProgressItem().setLoading(true))
            }
        }
    }

    /**
     * The error text is not shown. A first page shows the reload panel, and a later page leaves
     * rdItem at the bottom so the user can retry.
     */
    override fun getDataFail(firstPage: Boolean, error: String) {
        if (firstPage) {
            view?.findViewById<View>(R.id.layreloadfotostan)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.swypefotostan)?.visibility =
                View.VISIBLE
        } else {
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    /**
     * New items are appended after the existing ones, so pages pile up in the order they arrive.
     * The saved state is applied again after every batch.
     */
    override fun getDataSuccess(data: List<FotoStanItem>) {
        fastAdapter.add(fastAdapter.adapterItemCount, data)
        isDataLoaded = true
        fastAdapter.withSavedInstanceState(mSavedInstanceState)
    }

    /**
     * The dialog appears on every call. Beyond that, the first page also shows the no-connection
     * text in the reload panel and stops the shimmer.
     */
    override fun showNoConnection(firstPage: Boolean) {
        showDialogNoConnection()
        if (firstPage) {
            nodatatext?.text = getNoConnection()
            view?.findViewById<View>(R.id.layreloadfotostan)?.visibility = View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.swypefotostan)?.visibility =
                View.VISIBLE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_fototag)?.visibility =
                View.GONE
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.hideShimmerAdapter()
        } else {
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.post {
                footerAdapter.clear()
                footerAdapter.add(rdItem)
            }
        }
    }

    /**
     * The reload button dismisses the dialog and restarts from page 1 only when NetworkUtils
     * reports a connection; otherwise the dialog stays. Touching outside cannot close it.
     */
    private fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val button: AppCompatButton = view.findViewById(R.id.btnreload)
        val buttonSetting: AppCompatButton = view.findViewById(R.id.btnsetting)
        buttonSetting.onClick {
            // Opens the system wireless settings page so the user can turn a connection on.
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        button.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * An empty first page clears isDataLoaded, so later scrolling sends no requests and the
     * empty-state panel shows. An empty later page only removes the footer and leaves isDataLoaded
     * set.
     */
    override fun onShowEmpty(firstPage: Boolean) {
        if (firstPage) {
            isDataLoaded = false
            view?.findViewById<View>(R.id.layreloadfotostan)?.visibility = View.GONE
            view?.findViewById<LinearLayoutCompat>(R.id.empty_state_fototag)?.visibility =
                View.VISIBLE
            view?.findViewById<SwipeRefreshLayout>(R.id.swypefotostan)?.visibility =
                View.VISIBLE
        } else {
            view?.findViewById<ShimmerRecyclerView>(R.id.fotostan_rv)?.post{
                footerAdapter.clear()
            }
        }
    }

    override fun onItemClick(position: Int, v: View) {

    }
}
