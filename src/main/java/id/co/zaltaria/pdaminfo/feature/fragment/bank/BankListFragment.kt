/*
 * Shows the banks that accept a chosen payment method, as one step of a stepper, and stores the
 * user's pick as a new transaction row. newInstance packs the method details, the transaction
 * parcel and the bill total into the arguments, and onCreate copies them into @State fields.
 * onAttach binds the attached context as both proceed listener and transaction manager.
 * onViewCreated wires the list and its click handler, then loadDataBankMetode fills the adapter
 * with the banks whose maximum bill covers the total. A click encrypts the transaction fields,
 * inserts them, saves the bank id and asks the host to move on.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.bank

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ConvertUtils
import com.evernote.android.state.State
import com.google.firebase.perf.metrics.AddTrace
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.item.BankItem
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.listener.ITrxManager
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import java.util.ArrayList

class BankListFragment : BaseFragment(), Step {
    @JvmField val mTag: String = BankListFragment::class.java.simpleName
    lateinit var strUtils: IStringUtils
    lateinit var fastAdapter: FastItemAdapter<IItem<out RecyclerView.ViewHolder>>
    @JvmField var mSavedInstanceState: Bundle? = null

    @JvmField var onProceedListener: IOnProceedListener? = null
    @JvmField var trxManager: ITrxManager? = null

    /**
     * Copied from the fragment arguments in onCreate, under the same keys that newInstance writes.
     */
    @State var idMetode: Int? = null
    @State var namaMetode: String? = null
    @State var metode: String? = null
    @State var deskMetode: String? = null
    @State var tglTrx: String? = null
    @State var parcel: PTransaksi? = null
    @State var totalTagihan:Double? = null


    @AddTrace(name = "BankListTrace", enabled = true /* optional */)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so fastAdapter and the copied fields
        // survive.
        setRetainInstance(true)
        this.mSavedInstanceState = savedInstanceState

        strUtils = StringUtilsImpl()

        // Re-runs the listener casts against the context this fragment is already attached to.
        context?.let { onAttach(it) }

        // getInt yields 0 when the key is missing, which newInstance allows for a null idMetode,
        // so idMetode becomes 0 rather than null whenever arguments exist.
        idMetode = arguments?.getInt("idmetode")
        namaMetode = arguments?.getString("namaMet")
        metode = arguments?.getString("metode")
        deskMetode = arguments?.getString("deskripsi")
        tglTrx = arguments?.getString("tgl")
        parcel = arguments?.getParcelable("data")
        // getDouble likewise yields 0.0 for a missing key.
        totalTagihan = arguments?.getDouble("totalTagihan")
        AppLogger.debug(mTag, "${parcel?.noSamb}")
        this.fastAdapter = FastItemAdapter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bank, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A context that implements neither interface fails here, and the error is rethrown
            // with a plain message.
            onProceedListener = context as IOnProceedListener?
            trxManager = context as ITrxManager?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val manager = LinearLayoutManager(activity)
        manager.isSmoothScrollbarEnabled = true
        view.findViewById<RecyclerView>(R.id.bank_rv).layoutManager = manager
        // A retained adapter may already be registered with a RecyclerView, and Android's
        // setHasStableIds throws once observers exist, so it is switched on only once.
        if (!fastAdapter.hasStableIds()) fastAdapter.setHasStableIds(true)
        fastAdapter.verboseLoggingEnabled = true
        // Only BankItem clicks act. Returning false leaves the click unconsumed for FastAdapter.
        fastAdapter.onClickListener = { v: View?, adapter: IAdapter<IItem<out RecyclerView.ViewHolder>>, item: IItem<out RecyclerView.ViewHolder>, position: Int ->
            if (item is BankItem) {
                try {
                    // Text fields are encrypted through strUtils before storage, while the ids are
                    // stored as Long values.
                    transaksiQueries?.insert(strUtils.encrypt(tglTrx),
                            item.getIdMetode().toLong(), strUtils.encrypt(metode), strUtils.encrypt(parcel?.noSamb),
                            strUtils.encrypt(parcel?.namaPel), strUtils.encrypt(parcel?.alamat), strUtils.encrypt(parcel?.provinsi),
                            strUtils.encrypt(parcel?.kabupaten), parcel?.idPDAM?.toLong(), strUtils.encrypt(parcel?.namaPDAM),
                            item.getIdBank().toLong(), strUtils.encrypt(item.getNamaBank()), strUtils.encrypt(item.getLogoBank()), 0L)
                    trxManager?.saveIdBank(item.getIdBank())
                    // The stepper advances only when the insert and saveIdBank succeed.
                    onProceedListener?.onProceed()
                } catch (e: Exception) {
                    // A failure in the insert, saveIdBank or onProceed is only logged, so the user
                    // stays on this step and can tap again.
                    AppLogger.error(mTag, e)
                }
            }
            false
        }

        view.findViewById<RecyclerView>(R.id.bank_rv).adapter = this.fastAdapter
        // Light grey dividers are drawn inside each item with a 16dp margin, including one after
        // the last row.
        view.findViewById<RecyclerView>(R.id.bank_rv).addItemDecoration(HorizontalDividerItemDecoration.Builder(this.activity)
                .positionInsideItem(true).color(ColorUtils.string2Int("#ededed")).margin(ConvertUtils.dp2px(16f)).showLastDivider().build())

        view.findViewById<AppCompatTextView>(R.id.txtMetodeBayar).text = namaMetode
        view.findViewById<AppCompatTextView>(R.id.txtDescMetbayar).text = deskMetode
        loadDataBankMetode()
    }

    override fun onSaveInstanceState(_outState: Bundle) {
        // The adapter writes its own state into the same bundle before the superclass saves it.
        super.onSaveInstanceState(this.fastAdapter.saveInstanceState(_outState))
    }

    @SuppressLint("CheckResult")
    fun loadDataBankMetode() {
        val list: MutableList<BankItem> = ArrayList()
        // idMetode must be non-null here. Rows are decrypted to build BankItem entries, then
        // set as the adapter's items in one call.
        bankMetodeQueries?.metodeBayarById(idMetode?.toLong()!!)?.executeAsList()
                ?.forEach {
                    // A bank is kept only if the bill fits its limit. For a limit of 100000, a
                    // total of 100000 keeps the row and 150000 drops it. Both values must be
                    // non-null.
                    if (totalTagihan!! <= it.maxtagihan!!) {
                        val item = BankItem()
                        item.setIdBank(it.idbank.toInt())
                        item.setIdMetode(it.idMetodeRev.toInt())
                        item.setNamaBank(strUtils.decrypt(it.nama))
                        item.setLogo(strUtils.decrypt(it.logo))
                        list.add(item)
                    }
                }
        // set replaces every item, so loading again, for example when a retained fragment
        // recreates its view, does not duplicate rows.
        fastAdapter.set(list)

        // Writes an analytics log each time the list is built.
        saveLogAnalytics("Menampilkan halaman daftar bank", mTag)
    }

    /**
     * The list is built in onViewCreated, so selecting the step needs no extra work.
     */
    override fun onSelected() {
    }

    override fun verifyStep(): VerificationError? {
        //return null if the user can go to the next step, create a new VerificationError instance otherwise
        return null
    }

    override fun onError(error: VerificationError) {
    }

    companion object {
        /**
         * position and idMetode are written only when non-null, while the strings and the parcel
         * are always written. totalTagihan must be non-null.
         */
        @JvmStatic
        fun newInstance(position: Int?, idMetode: Int?, metode: String?, namaMetode: String?, deskMetode: String?, tglTrx: String?,
                        parcel: PTransaksi?, totalTagihan: Double?): BankListFragment {
            val fragment = BankListFragment()
            val args = Bundle()
            if (position != null) {
                args.putInt("position", position)
            }
            if (idMetode != null) {
                args.putInt("idmetode", idMetode)
            }
            args.putString("metode", metode)
            args.putString("namaMet", namaMetode)
            args.putString("deskripsi", deskMetode)
            args.putString("tgl", tglTrx)
            args.putParcelable("data", parcel)
            args.putDouble("totalTagihan", totalTagihan!!)
            fragment.arguments = args
            return fragment
        }
    }
}
