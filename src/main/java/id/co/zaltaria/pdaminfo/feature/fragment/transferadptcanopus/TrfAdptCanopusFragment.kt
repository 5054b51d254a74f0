/*
 * Fills one step of a stepper flow with the stored transaction. Each time the step is selected,
 * loadDataTrx reads the transaction row, decrypts its invoice number and date, reformats the date
 * and fills the invoice, date and amount views. It keeps the bank id, method id and total in
 * @State fields so they survive a state restore. The next button hands control to the host
 * activity through the proceed listener, which onAttach requires the host to provide. verifyStep
 * always passes, so the stepper never holds the user on this step.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.transferadptcanopus

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.TimeUtils
import com.evernote.android.state.State
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.Const
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class TrfAdptCanopusFragment : BaseFragment(), Step {

    /**
     * Set only by loadDataTrx from the row's idbank; null if the row or its idbank is missing.
     */
    @State
    var idBank: Int? = 0

    @State
    var idMetode: Int? = 0

    /**
     * Total as text; when no row is found, calling toString on the null total stores the string
     * "null".
     */
    @State
    var mValue: String? = null

    /**
     * Assigned in onCreate, so loadDataTrx must not run before onCreate or it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var strUtils: IStringUtils

    var onProceedListener: IOnProceedListener? = null
    val mTag: String = TrfAdptCanopusFragment::class.java.simpleName

    @AddTrace(name = "TrfAdptCanopusTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        strUtils = StringUtilsImpl()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement IOnProceedListener; a failed cast is rethrown with a
        // message, so attaching to any other host crashes at once.
        try {
            onProceedListener = context as IOnProceedListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_trf_adpt_canopus, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Calls onProceed first and then logs the click under this class's tag; the log is still
        // written when no listener is set.
        view.findViewById<View>(R.id.btnNextPay)
                .onClick {
                    if (onProceedListener != null) onProceedListener!!.onProceed()
                    saveLogAnalytics("Menekan tombol melanjutkan pembayaran", mTag)
                }
    }

    @SuppressLint("CheckResult")
    fun loadDataTrx() {
        val data = getTransaksiQueries()?.selectAll()?.executeAsOne()
        mValue = data?.total.toString()

        // The invoice number is only decrypted when the view is present
        val noinv: AppCompatTextView? = view?.findViewById(R.id.tNoInvoice)
        noinv?.text = strUtils.decrypt(data?.notrans)

        // The ids are stored as Ints and are null when the row or the column is null.
        val idbank = data?.idbank?.toInt()
        val idmetode = data?.idmetode?.toInt()
        val tglInv = strUtils.decrypt(data?.tglinvoice)


        // The decrypted date text is parsed with the Const.date1dump pattern and written back out
        // with the Const.date1 pattern for display.
        val formatTanggal = TimeUtils.string2Date(tglInv, Const.date1dump)
        val tglinv = TimeUtils.date2String(formatTanggal, Const.date1)

        idBank = idbank
        idMetode = idmetode

        val tgl: AppCompatTextView? = view?.findViewById(R.id.tTglInvoice)
        tgl?.text = tglinv

        val jum: AppCompatTextView? = view?.findViewById(R.id.jumTrf)
        // The total goes through the shared rupiah formatter from strUtils, so the amount shows in
        // the same currency format as elsewhere.
        jum?.text = data?.total.let { strUtils.rupiahFormat().format(it) }
    }

    /**
     * The stepper calls this each time the step becomes the current one, so the views are reloaded
     * with fresh data on every visit.
     */
    override fun onSelected() {
        loadDataTrx()
    }

    /**
     * Returning null marks the step as valid, so the stepper always lets the user move on.
     */
    override fun verifyStep(): VerificationError? {
        return null
    }

    override fun onError(error: VerificationError) {}

    companion object {

        /**
         * The position is put in the arguments only when it is non-null, but an arguments bundle
         * is always attached, even if it is empty.
         */
        fun newInstance(position: Int?): TrfAdptCanopusFragment {
            val fragment = TrfAdptCanopusFragment()
            val args = Bundle()
            position?.let { args.putInt("position", it) }

            fragment.arguments = args
            return fragment
        }
    }
}
