/*
 * Runs the payment-processing step of a stepper flow. When the step is selected it loads the
 * stored user and company data, builds a payment request from the saved transaction row and passes
 * it, with the stored token, to the presenter. The presenter answers through the view callbacks.
 * These either show an error or no-connection state with a reload button, or on success write the
 * returned invoice details back into the transaction row, set the Stash flags and tell the host
 * activity to proceed. The host context must implement both IOnProceedListener and ITrxManager,
 * which supply the proceed callback and the request URLs.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.progressbayar

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.evernote.android.state.State
import com.fxn.stash.Stash
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.listener.ITrxManager
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayProsesBayarResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DTransaksi
import id.zaltaria.database.DUser

class ProgressBayarFragment : MvpFragment<IProgressBayarMvpPresenter>(), IProgressBayarMvpView,
    Step {

    /**
     * Encrypts and decrypts values kept in the local database and formats amounts.
     */
    private val strUtils: IStringUtils = StringUtilsImpl()
    /**
     * Created with this fragment as its view; createPresenter hands out this same instance.
     */
    private val progressBayarPresenter: ProgressBayarPresenterImpl = ProgressBayarPresenterImpl(
        this, SchedulerProvider()
    )

    /**
     * Set in onAttach from the host; supplies the url and urlppob request values.
     */
    private var trxManager: ITrxManager? = null

    /**
     * Set by prosesBayar from the transaction row's idmetode.
     */
    @State
    var idMetode: Int? = 0

    private val mTag = ProgressBayarFragment::class.java.simpleName

    /**
     * Set in onAttach; called only after a successful payment has been stored.
     */
    private var onProceedListener: IOnProceedListener? = null

    /**
     * user, hpUser and email are set by loadDataUser; only hpUser and email go into the request.
     */
    @State
    var user: String? = null

    @State
    var hpUser: String? = null

    @State
    var email: String? = null

    /**
     * Set by loadDataPerusahaan and sent as tglmulaitagih.
     */
    @State
    var tglMulaiTagih: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Both casts target the same host; if it implements only one of the interfaces, the cast
        // fails and is rethrown as a ClassCastException with a plain message.
        try {
            onProceedListener = context as IOnProceedListener
            trxManager = context as ITrxManager
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement onSomeEventListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binds the listeners again from the current context
        onAttach(context ?: return)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.fragment_progress_bayar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatButton>(R.id.btnReload).onClick {

        }
    }

    override fun createPresenter(): IProgressBayarMvpPresenter = progressBayarPresenter

    companion object {

        /**
         * An argument Bundle is always set; "position" is put in it only when a value is given, so
         * null yields an empty Bundle.
         */
        @JvmStatic
        fun newInstance(position: Int?) = ProgressBayarFragment().apply {
            arguments = Bundle().apply {
                if (position != null) {
                    putInt("position", position)
                }
            }
        }
    }

    override fun verifyStep(): VerificationError? {
        // Returning null lets the stepper treat this step as valid with no checks.
        return null
    }

    override fun onSelected() {
        // The loaders fill hpUser, email and tglMulaiTagih, which prosesBayar reads, so they run
        // first. The finally still sends the request if a loader throws, using whatever fields
        // were set, and the exception then propagates.
        try {
            loadDataUser()
            loadDataPerusahaan()

        } finally {
            prosesBayar()

        }
    }

    override fun onError(error: VerificationError) {
        view?.findViewById<AppCompatButton>(R.id.btnReload)?.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.txtInfo1)!!.text = getErrorPayment()
    }

    override fun showProgressBayar() {
        view?.findViewById<AppCompatButton>(R.id.btnReload)?.visibility = View.GONE
        // The reload button is hidden while the request runs and shown again after 10000 ms (10
        // seconds), whether or not a result has arrived.
        Handler().postDelayed(
            {
                view?.findViewById<AppCompatButton>(R.id.btnReload)?.visibility =
                    View.VISIBLE
            }, 10000
        )
    }

    /**
     * The message argument is not used; the text always comes from getErrorPayment().
     */
    override fun onShowErrorProgressBayar(message: String?) {
        view?.findViewById<AppCompatButton>(R.id.btnReload)!!.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.txtInfo1)!!.text = getErrorPayment()
    }

    override fun onDissmisProgress() {
        // Only logs, at error level; no UI changes here.
        AppLogger.error(mTag, "onDissmisProgress ")
    }

    override fun onShowNoConnectionProgressBayar() {
        showDialogNoConnection()
        view?.findViewById<AppCompatButton>(R.id.btnReload)!!.visibility = View.VISIBLE
        view?.findViewById<AppCompatTextView>(R.id.txtInfo1)!!.text = noConnectionPayment
    }

    override fun onShowSuccessProgressBayar(data: LimaPayProsesBayarResponse.Data?) {
        // Text fields are encrypted before storage, and notransaksi fills the first two columns.
        // Amounts are BigDecimal values turned into plain strings first, so 1.5E+4 becomes "15000"
        // rather than scientific notation, and are then passed to stripTrailingZero.
        getTransaksiQueries()?.updateStep2(
            strUtils.encrypt(data?.notransaksi),
            strUtils.encrypt(data?.notransaksi),
            strUtils.encrypt(data?.tglinvoice),
            strUtils.encrypt(data?.norek),
            strUtils.encrypt(data?.namarek),
            strUtils.stripTrailingZero(data?.total?.toPlainString()),
            strUtils.stripTrailingZero(data?.kodeunik?.toPlainString()),
            strUtils.stripTrailingZero(data?.adminbank?.toPlainString()),
            strUtils.encrypt(data?.tglkadaluarsa)
        )
        // The Stash flags and the row status are written before onProceed, so the next step reads
        // the updated state.
        Stash.put("trxaktif", 1)
        Stash.put("trxstat", 2)
        Stash.put("tagihan", false)
        getTransaksiQueries()?.updateStatus(2)

        onProceedListener?.onProceed()

    }

    /**
     * An empty result is shown exactly like an error.
     */
    override fun onShowEmptyProgressBayar(message: String?) {
        onShowErrorProgressBayar(message)
    }

    @SuppressLint("CheckResult")
    fun prosesBayar() {
        // Reads the single stored transaction; its encrypted text columns are decrypted for the
        // request.
        val data: DTransaksi? = getTransaksiQueries()?.selectAll()?.executeAsOne()
        idMetode = data?.idmetode?.toInt()

        val prosesBayarRequest = HashMap<String, String?>().apply {
            this["nosamb"] = strUtils.decrypt(data?.nosamb)
            // Numeric columns use toString on a nullable value, so a missing row sends the text
            // "null", while a value such as 12 sends "12".
            this["idpdam"] = data?.idpdam.toString()
            this["namapdam"] = strUtils.decrypt(data?.namapdam)
            this["idbank"] = data?.idbank.toString()
            this["namabank"] = strUtils.decrypt(data?.namabank)
            this["jumlah"] = data?.jumlah.toString()
            this["tagihan"] = data?.tagihan.toString()
            this["biayaadmin"] = data?.biayaadmin.toString()
            this["url"] = trxManager?.getURLParam()
            this["urlppob"] = trxManager?.getURLPPOB()
            this["metode"] = strUtils.decrypt(data?.metode)
            this["namauser"] = strUtils.decrypt(data?.user)
            this["hpuser"] = hpUser
            this["email"] = email
            this["namapel"] = strUtils.decrypt(data?.namapel)
            this["timezone"] = strUtils.getTimeZone()
            this["tglmulaitagih"] = tglMulaiTagih
            // device_id and the auth token both come from Stash, under the keys "uID" and "token".
            this["device_id"] = Stash.getString("uID")
        }
        AppLogger.debug(mTag, "$prosesBayarRequest")
        presenter?.onProsesTransaksiBayar(prosesBayarRequest, Stash.getString("token"))
    }

    fun showDialogNoConnection() {
        val dialog = MaterialDialog(requireActivity()).customView(
            R.layout.view_disconnect_layout
        )

        val view = dialog.getCustomView()
        val btnReload = view.findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = view.findViewById<AppCompatButton>(R.id.btnsetting)

        btnSetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        btnReload.onClick {
            // Reload closes the dialog only once a connection is reported; otherwise the dialog
            // stays open.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
            }
        }
        // Touches outside the dialog do not close it.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    @SuppressLint("CheckResult")
    fun loadDataUser() {
        // The user row is decrypted into fields; user itself is not sent, since the request takes
        // namauser from the transaction row.
        val db: DUser? = getUserQueries()?.selectAll()?.executeAsOne()
        user = strUtils.decrypt(db?.nama)
        hpUser = strUtils.decrypt(db?.handphone)
        email = strUtils.decrypt(db?.email)

    }

    @SuppressLint("CheckResult")
    fun loadDataPerusahaan() {
        val data: DPerusahaan? = getPerusahaanQueries()?.selectAll()?.executeAsOne()
        // The stored billing start date is kept for the tglmulaitagih request field.
        tglMulaiTagih = strUtils.decrypt(data?.tgltagih)
    }
}
