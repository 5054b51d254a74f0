/*
 * Checks a user's password against the backend as one blocking step of a stepper login flow, then
 * signs in to Firebase Auth and hands off to the host login activity. The host must implement
 * IDataManager, which supplies the email when the step is selected, and onValidationSucceeded
 * reads the typed password and Stash values and passes them to the presenter. The presenter
 * answers through the view callbacks: a wrong password shows a snackbar, errors show a retry
 * dialog, and success runs onShowSuccessCek and then processLogin. The onSave methods store
 * company, customer, user, payment-method, bank and transaction rows through the query getters,
 * encrypting most text with strUtils. The email must be loaded and the password read before any
 * success callback arrives, since both are dereferenced with !!.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekpassword

import android.annotation.SuppressLint
import android.content.Context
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
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.BlockingStep
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.base.MvpFragment
import id.co.zaltaria.pdaminfo.feature.activity.forgetpass.ForgetPassActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.ILoginMvpView
import id.co.zaltaria.pdaminfo.listener.IDataManager
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

class CekPassFragment : MvpFragment<ICekPassMvpPresenter>(), BlockingStep, ICekPassMvpView {
    private val mTag = CekPassFragment::class.java.simpleName
    private val nopdam: String by bindString(R.string.no_company_reg)
    /**
     * Host activity, cast in onAttach; it is the source of the email in onSelected.
     */
    private var dataManager: IDataManager? = null
    /**
     * Filled by onSelected and read with !! in onValidationSucceeded and onShowSuccessCek, so it
     * must be set before either of them runs.
     */
    private var email: String? = null
    /**
     * Read from the password field in onValidationSucceeded and reused by onShowSuccessCek for the
     * Firebase sign-in; nothing else sets it.
     */
    private var mPassword: String? = null
    private val wrongPass: String by bindString(R.string.wrong_pass)
    private val noGService: String by bindString(R.string.google_play_service_not_installed)
    private val signFailed: String by bindString(R.string.signin_failed)
    private var mAuth: FirebaseAuth? = null
    /**
     * Encrypts and decrypts the text kept by the onSave methods and trims trailing zeros from
     * amounts.
     */
    private var strUtils: IStringUtils = StringUtilsImpl()

    /**
     * Built once with the fragment and returned by createPresenter, so the base class and
     * onDestroyView work on this same instance.
     */
    val mvpPresenter = CekPassPresenterImpl(this, SchedulerProvider())

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            dataManager = context as IDataManager
        } catch (e: ClassCastException) {
            // Attaching to a host that does not implement IDataManager fails here, and the cast
            // error is replaced by a new ClassCastException.
            throw ClassCastException("$context must implement onSomeEventListener")
        }

    }

    /**
     * Records onCreate as a Firebase Performance trace named CekPassTrace.
     */
    @AddTrace(name = "CekPassTrace", enabled = true /* Optional */)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mAuth = FirebaseAuth.getInstance()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val gServiceAvailable = CommonUtils.isGooglePlayServicesAvailable(requireActivity())

        // This is only a warning: the step stays usable without Google Play services.
        if (!gServiceAvailable) showSnackBar(view.findViewById<View>(R.id.rootlayout), noGService)

        view.findViewById<AppCompatTextView>(R.id.tvBtnFrgtPass).setOnClickListener {
            val intent = Bundle()
            // The email is passed to ForgetPassActivity under the key noHP, and it is null if
            // onSelected has not run yet.
            intent.putString("noHP", email)
            val reg = Intent(requireActivity(), ForgetPassActivity::class.java)
            reg.putExtras(intent)
            startActivity(reg)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_cek_pass, container, false)
    }

    override fun onDestroyView() {
        // Only the base presenter is checked for null. The detach goes to mvpPresenter, which
        // createPresenter returned as that presenter.
        if (presenter != null) {
            mvpPresenter.dettachView()
        }

        super.onDestroyView()
    }

    override fun createPresenter(): ICekPassMvpPresenter = mvpPresenter

    /**
     * Returning null means the stepper never reports a verification error for this step.
     */
    override fun verifyStep(): VerificationError? = null

    override fun showLoading() {
        super.showLoading()
        // Disables the password field while a check runs, so the input cannot change mid-request;
        // hideLoading enables it again.
        requireView().findViewById<TextInputLayout>(R.id.edtlaypassword).isEnabled = false
        requireView().findViewById<LinearLayoutCompat>(R.id.cekpass_progress).visibility = View.VISIBLE
    }

    // No open transaction: the login is done all the same.
    override fun onShowEmpty() {
        onShowSuccessCek(false, 0, 0)
    }

    override fun onError(message: String?) {
        super.onError(message)

        // Any presenter error wipes all seven local tables before the retry dialog appears, so a
        // retry starts with no stored session data.
        emptyDB()
        hideLoading()
        showDialogError()
    }

    override fun hideLoading() {
        super.hideLoading()
        requireView().findViewById<TextInputLayout>(R.id.edtlaypassword).isEnabled = true
        requireView().findViewById<LinearLayoutCompat>(R.id.cekpass_progress).visibility = View.GONE
    }

    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    override fun onBackClicked(callback: StepperLayout.OnBackClickedCallback?) {
        callback?.goToPrevStep()
    }

    /**
     * The callback is never invoked, so Next does not advance from this step; progress comes
     * instead from processLogin calling the host activity.
     */
    override fun onNextClicked(callback: StepperLayout.OnNextClickedCallback?) {

    }

    override fun onError(error: VerificationError) {
    }

    override fun onSelected() {
        // Runs each time the stepper shows this step and reloads the email from the host.
        email = dataManager?.getEmail()
    }

    fun onValidationSucceeded() {
        var uid = ""
        val getMap = HashMap<String, String>()
        var registrationId = ""

        try {
            // The password is taken exactly as typed, with no trimming.
            mPassword = requireView().findViewById<TextInputEditText>(R.id.edtpassword).text.toString()
            // The registration id and device id come from Stash. They go into the map and are also
            // passed as separate presenter arguments.
            registrationId = Stash.getString("regId")
            uid = Stash.getString("uID")

            getMap["email"] = email!!
            getMap["password"] = mPassword!!
            getMap["registration_id"] = registrationId
            getMap["deviceid"] = uid
        } catch (e: Exception) {
            // If reading any value throws, the error is only logged.
            AppLogger.error(mTag, e)
        } finally {
            // Runs in finally, so the presenter is called even after a failure above, with a map
            // holding only the entries added before it. The third argument is always an empty
            // string.
            presenter?.onCekPassword(
                getMap,
                email!!,
                "",
                uid,
                registrationId,
                Stash.getString("token")
            )
        }
    }

    fun emptyDB() {
        // Each delete runs only when its query getter returns non-null.
        getPerusahaanQueries()?.delete()
        getPelangganQueries()?.delete()
        getUserQueries()?.delete()
        getMetodeBayarQueries()?.delete()
        getBankMetodeQueries()?.delete()
        getRegisterQueries()?.delete()
        getTransaksiQueries()?.delete()
    }

    override fun onShowNoPDAM() {
        hideLoading()
        showDialogError()
    }

    /**
     * Unlike onError, a wrong password keeps the local tables and only shows a snackbar.
     */
    override fun onShowWrongPass() {
        hideLoading()
        showSnackBar(requireView().findViewById<View>(R.id.rootlayout), wrongPass)
    }

    fun showDialogError() {
        val dialog = MaterialDialog(requireActivity()).customView(R.layout.view_error_layout)
        val dv = dialog.getCustomView()
        val btn = dv.findViewById<View>(R.id.btnreload) as AppCompatButton
        val tblClose = dv.findViewById<View>(KotaBatamR.id.tblClose) as AppCompatImageView

        tblClose.onClick {
            dialog.dismiss()
        }
        btn.onClick {
            dialog.dismiss()
            // Reload dismisses the dialog first, then repeats the whole check with the same email
            // and a fresh read of the password field.
            onValidationSucceeded()
        }

        // Taps outside the dialog do not close it, so the user has to pick close or reload.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    fun showDialogNoConnection() {
        val dialog =
            MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout)
        val dv = dialog.getCustomView()
        val btn = dv.findViewById<View>(R.id.btnreload) as AppCompatButton
        val settingBtn = dv.findViewById<View>(R.id.btnsetting) as AppCompatButton

        // The settings button leaves the dialog open, so the user can come back and press reload.
        settingBtn.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        btn.onClick {
            // Reload does nothing while the device is still offline, and the dialog stays up until
            // a connection exists.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                onValidationSucceeded()
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onShowSuccessCek(
        isAdaTransaksiAktif: Boolean,
        idMetode: Int,
        status: Int
    ) {

        // If Firebase sign-in fails, an account is created with the same credentials. processLogin
        // runs after the asynchronous task finishes in every outcome, so the Firebase result never
        // stops the login. For example, a failed sign-in followed by a failed creation still calls
        // processLogin with the same arguments.
        mAuth?.signInWithEmailAndPassword(email!!, mPassword!!)
            ?.addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    processLogin(isAdaTransaksiAktif, idMetode, status)
                } else {
                    mAuth?.createUserWithEmailAndPassword(email!!, mPassword!!)
                        ?.addOnCompleteListener { task2 ->
                            if (task2.isSuccessful) {
                                processLogin(isAdaTransaksiAktif, idMetode, status)
                            } else {
                                processLogin(isAdaTransaksiAktif, idMetode, status)
                            }
                        }
                }
            }
    }

    /**
     * Writes Stash flags only for idMetode 1 to 3 with status 2 or 3. trxaktif becomes 1 and
     * trxstat copies status. Any other combination, or no active transaction, writes nothing and
     * leaves earlier Stash values in place. The host login screen then opens the page it was asked
     * for.
     */
    fun processLogin(
        isAdaTransaksiAktif: Boolean,
        idMetode: Int,
        status: Int
    ) {
        if (isAdaTransaksiAktif) {
            // Example: idMetode 2 with status 3 stores trxaktif 1 and trxstat 3, while idMetode 4
            // or status 1 falls through every branch.
            when (idMetode) {
                1 -> {
                    when (status) {
                        2 -> {
                            Stash.put("trxaktif", 1)
                            Stash.put("trxstat", 2)
                        }
                        3 -> {
                            Stash.put("trxaktif", 1)
                            Stash.put("trxstat", 3)
                        }
                    }
                }
                2 -> {
                    when (status) {
                        2 -> {
                            Stash.put("trxaktif", 1)
                            Stash.put("trxstat", 2)
                        }
                        3 -> {
                            Stash.put("trxaktif", 1)
                            Stash.put("trxstat", 3)
                        }
                    }
                }
                3 -> {
                    when (status) {
                        2 -> {
                            Stash.put("trxaktif", 1)
                            Stash.put("trxstat", 2)
                        }
                        3 -> {
                            Stash.put("trxaktif", 1)
                            Stash.put("trxstat", 3)
                        }
                    }
                }
            }
        }
        (activity as? ILoginMvpView)?.onShowSuccessGoogleSignIn(true, isAdaTransaksiAktif)
    }

    override fun onSaveVerifiedUser(
        perusahaan: DPerusahaan?,
        pelanggan: DPelanggan?,
        user: DUser?
    ) {
        // The !! makes a null query getter throw here. Only the company table is cleared; the
        // customer and user rows are inserted without clearing their tables.
        if (getPerusahaanQueries()?.selectCount()?.executeAsOne()!! > 0) {
            getPerusahaanQueries()?.delete()
        }

        // A null entity is skipped, so a response without a customer leaves that table unchanged.
        perusahaan?.let { getPerusahaanQueries()?.insert(it) }
        pelanggan?.let { getPelangganQueries()?.insert(it) }
        user?.let { getUserQueries()?.insert(it) }
    }

    /**
     * Stores data exactly as onSaveVerifiedUser does; nothing here treats verified and unverified
     * users differently.
     */
    override fun onSaveUnverifiedUser(
        perusahaan: DPerusahaan?,
        pelanggan: DPelanggan?,
        user: DUser?
    ) {
        if (getPerusahaanQueries()?.selectCount()?.executeAsOne()!! > 0) {
            getPerusahaanQueries()?.delete()
        }

        perusahaan?.let { getPerusahaanQueries()?.insert(it) }
        pelanggan?.let { getPelangganQueries()?.insert(it) }
        user?.let { getUserQueries()?.insert(it) }
    }

    @SuppressLint("CheckResult")
    override fun onSaveMetodeBayar(model: LimaPayMetodeBayarResponse?) {
        if (getMetodeBayarQueries()?.selectCount()?.executeAsOne()!! > 0) {
            try {
                // The stored update time is read from the status field of selectWaktuUpd,
                // decrypted and parsed as a Long. A failure in any of these steps, or a missing
                // waktuupdate, lands in the catch below with the tables untouched.
                val existingTimestamp =
                    strUtils.decrypt(getMetodeBayarQueries()?.selectWaktuUpd()?.executeAsOne()?.status)!!.toLong()
                val newTimestamp = model?.waktuupdate!!.time

                when {
                    // Refreshes only when the response is strictly newer, and an equal or older
                    // time keeps the stored rows. Example: stored 1000 and incoming 1500 clears
                    // and rewrites both tables, while incoming 1000 changes nothing.
                    existingTimestamp < newTimestamp -> {
                        // refresh metode bayar
                        getMetodeBayarQueries()?.delete()
                        getBankMetodeQueries()?.delete()

                        // A newer response without data leaves both tables empty.
                        if (model.data == null) return
                        else {
                            getMetodeBayarQueries()?.transaction {
                                model.data.forEach { item ->
                                    try {
                                        // Row ids follow list position, so three methods get ids
                                        // 1, 2 and 3. Every row stores the same encrypted
                                        // newTimestamp, which the next call compares against.
                                        getMetodeBayarQueries()?.insert(
                                            (model.data.indexOf(item) + 1).toLong(),
                                            item.idMetode.toLong(),
                                            strUtils.encrypt(item.kode),
                                            strUtils.encrypt(item.metode),
                                            strUtils.encrypt(item.keterangan),
                                            strUtils.encrypt(newTimestamp.toString())
                                        )
                                    } catch (ex: Exception) {
                                        // A failed insert is printed and skipped, and the
                                        // remaining methods are still written.
                                        ex.printStackTrace()
                                    }
                                }
                            }

                            getBankMetodeQueries()?.transaction {
                                // running key over all banks of all payment methods
                                var i = 0
                                // The third component of each method is its bank list, and a null
                                // list adds no rows. Example: 2 banks under the first method and 3
                                // under the second get keys 1 to 5.
                                model.data.forEach { (_, _, databanks) ->
                                    databanks?.forEach { item ->
                                        i++
                                        getBankMetodeQueries()?.insert(
                                            i.toLong(),
                                            item.idBMetode.toLong(),
                                            item.idmetodebayar.toLong(),
                                            item.id.toLong(),
                                            strUtils.encrypt(item.kode)!!,
                                            strUtils.encrypt(item.nama),
                                            strUtils.encrypt(item.logo),
                                            strUtils.encrypt(item.norekening),
                                            strUtils.encrypt(item.namapemilikrekening),
                                            item.mintagihan.toLong(),
                                            item.maxtagihan.toLong()
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.error(mTag, e)
            }
        } else {
            try {
                // On a first save into empty tables, a null model or null data stores nothing.
                if (model == null || model.data == null) return
                else {
                    // A missing waktuupdate is stored as 0, so any later response with a positive
                    // time counts as newer and triggers a full refresh.
                    getMetodeBayarQueries()?.transaction {
                        // A failing insert is not caught per item here. It ends the loop and is
                        // logged by the outer catch.
                        model.data.forEach { item ->
                            getMetodeBayarQueries()?.insert(
                                (model.data.indexOf(item) + 1).toLong(),
                                item.idMetode.toLong(),
                                strUtils.encrypt(item.kode),
                                strUtils.encrypt(item.metode),
                                strUtils.encrypt(item.keterangan),
                                strUtils.encrypt((model.waktuupdate?.time ?: 0L).toString())
                            )
                        }
                    }

                    getBankMetodeQueries()?.transaction {
                        // running key over all banks of all payment methods
                        var i = 0
                        // Bank keys run across all methods here as well, the same way as in the
                        // refresh branch.
                        model.data.forEach { (_, _, databanks) ->
                            databanks?.forEach { item ->
                                i++
                                getBankMetodeQueries()?.insert(
                                    i.toLong(),
                                    item.idBMetode.toLong(),
                                    item.idmetodebayar.toLong(),
                                    item.id.toLong(),
                                    strUtils.encrypt(item.kode)!!,
                                    strUtils.encrypt(item.nama),
                                    strUtils.encrypt(item.logo),
                                    strUtils.encrypt(item.norekening),
                                    strUtils.encrypt(item.namapemilikrekening),
                                    item.mintagihan.toLong(),
                                    item.maxtagihan.toLong()
                                )
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                AppLogger.error(mTag, e)
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onSaveTransaksi(data: LimaPayTrxTerakhirResponse.Data?) {
        // The company, customer and user are each read as a single row. idpdam comes from the
        // stored company, not from the response.
        val perusahaan = getPerusahaanQueries()?.selectAll()?.executeAsOne()
        val pelanggan = getPelangganQueries()?.selectAll()?.executeAsOne()
        val user = getUserQueries()?.selectAll()?.executeAsOne()

        // A null data still inserts a row, with every response value taken as null. Text from the
        // response is encrypted, and notrans fills both of the first two columns. Amounts pass
        // through stripTrailingZero without encryption. The email, phone and address fields are
        // copied as the local tables hold them.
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
            perusahaan?.idpdam?.toLong(),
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
            pelanggan?.alamatpel,
            pelanggan?.nama_provinsi,
            pelanggan?.nama_kabupaten,
            "",
            strUtils.encrypt(data?.expired),
            data?.status?.toLong()
        )
    }


}
