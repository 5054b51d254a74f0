/*
 * Runs one step of a payment stepper. It shows the total bill and lists the bank payment methods
 * read from local queries. Picking a method stores a draft transaction row and asks the presenter
 * for the bill breakdown. When the breakdown arrives, the row is updated, its fields are reloaded
 * and the proceed button is enabled. Pressing proceed checks the last transaction: if one exists
 * it replaces the stored row and closes the host activity through a status dialog, otherwise the
 * host is told to move on. The host context must implement IOnProceedListener and ITrxManager, and
 * the @State fields survive recreation through RincianBayarFragment$$StateSaver.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.rincianbayar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.NetworkUtils
import com.evernote.android.state.State
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.mikepenz.fastadapter.select.getSelectExtension
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import com.wang.avi.AVLoadingIndicatorView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.detilrincian.DetilRincianActivity
import id.co.zaltaria.pdaminfo.item.MetodePembayaranItem
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.listener.ITrxManager
import id.co.zaltaria.pdaminfo.listener.Trx
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayRincianTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.RincianTagResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.service.RxBusUpdateTransaksi
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class RincianBayarFragment : MvpFragment<IRincianBayarMvpPresenter>(), IRincianBayarMvpView,
    Step {

    /**
     * Hands the base class the presenter held in the rincianPresenter field, which is built at
     * construction with this fragment as its view.
     */
    override fun createPresenter() : IRincianBayarMvpPresenter = rincianPresenter

    override fun onDestroyView() {
        // The null check is on the base presenter, but the detach call goes directly to the
        // rincianPresenter field; it runs before super so the view is still present at that point.
        if (presenter != null) rincianPresenter.dettachView()
        super.onDestroyView()
    }

    // Lists every payment method of each bank whose maximum bill covers the total bill
    @Suppress("NestedLambdaShadowedImplicitParameter")
    @SuppressLint("CheckResult")
    fun loadDataBankMetode() {

        // Clearing first makes repeated calls rebuild the list instead of appending duplicates.
        items?.clear()
        val beanBankMetode = getBankMetodeQueries()?.selectAll()?.executeAsList()
        beanBankMetode.orEmpty().forEach {
            // Both totalTagihan and maxtagihan are asserted non-null, so a missing value throws;
            // the bound is inclusive, e.g. a total of 150000 passes a maxtagihan of 150000 but not
            // one of 100000.
            if (totalTagihan!! <= it.maxtagihan!!.toDouble()) {
                val beanMetodeBayar =
                    getMetodeBayarQueries()?.selectmetodeBayarById(it.idMetode)
                        ?.executeAsList()
                beanMetodeBayar.orEmpty().forEach { v ->
                    val pilihmetodeItem = MetodePembayaranItem()
                    // The item keeps idMetodeRev as its method id, while the lookup above used
                    // idMetode; later calls (loadRincian, the insert) send idMetodeRev.
                    pilihmetodeItem.setIdBank(it.idbank.toInt())
                    pilihmetodeItem.setIdMetode(it.idMetodeRev.toInt())
                    // Bank and method text is stored encrypted and is decrypted only for display
                    // here.
                    pilihmetodeItem.setNamaBank(strUtils.decrypt(it.nama))
                    pilihmetodeItem.setLogo(strUtils.decrypt(it.logo))
                    pilihmetodeItem.setMetodeBayar(strUtils.decrypt(v.nama))
                    pilihmetodeItem.setKodeMetodeBayar(strUtils.decrypt(v.kode))
                    items?.add(pilihmetodeItem)
                }
            }
        }

        // Replaces the adapter's whole content with the rebuilt list; an empty result clears the
        // rows.
        items?.let { fastAdapter.set(it) }
    }

    /**
     * Attaches the same fastAdapter instance to ket_rv, so it would show the same items as
     * metode_rv; requireView means it must run after onCreateView.
     */
    fun fastAdapterKeteranganBayar() {
        val llm = LinearLayoutManager(requireActivity())
        llm.isSmoothScrollbarEnabled = true
        requireView().findViewById<RecyclerView>(R.id.ket_rv).layoutManager = llm
        requireView().findViewById<RecyclerView>(R.id.ket_rv).setHasFixedSize(true)
        // RecyclerView throws IllegalStateException if stable ids change after observers are
        // registered, so the flag is set only when it is not already on.
        if (!fastAdapter.hasStableIds()) fastAdapter.setHasStableIds(true)
        fastAdapter.verboseLoggingEnabled = true
        requireView().findViewById<RecyclerView>(R.id.ket_rv).adapter = fastAdapter
    }

    /**
     * Wraps onCreate in a Firebase Performance trace.
     */
    @AddTrace(name = "RincianBayarTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-runs the host casts in onAttach (including super.onAttach) with the current context;
        // a host lacking either interface makes this throw ClassCastException.
        context?.let { onAttach(it) }
        // The adapter is created here because onViewCreated and loadDataBankMetode use the
        // lateinit field.
        fastAdapter = FastItemAdapter()
        mSavedInstanceState = savedInstanceState
        // getDouble yields 0.0 when the key is missing; totalTagihan becomes null only when there
        // are no arguments at all.
        totalTagihan = arguments?.getDouble("totalTagihan")
        @Suppress("UNCHECKED_CAST")
        pKetBayar = arguments?.getSerializable("keterangan") as HashMap<Int, PKetBayar?>
    }
    @JvmField
    val strUtils : IStringUtils = StringUtilsImpl()

    /**
     * The host context must implement both listener interfaces; a failed cast is rethrown as a
     * ClassCastException that names the context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onProceedListener = context as IOnProceedListener
            trxManager = context as ITrxManager
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement onSomeEventListener")
        }
    }
    @JvmField
    var trxManager : ITrxManager?  = null
    @JvmField
    var onProceedListener : IOnProceedListener? = null
    @JvmField
    val mTag = RincianBayarFragment::class.java.simpleName

    /**
     * Step verification errors are only logged; the user sees nothing.
     */
    override fun onError(error: VerificationError) {
        AppLogger.error(mTag,error.errorMessage)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_metode_pembayaran, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Shows the argument total in rupiah format with ",-" appended; onShowDataRincian later
        // overwrites this text with the server total.
        requireView().findViewById<AppCompatTextView>(R.id.mTotTagihan).text = java.lang.String.format("${strUtils.rupiahFormat().format(totalTagihan)},-")
        // Proceed stays disabled until a breakdown arrives and onShowDataRincian calls
        // enableButton.
        disableButton()
        val llm = LinearLayoutManager(activity)
        llm.isSmoothScrollbarEnabled = true

        requireView().findViewById<RecyclerView>(R.id.metode_rv).layoutManager = llm
        if (!fastAdapter.hasStableIds()) fastAdapter.setHasStableIds(true)
        fastAdapter.verboseLoggingEnabled = true
        val selectExtension =
            fastAdapter.getSelectExtension()
        // Single selection without deselection, so one method stays chosen once picked.
        selectExtension.isSelectable = true
        selectExtension.multiSelect = false
        selectExtension.allowDeselection = false

        // Acts only when the clicked row's view reports selected; returning false leaves the click
        // unconsumed by this listener.
        fastAdapter.onClickListener =
            { v : View?, adapter : IAdapter<IItem<*>>, item: IItem<*>, position : Int ->
                if (item is MetodePembayaranItem) {
                    if (v != null) {
                        if (v.isSelected) {
                            // Blocks further picks while the breakdown loads; onShowDataRincian
                            // turns selection back on.
                            selectExtension.isSelectable = false
                            // Passes the fragment's stored PDAM id, connection number and user
                            // contact fields filled by loadData and loadDataTransaksi.
                            loadRincian(
                                item.getIdBank(),
                                item.getIdMetode(),
                                idPDAM,
                                noSambTrx,
                                user,
                                hpUser,
                                email
                            )
                            try {
                                // Stores a draft row for the chosen method: text values, including
                                // the blank ones, go through encrypt, ids are widened to Long, and
                                // the last argument is 0.
                                getTransaksiQueries()?.insert(
                                    strUtils.encrypt(""),
                                    item.getIdMetode().toLong(),
                                    strUtils.encrypt(item.getKodeMetodeBayar()),
                                    strUtils.encrypt(noSambTrx),
                                    strUtils.encrypt(namaPelTrx),
                                    strUtils.encrypt(""),
                                    strUtils.encrypt(""),
                                    strUtils.encrypt(""),
                                    idPDAM.toLong(),
                                    strUtils.encrypt(namaPDAM),
                                    item.getIdBank().toLong(),
                                    strUtils.encrypt(item.getNamaBank()),
                                    strUtils.encrypt(item.getLogoBank()),
                                    0
                                )
                                // The bank id reaches the host only if the insert did not throw.
                                trxManager?.saveIdBank(item.getIdBank())
                            } catch (e: Exception) {
                                // Insert failures are only logged; the breakdown request above has
                                // already been sent.
                                AppLogger.error(
                                    mTag,
                                    e
                                )
                            }
                        }
                    }
                }
                false
            }
        requireView().findViewById<RecyclerView>(R.id.metode_rv).adapter = fastAdapter
        // Draws a divider inside every row, including after the last one, with a 16dp margin.
        requireView().findViewById<RecyclerView>(R.id.metode_rv)
            .addItemDecoration(
                HorizontalDividerItemDecoration.Builder(activity)
                    .positionInsideItem(true)
                    .color(ColorUtils.string2Int("#ededed"))
                    .margin(ConvertUtils.dp2px(16F))
                    .showLastDivider()
                    .build()
            )

        // Fills the list only after the adapter has been attached.
        loadDataBankMetode()
        requireView().findViewById<View>(R.id.btnLanjut)
            .onClick {
                // jumlahRek comes from the stored row's jumlah via loadDataTransaksi; 0 shows the
                // error dialog of kind 2, and null throws.
                if (jumlahRek!! > 0) {
                    showDialogQ(
                        informasi,
                        lanjutTrx,
                        ya,
                        nanti,
                        { materialDialog: MaterialDialog ->
                            if (NetworkUtils.isConnected()){
                                presenter?.onLoadTrxAkhir(
                                    idPDAM,
                                    noSambTrx,
                                    strUtils.getTimeZone(),
                                    Stash.getString("token")
                                )
                            } else {
                                // Kind 2 makes the dialog's reload retry the last-transaction
                                // check, not the breakdown.
                                showDialogNoConnection(2)
                            }
                            // Dismisses the confirmation in both branches.
                            materialDialog.dismiss()
                        }
                    ) { materialDialog: MaterialDialog -> materialDialog.cancel() }
                } else {
                    showDialogError(2)
                }
                // The analytics event is logged on every press, whichever branch ran.
                saveLogAnalytics("Menekan tombol proses bayar",mTag)
            }
        requireView().findViewById<View>(R.id.tblDetil)
            .onClick {
                val bundle = Bundle()
                // The two ids are added only when non-null, so DetilRincianActivity gets no entry
                // for a missing id.
                idBankTrx?.let { it1 -> bundle.putInt("idBankTrx", it1) }
                idMetodeByr?.let { it1 -> bundle.putInt("idMetodeByr", it1) }
                bundle.putInt("idPDAM", idPDAM)
                bundle.putString("noSambTrx", noSambTrx)
                bundle.putString("user", user)
                bundle.putString("hpUser", hpUser)
                bundle.putString("email", email)
                // The URL parameter comes from the host through trxManager.
                bundle.putString("urlParam", trxManager?.getURLParam())
                val dialog = Intent(requireActivity(), DetilRincianActivity::class.java)
                dialog.putExtras(bundle)
                startActivity(dialog)
            }
    }

    val informasi by bindString(R.string.informasi)
    val lanjutTrx by bindString(R.string.continue_transaction)
    val nanti by bindString(R.string.nanti)
    @State
    var totalTagihan: Double? = 0.0
    @State
    var pKetBayar: HashMap<Int, PKetBayar?> = HashMap()
    @State
    var byaAdmin: Double? = 0.0
    /**
     * Built eagerly with this fragment as the view, so it exists before createPresenter is called.
     */
    @JvmField
    val rincianPresenter = RincianBayarPresenterImpl(this, SchedulerProvider())
    /**
     * Backing list for metode_rv, rebuilt by loadDataBankMetode.
     */
    @JvmField
    val items : ArrayList<MetodePembayaranItem>? = ArrayList()
    @State
    var noSambTrx: String? = null
    @State
    var namaPDAM: String? = null
    @State
    var metodeByr: String? = null
    @State
    var namaPelTrx: String? = null
    @State
    var tglMulaiTagih: String? = null
    private val errorLoad by bindString(R.string.error_load_trx)
    @State
    var idMetodeByr: Int? = 0
    @State
    var idBankTrx: Int? = 0
    @State
    var namaBankTrx: String? = null
    @State
    var logoBankTrx: String? = null
    @State var jumlahRek: Int? = 0
    @State var idMetode: Int? = 0
    /**
     * A plain Int, so the state saver uses putInt/getInt instead of the boxed variants.
     */
    @State var idPDAM = 0
    @State var namaMetode: String? = null
    @State var totalTag: Double? = 0.0
    @State var user: String? = null
    @State var hpUser: String? = null
    @State var email: String? = null
    /**
     * Assigned in onCreate; any use before that throws.
     */
    lateinit var fastAdapter : FastItemAdapter<IItem<*>>
    @JvmField
    var mSavedInstanceState : Bundle? = null

    /**
     * Reload acts only when connected: it dismisses, then kind 1 retries the breakdown with the
     * stored ids and kind 2 retries the last-transaction check; any other kind only dismisses.
     * When offline the dialog stays open, and the settings button opens wireless settings without
     * closing it.
     */
    fun showDialogNoConnection(jenis: Int?) {
        val dialog =
            MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val dialogView = dialog.getCustomView()
        val reload =
            dialogView.findViewById<AppCompatButton>(R.id.btnreload)
        dialogView.findViewById<AppCompatButton>(R.id.btnsetting)
            .onClick {
                val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                startActivity(intent)
            }
        reload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                if (jenis == 1) loadRincian(
                    idBankTrx,
                    idMetodeByr,
                    idPDAM,
                    noSambTrx,
                    user,
                    hpUser,
                    email
                ) else if (jenis == 2) presenter?.onLoadTrxAkhir(
                    idPDAM,
                    noSambTrx,
                    strUtils.getTimeZone(),
                    Stash.getString("token")
                )
            }
        }
        // Touches outside cannot close it, so the user must use a button.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Same retry kinds as showDialogNoConnection, but reload dismisses and retries without
     * checking the network, and the close icon (from KotaBatamR resources) just dismisses.
     */
    fun showDialogError(jenis: Int?) {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_error_layout)
        val dialogView = dialog.getCustomView()
        val reload =
            dialogView.findViewById<AppCompatButton>(R.id.btnreload)
        dialogView.findViewById<AppCompatImageView>(KotaBatamR.id.tblClose)
            .onClick { dialog.dismiss() }
        reload.onClick {
            dialog.dismiss()
            if (jenis == 1) loadRincian(
                idBankTrx,
                idMetodeByr,
                idPDAM,
                noSambTrx,
                user,
                hpUser,
                email
            ) else if (jenis == 2) presenter?.onLoadTrxAkhir(
                idPDAM,
                noSambTrx,
                strUtils.getTimeZone(),
                Stash.getString("token")
            )
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // FastAdapter writes its selection into outState and returns that same bundle, which is
        // then handed to super.
        super.onSaveInstanceState(fastAdapter.saveInstanceState(outState))
    }

    @SuppressLint("CheckResult")
    fun loadDataTransaksi() {
        // executeAsOne expects exactly one transaction row: none or several make it throw, so a
        // row must already exist when this runs.
        val trx = getTransaksiQueries()?.selectAll()?.executeAsOne()
        idBankTrx = trx?.idbank?.toInt()
        namaBankTrx = strUtils.decrypt(trx?.namabank)
        idMetodeByr = trx?.idmetode?.toInt()
        // The row's idpdam is asserted non-null; a null throws here.
        idPDAM = trx?.idpdam?.toInt()!!
        noSambTrx = strUtils.decrypt(trx.nosamb)
        namaPDAM = strUtils.decrypt(trx.namapdam)
        metodeByr = strUtils.decrypt(trx.metode)
        namaPelTrx = strUtils.decrypt(trx.namapel)
        // Pushes the stored method id to the host so later steps can read it.
        trxManager?.saveIdMetodeByr(trx.idmetode?.toInt())
        jumlahRek = trx.jumlah?.toInt()
        byaAdmin = trx.biayaadmin?.toDouble()
        totalTag = trx.total?.toDouble()
        logoBankTrx = strUtils.decrypt(trx.logobank)
    }

    @SuppressLint("CheckResult")
    fun loadData() {
        // Each table is read with executeAsOne, so the company and user tables must each hold
        // exactly one row.
        val perusahaan = getPerusahaanQueries()?.selectAll()?.executeAsOne()
        tglMulaiTagih = strUtils.decrypt(perusahaan?.tgltagih)
        val pengguna = getUserQueries()?.selectAll()?.executeAsOne()
        email = strUtils.decrypt(pengguna?.email)
        user = strUtils.decrypt(pengguna?.nama)
        hpUser = strUtils.decrypt(pengguna?.handphone)
    }

    /**
     * The stepper calls this when the step is shown; user data loads first, then the stored
     * transaction.
     */
    override fun onSelected() { loadData(); loadDataTransaksi() }

    /**
     * The step never blocks moving forward.
     */
    override fun verifyStep(): VerificationError? = null

    override fun onShowEmptyRincian(message: String?) {
        // An empty breakdown response offers a kind 1 retry that reloads the breakdown.
        showDialogError(1)
    }

    override fun onShowNoConnectionRincian() {
        showDialogNoConnection(1)
    }

    override fun onShowLoadDataRincian() {
        requireView().findViewById<RelativeLayout>(R.id.layTotalDetil).visibility = View.INVISIBLE
        requireView().findViewById<AVLoadingIndicatorView>(R.id.progressTot).visibility = View.VISIBLE
        disableButton()
    }

    /**
     * Updates the draft row with the count, plus the bill and admin fee as plain strings with
     * trailing zeros stripped (not encrypted), and encrypts the user contact fields. It then shows
     * the server total, reveals the detail button and reloads the row so jumlahRek is set before
     * enabling proceed and selection.
     */
    override fun onShowDataRincian(data: LimaPayRincianTagihanResponse.Data?, namaUser: String?, hpUser: String?, email: String?, total: Float?) {
        getTransaksiQueries()?.let {
            it.updateStep1(data?.total?.jumlah?.toLong(),
                strUtils.stripTrailingZero(data?.total?.tagihan?.toPlainString()),
                strUtils.stripTrailingZero(data?.total?.biayaadmin?.toPlainString()),
                strUtils.encrypt(namaUser),
                strUtils.encrypt(hpUser),
                strUtils.encrypt(email),

                )
        }
        requireView().findViewById<AppCompatTextView>(R.id.mTotTagihan).text =
            String.format(strUtils.rupiahFormat().format(total) + ",-")
        requireView().findViewById<AppCompatTextView>(R.id.tblDetil).visibility =
            View.VISIBLE
        loadDataTransaksi()
        enableButton()
        fastAdapter.getSelectExtension().isSelectable = true
    }

    /**
     * The greyed background and text match the disabled state; the listener set in onViewCreated
     * stays attached.
     */
    fun disableButton() {
        requireView().findViewById<AppCompatButton>(R.id.btnLanjut)
            .background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary_grey)
        requireView().findViewById<AppCompatButton>(R.id.btnLanjut).setTextColor(Color.parseColor("#919191"))
        requireView().findViewById<AppCompatButton>(R.id.btnLanjut).isEnabled = false
    }

    fun enableButton() {
        requireView().findViewById<AppCompatButton>(R.id.btnLanjut)
            .background = ContextCompat.getDrawable(requireContext(), R.drawable.button_primary)
        requireView().findViewById<AppCompatButton>(R.id.btnLanjut).setTextColor(Color.parseColor("#FFFFFF"))
        requireView().findViewById<AppCompatButton>(R.id.btnLanjut).isEnabled = true
    }

    /**
     * Reverses onShowLoadDataRincian but leaves the button state to the success path.
     */
    override fun onDissmisLoadDataRincian() {
        requireView().findViewById<RelativeLayout>(R.id.layTotalDetil).visibility = View.VISIBLE
        requireView().findViewById<AVLoadingIndicatorView>(R.id.progressTot).visibility = View.GONE
    }

    override fun onShowErrorLoadRincian(message: String?) {
        showDialogError(1)
    }

    /**
     * Called when a last transaction exists. Any stored rows are deleted first so the table keeps
     * a single row for executeAsOne readers. The checkout URL goes to Stash encrypted, the
     * response is saved as a full row with idpdam taken from the company table, and the status
     * dialog follows.
     */
    override fun onShowSuccessCek(data: LimaPayTrxTerakhirResponse.Data?, adaTrx: Boolean, idMetode: Int, status: Int) {
        val pel = getPelangganQueries()?.selectAll()?.executeAsOne()
        val per = getPerusahaanQueries()?.selectAll()?.executeAsOne()
        val user = getUserQueries()?.selectAll()?.executeAsOne()
        // selectCount is asserted non-null, so a missing query object throws here.
        if (getTransaksiQueries()?.selectCount()?.executeAsOne()?.toInt()!! > 0) getTransaksiQueries()?.delete()
        Stash.put("checkouturl", strUtils.encrypt(data?.checkoutUrl))

        getTransaksiQueries()?.insertAll(
            strUtils.encrypt(data?.notrans),
            strUtils.encrypt(data?.notrans),
            strUtils.encrypt(data?.norek),
            strUtils.encrypt(data?.namarek),
            strUtils.encrypt(data?.tgltransaksi),
            strUtils.encrypt(data?.tglinvoice),
            data?.idmetode?.toLong(),
            strUtils.encrypt(data?.metode),
            strUtils.encrypt(data?.nosamb),
            strUtils.encrypt(data?.namapel),
            per?.idpdam,
            strUtils.encrypt(data?.namapdam),
            data?.idbank?.toLong(),
            strUtils.encrypt(data?.namabank),
            strUtils.encrypt(data?.logobank),
            data?.jumlah?.toLong(),
            strUtils.stripTrailingZero(data?.tagihan?.toPlainString()),
            strUtils.stripTrailingZero(data?.biayaadmin?.toPlainString()),
            strUtils.stripTrailingZero(data?.adminBank?.toPlainString()),
            strUtils.stripTrailingZero(data?.kodeunik?.toPlainString()),
            strUtils.stripTrailingZero(data?.total?.toPlainString()),
            strUtils.encrypt(data?.user),
            user?.email,
            user?.handphone,
            pel?.alamatpel,
            pel?.nama_provinsi,
            pel?.nama_kabupaten,
            "",
            strUtils.encrypt(data?.expired),
            data?.status?.toLong()
        )
        showDialogStatusBayar()
    }

    /**
     * The OK button sets the Stash session flags, sets the row's status to 2, posts a Trx update
     * on the bus and finishes the host with RESULT_OK. A NullPointerException from the bus is only
     * logged, so the activity still finishes.
     */
    fun showDialogStatusBayar() {
        val dialog =
            MaterialDialog(requireActivity()).customView(R.layout.view_statustag_layout)
        dialog.getCustomView().findViewById<AppCompatButton>(R.id.btnoke)
            .onClick {
                dialog.dismiss()
                Stash.put("trxaktif", 1)
                Stash.put("trxstat", 2)
                Stash.put("tagihan", true)
                getTransaksiQueries()?.updateStatus(2)
                Stash.put("trxsession", true)
                try {
                    RxBusUpdateTransaksi.instance.gantiStatus(Trx(true, false))
                } catch (e: NullPointerException) {
                    AppLogger.error(mTag, e)
                }
                requireActivity().setResult(Activity.RESULT_OK, null)
                requireActivity().finish()
            }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Only logs.
     */
    override fun onShowBankInformation() { AppLogger.info(mTag,"onShowBankInformation") }

    override fun onShowNoConnectionTrxTerakhir() {
        showDialogNoConnection(2)
    }

    override fun onShowErrorTrxTerakhir() {
        showDialogError(2)
    }

    /**
     * No previous transaction means the host advances to the next step.
     */
    override fun onShowEmptyTrxTerakhir() { onProceedListener?.onProceed() }

    override fun onHideLoadTrxTerakhir() { dismissDialogProg() }

    /**
     * Shows a progress dialog styled with DialogMohonTunggu; onHideLoadTrxTerakhir removes it.
     */
    override fun onShowLoadTrxTerakhir() { showDialogProg(R.style.DialogMohonTunggu) }

    /**
     * Builds the breakdown request; the connection number is base64url-encoded and trimmed, and
     * the timezone, host URL parameter and Stash token are added before the presenter is called.
     */
    fun loadRincian(idBankTrx: Int?, idMetodeByr: Int?, idPDAM: Int?, noSambTrx: String?, user: String?, hpUser: String?, email: String?) {
        val tagihan = RincianTagResponse()
        tagihan.idbank = idBankTrx
        tagihan.idmetodebayar = idMetodeByr
        tagihan.idpdam = idPDAM
        tagihan.nosamb = strUtils.base64UrlEncode(noSambTrx)?.trim()
        tagihan.timezone = strUtils.getTimeZone()
        tagihan.url = trxManager?.getURLParam()
        presenter?.onLoadDataRincianBayar(tagihan, user, hpUser, email, Stash.getString("token"))
    }

    companion object {
        /**
         * onCreate reads back only keterangan and totalTagihan; a null totalTagihan throws at the
         * assertion, and position is stored only when given.
         */
        @JvmStatic fun newInstance(position: Int?, namaMetode: String?, keterangan: java.util.HashMap<Int?,PKetBayar?>, totalTagihan: Double?): RincianBayarFragment {
            val fragment = RincianBayarFragment()
            val bundle = Bundle()
            if (position != null) bundle.putInt("position", position)
            bundle.putString("namaMet", namaMetode)
            bundle.putSerializable("keterangan", keterangan)
            bundle.putDouble("totalTagihan", totalTagihan!!)
            fragment.arguments = bundle
            return fragment
        }
    }
}
