/*
 * Lists the items a presenter loads for the user id passed in the arguments, and lets each row
 * open a payment screen or an info bottom sheet. onViewCreated attaches the presenter, wires the
 * adapter and the click, swipe, reload and collapse handlers, then starts the first load. The
 * presenter answers through showLoading, hideLoading, onLoadSuccess, onShowEmpty, onLoadError or
 * showNoConnectivity, which switch the progress, list, empty-state and reload views. The
 * isDataLoaded flag is shared between these callbacks and the swipe handler. resetData clears the
 * adapter before each reload.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.sambsaatini

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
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
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.metodebayar.MetodeBayarActivity
import id.co.zaltaria.pdaminfo.feature.fragment.InfoSambDialogFragment
import id.co.zaltaria.pdaminfo.item.SambunganBaruItem
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

import io.easyprefs.Prefs

import java.util.ArrayList
import java.util.HashMap

class SambSaatIniFragment : MvpFragment<ISambSaatIniPresenter>(), ISambSaatIniMvpView {

    private val mTag = SambSaatIniFragment::class.java.simpleName
    /**
     * Read lazily from the arguments; it is null when newInstance got a null id, because the key
     * is then never written.
     */
    val idPDAM: Int? by lazy { arguments?.get("idPDAM") as Int? }
    val idUser: Int? by lazy { arguments?.get("idUser") as Int? }
    /**
     * The unchecked cast matches what newInstance stores with putSerializable; the map is passed
     * on unchanged to MetodeBayarActivity as "keterangan".
     */
    @Suppress("UNCHECKED_CAST")
    val pKetBayar: HashMap<Int, PKetBayar>? by lazy { arguments?.get("pKetBayar") as HashMap<Int, PKetBayar>?
    }
    private val strUtils: IStringUtils = StringUtilsImpl()
    /**
     * Created together with the fragment, and createPresenter hands this same instance to the base
     * class.
     */
    private val mPresenter = SambSaatIniPresenterImpl(this, SchedulerProvider())
    /**
     * False while a load is running; onLoadSuccess, onShowEmpty and onLoadError set it back to
     * true.
     */
    private var isDataLoaded = false
    private lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    /**
     * The bundle from onCreate, applied to the adapter only after items are added in
     * onLoadSuccess, so restored adapter state has items to match.
     */
    private var mSavedInstanceState: Bundle? = null
    private var btnreload: AppCompatButton? = null

    companion object {
        @JvmStatic
        fun newInstance(idpdam: Int?, idUser: Int?, pKetBayar: HashMap<Int, PKetBayar>?): SambSaatIniFragment {
            val fragment = SambSaatIniFragment()
            val bundle = Bundle()
            idpdam?.let { bundle.putInt("idPDAM", it) }
            idUser?.let { bundle.putInt("idUser", it) }
            bundle.putSerializable("pKetBayar", pKetBayar)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.mSavedInstanceState = savedInstanceState
        // Created once per fragment instance, so a recreated view in onViewCreated reuses the same
        // adapter and its items.
        fastAdapter = FastItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_samb_saat_ini, container, false)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The adapter writes its own state into outState before the superclass saves the bundle.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter.attachView(this)
        // The reload button sits inside the reload layout, so it is looked up through that
        // container.
        btnreload = requireView().findViewById<View>(R.id.sambsaatini_layreload).findViewById(R.id.btnreload)

        val manager = LinearLayoutManager(requireActivity())
        manager.isSmoothScrollbarEnabled = true

        fastAdapter.verboseLoggingEnabled = true

        // RecyclerView rejects changing stable ids while the adapter has observers, so the call is
        // made only when the flag is not yet set, as with an adapter kept from an earlier view.
        if (!fastAdapter.hasStableIds()) fastAdapter.setHasStableIds(true)
        fastAdapter.addEventHook(object : ClickEventHook<SambunganBaruItem>() {
            // Returns the buttons that receive the click hook; a view holder of any other type
            // gives an empty list, so its row gets no click handling here.
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
                val view = ArrayList<View>()
                if (viewHolder is SambunganBaruItem.InfoViewHolder) {
                    viewHolder.tombolInfo?.let { view.add(it) }
                }
                if (viewHolder is SambunganBaruItem.BayarViewHolder) {
                    viewHolder.tombolBayar?.let { view.add(it) }
                }
                return view
            }

            override fun onClick(
                v: View,
                position: Int,
                fastAdapter: FastAdapter<SambunganBaruItem>,
                item: SambunganBaruItem
            ) {
                // Clicks are told apart by view id, taken from the KotaBatamR resource class.
                when (v.id) {
                    KotaBatamR.id.btnBayar -> {
                        // executeAsOne needs exactly one company row and one user row; the
                        // customer row may be missing, since executeAsOneOrNull then gives null.
                        val pPerusahaan: DPerusahaan? = getPerusahaanQueries()?.selectAll()?.executeAsOne()
                        // The company url_parameter is decrypted and parsed by Gson using only
                        // @Expose fields; its infotag and sibs fill the last two PTransaksi
                        // fields.
                        val pairam = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
                            .fromJson(strUtils.decrypt(pPerusahaan?.url_parameter), URLParamResponse::class.java)
                        val pUser: DUser? = getUserQueries()?.selectAll()?.executeAsOne()
                        val pPel: DPelanggan? = getPelangganQueries()?.selectAll()?.executeAsOneOrNull()
                        // Customer name and address come from prefs, defaulting to an empty
                        // string; the other text fields are decrypted from the database rows.
                        val transaksi = PTransaksi(
                            item.getNomorBayar(),
                            Prefs.read().content("namapel", ""),
                            strUtils.decrypt(pUser?.email),
                            strUtils.decrypt(pUser?.handphone),
                            Prefs.read().content("alamatpel", ""),
                            strUtils.decrypt(pPel?.nama_provinsi),
                            strUtils.decrypt(pPel?.nama_kabupaten),
                            "",
                            idPDAM,
                            strUtils.decrypt(pPerusahaan?.nama),
                            "",
                            pairam.infotag,
                            pairam.sibs
                        )
                        // Without a connection the click does nothing: no row is stored and no
                        // activity starts.
                        if (NetworkUtils.isConnected()) {
                            // Each text field is stored encrypted, and idPDAM is widened to Long,
                            // staying null when absent.
                            getTransaksiQueries()?.insert(strUtils.encrypt(""), 1L, strUtils.encrypt(""), strUtils.encrypt(transaksi.noSamb),
                                strUtils.encrypt(transaksi.namaPel), strUtils.encrypt(transaksi.alamat), strUtils.encrypt(transaksi.provinsi),
                                strUtils.encrypt(transaksi.kabupaten), idPDAM?.toLong(), strUtils.encrypt(transaksi.namaPDAM),
                                1L, strUtils.encrypt(""), strUtils.encrypt(""), 0L)
                            val bundle = Bundle()
                            bundle.putParcelable("data", transaksi)
                            bundle.putString("wktTrf", "")
                            bundle.putSerializable("keterangan", pKetBayar)
                            // An item with no biaya sends a total of 0.0.
                            bundle.putDouble("totalTagihan", item.biaya ?: 0.0)
                            startActivity(
                                Intent(requireActivity(), MetodeBayarActivity::class.java)
                                    .putExtras(bundle)
                            )
                        }
                    }
                    KotaBatamR.id.btnInfo -> {
                        // Shown on the child fragment manager, so the sheet is tied to this
                        // fragment.
                        val bottomSheetDialogFragment = InfoSambDialogFragment.newInstance(item.getDeskStatus())
                        bottomSheetDialogFragment.show(childFragmentManager, "BottomSheet_Guide")
                    }
                }
            }
        })
        // iddaftar is read from prefs as an Int with default 0; onLoadSuccess writes it again
        // after each successful load.
        requireView().findViewById<AppCompatTextView>(R.id.iddaftar).text = Prefs.read().content("iddaftar", 0).toString()

        requireView().findViewById<RecyclerView>(R.id.samb_rv).apply {
            layoutManager = manager
            adapter = fastAdapter
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.samb_swype).setOnRefreshListener {
            requireView().findViewById<SwipeRefreshLayout>(R.id.samb_swype).isRefreshing = false
            // The spinner is stopped at once. A reload only starts when the last load has
            // finished, since showLoading clears isDataLoaded until the load ends in a result,
            // an empty result or an error.
            if (isDataLoaded) {
                resetData()
            }
        }

        // Unlike the swipe, this reloads whether or not the last load has finished.
        btnreload?.onClick {
            resetData()
        }
        // Collapses the list when it is shown, expands it otherwise
        requireView().findViewById<AppCompatImageView>(R.id.btnDown)?.onClick {
            // 0 is View.VISIBLE, so only a fully visible list is collapsed; the arrow turns 180
            // degrees when collapsed and back to 0 when expanded.
            if (requireView().findViewById<RecyclerView>(R.id.samb_rv)?.visibility == 0) {
                ViewCompat.animate(requireView().findViewById(R.id.btnDown)).rotation(180.0f).start()
                requireView().findViewById<RecyclerView>(R.id.samb_rv)?.visibility = View.GONE
            } else {
                ViewCompat.animate(requireView().findViewById(R.id.btnDown)).rotation(0.0f).start()
                requireView().findViewById<RecyclerView>(R.id.samb_rv)?.visibility = View.VISIBLE
            }
        }
        // Runs on every view creation, so a recreated view loads again into the kept adapter.
        presenter?.onLoadStatusSambungan(idUser)
    }

    /**
     * The adapter is cleared first because onLoadSuccess appends with add; without it a reload
     * would duplicate the rows.
     */
    fun resetData() {
        fastAdapter.clear()
        presenter?.onLoadStatusSambungan(idUser)
    }

    override fun createPresenter(): ISambSaatIniPresenter = mPresenter

    /**
     * Every presenter callback here calls requireView(), which throws once the view is gone, so
     * the view is detached before super.onDestroyView().
     */
    override fun onDestroyView() {
        if (presenter != null)
            mPresenter.dettachView()
        super.onDestroyView()
    }

    /**
     * The list is set INVISIBLE, not GONE, so it keeps its space while the progress view shows.
     */
    override fun showLoading() {
        super.showLoading()
        isDataLoaded = false
        requireView().findViewById<View>(R.id.sambsaatini_layprogress).visibility = View.VISIBLE
        requireView().findViewById<LinearLayoutCompat>(R.id.empty_state_sambsaatini).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.listContainer).visibility = View.INVISIBLE
    }

    /**
     * Only the progress and list views change; the empty state and reload views keep what the
     * result callbacks set.
     */
    override fun hideLoading() {
        super.hideLoading()
        requireView().findViewById<View>(R.id.sambsaatini_layprogress).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.listContainer).visibility = View.VISIBLE
    }

    /**
     * The message is not shown; the reload layout appears and the flag is set so a swipe can
     * reload again.
     */
    override fun onLoadError(message: String?) {
        isDataLoaded = true
        requireView().findViewById<View>(R.id.sambsaatini_layreload).visibility = View.VISIBLE
    }

    /**
     * Outside taps don't close the dialog; reload closes it and reloads only when connected,
     * otherwise it stays open, and settings opens the wireless settings screen.
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val btnreload: AppCompatButton = view.findViewById(R.id.btnreload)
        val btnsetting: AppCompatButton = view.findViewById(R.id.btnsetting)
        btnsetting.onClick {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        btnreload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                resetData()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The list is hidden before the dialog is shown; isDataLoaded is left unchanged here.
     */
    override fun showNoConnectivity() {
        super.showNoConnectivity()
        requireView().findViewById<LinearLayoutCompat>(R.id.listContainer).visibility = View.INVISIBLE
        showDialogNoConnection()
    }

    /**
     * The same onCreate bundle is applied after every load, following the add so the restored
     * state lines up with the new items.
     */
    override fun onLoadSuccess(items: List<IItem<*>>) {
        requireView().findViewById<AppCompatTextView>(R.id.iddaftar).text = Prefs.read().content("iddaftar", 0).toString()
        isDataLoaded = true
        requireView().findViewById<View>(R.id.sambsaatini_layreload).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.listContainer)?.visibility = View.VISIBLE
        with(fastAdapter) {
            add(items)
            withSavedInstanceState(mSavedInstanceState)
        }
    }

    /**
     * The list and reload views are hidden so only the empty state shows.
     */
    override fun onShowEmpty() {
        isDataLoaded = true
        requireView().findViewById<LinearLayoutCompat>(R.id.listContainer).visibility = View.GONE
        requireView().findViewById<View>(R.id.sambsaatini_layreload).visibility = View.GONE
        requireView().findViewById<LinearLayoutCompat>(R.id.empty_state_sambsaatini).visibility = View.VISIBLE
    }
}
