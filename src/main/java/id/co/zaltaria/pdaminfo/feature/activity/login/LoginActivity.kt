package id.co.zaltaria.pdaminfo.feature.activity.login

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.evernote.android.state.State
import com.fxn.stash.Stash
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.StepperLayout
import com.stepstone.stepper.VerificationError
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.LoginStepperAdapter
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.PengaduanHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.QuestionAnswerActivity
import id.co.zaltaria.pdaminfo.feature.activity.forgetpass.ForgetPassActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.register.RegisterActivity
import id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu.SambBaruMenuActivity
import id.co.zaltaria.pdaminfo.feature.fragment.cekpassword.CekPassFragment
import id.co.zaltaria.pdaminfo.listener.IDataManager
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.LimaPayMetodeBayarResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser
import kotlinx.android.synthetic.main.activity_login.*

/**
 * Log in to the stored PDAM. The form checks the typed e-mail first (users-websignin), then sends the
 * password; "Masuk dengan Google" checks the e-mail of the device's Google account instead, then signs
 * in with that account (users-webgooglesignin).
 * Below it the stepper logs in with e-mail and password (users-signin): CekEmailFragment, then
 * CekPassFragment, which reach this host through IDataManager. The account, customer and PDAM rows,
 * the payment methods and an open transaction are stored, and the screen goes where its caller asked
 * with the "pageTo" extra: "sambbaru" (new connection menu), "pengaduan" (complaints), otherwise the
 * main screen.
 */
class LoginActivity : MvpActivity<ILoginPresenter>(), ILoginMvpView, IDataManager, StepperLayout.StepperListener {

    private val mTag = LoginActivity::class.java.simpleName

    // Saved and restored by LoginActivity$$StateSaver under the key "IdPdam".
    @State var idPdam: Int? = null
    val strUtils: IStringUtils = StringUtilsImpl()
    // The e-mail being logged in; the register dialog carries it over to RegisterActivity. The JVM
    // getter is renamed so it does not clash with IDataManager.getEmail().
    @get:JvmName("getEmailLogin")
    var email: String? = null
    private var data: Parcelable? = null
    private var isPassStep = false
    // Set while the e-mail check belongs to a Google sign-in.
    private var googleSignIn = false
    // The Google account's display name, sent with its e-mail.
    private var namaGoogle: String? = null

    val pageTo: String? by StringArgumentDelegate()

    private val loginPresenter = LoginPresenterImpl(this, SchedulerProvider())

    override fun createPresenter(): ILoginPresenter = loginPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        setupToolBar()

        if (idPdam == null) idPdam = perusahaanQueries?.selectAll()?.executeAsOneOrNull()?.idpdam?.toInt()
        showPassStep(false)

        btnLogin.onClick {
            googleSignIn = false
            onValidationSucceeded()
        }
        btnSignIn.onClick { pilihAkunGoogle() }
        stepperLogin.adapter = LoginStepperAdapter(supportFragmentManager, this)
        stepperLogin.setListener(this)
        btnBack.onClick { onBackPressed() }
        imgHelp.onClick { startActivity(Intent(this, QuestionAnswerActivity::class.java)) }
        txtForgePass.onClick {
            // ForgetPassActivity reads the e-mail under the key "noHP".
            startActivity(Intent(this, ForgetPassActivity::class.java).putExtra("noHP", email))
        }
        txtRegister.onClick {
            val bundle = Bundle()
            bundle.putString("email", edtemail.text?.toString())
            bundle.putString("namaUser", "")
            bundle.putString("foto", "")
            bundle.putBoolean("fromGoogle", false)
            startActivity(Intent(this, RegisterActivity::class.java).putExtras(bundle))
        }
    }

    private fun setupToolBar() {
        setSupportActionBar(toolbar)
        toolbar_title.text = "Masuk"
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // From the password step, back returns to the e-mail step.
        if (isPassStep) showPassStep(false) else super.onBackPressed()
    }

    override fun onDestroy() {
        presenter?.let { loginPresenter.dettachView() }
        super.onDestroy()
    }

    /**
     * The password step shows the password field, its button and the forgotten-password link, and
     * locks the e-mail field.
     */
    private fun showPassStep(show: Boolean) {
        isPassStep = show
        val passVisibility = if (show) View.VISIBLE else View.GONE
        edtlaypass.visibility = passVisibility
        btnSignIn.visibility = if (show) View.GONE else View.VISIBLE
        txtForgePass.visibility = passVisibility
        edtemail.isEnabled = !show
        txterroremail.visibility = View.GONE
        txterrorpass.visibility = View.GONE
        txtinfo.visibility = View.GONE
        if (!show) edtpass.setText("")
    }

    /**
     * Sends the current step: the e-mail check, or on the password step the sign-in. Empty or
     * malformed fields show their message under the field and send nothing.
     */
    fun onValidationSucceeded() {
        txtinfo.visibility = View.GONE
        if (!isPassStep) {
            val mEmail = edtemail.text?.toString()?.trim().orEmpty()
            when {
                mEmail.isEmpty() -> showFieldError(txterroremail, getString(R.string.lengkapi_email))
                strUtils.cekValidEmail(mEmail) != true -> showFieldError(txterroremail, getString(R.string.email_format_salah))
                else -> {
                    txterroremail.visibility = View.GONE
                    email = mEmail
                    presenter?.onCekEmail(mEmail, idPdam)
                }
            }
        } else {
            val password = edtpass.text?.toString().orEmpty()
            if (password.isEmpty()) {
                showFieldError(txterrorpass, getString(R.string.lengkapi_password))
                return
            }
            txterrorpass.visibility = View.GONE
            val param = HashMap<String, String>()
            param["email"] = email.orEmpty()
            param["password"] = password
            param["registration_id"] = Stash.getString("regId")
            param["deviceid"] = Stash.getString("uID")
            presenter?.onCekPassword(param, email, "", Stash.getString("uID"), Stash.getString("regId"), Stash.getString("token"))
        }
    }

    private fun showFieldError(view: AppCompatTextView, message: String) {
        view.text = message
        view.visibility = View.VISIBLE
    }

    private fun showInfo(message: String?) {
        txtinfo.text = message
        txtinfo.visibility = View.VISIBLE
    }

    override fun showLoading() {
        btnLogin.isEnabled = false
        btnSignIn.isEnabled = false
    }

    override fun hideLoading() {
        btnLogin.isEnabled = true
        btnSignIn.isEnabled = true
    }

    override fun onError(message: String?) {
        hideLoading()
        showInfo(message)
    }

    override fun showNoConnectivity() {
        hideLoading()
        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val v = dialog.getCustomView()
        v.findViewById<AppCompatButton>(R.id.btnsetting).onClick {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        v.findViewById<AppCompatButton>(R.id.btnreload).onClick(RetryConnectionClickListener(dialog, this))
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    // Registered at another PDAM: the information dialog closes with its button.
    override fun showDialogInformasi() {
        hideLoading()
        val dialog = MaterialDialog(this).customView(R.layout.view_informasi_terdaftar_wilayah_lain)
        val v = dialog.getCustomView()
        v.findViewById<AppCompatButton>(R.id.btnoke).onClick(DismissInformasiDialogClickListener(dialog))
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onShowWrongPDAM() {
        showDialogInformasi()
    }

    override fun onShowEmpty() {
        hideLoading()
    }

    override fun onShowNoPDAM() {
        hideLoading()
        showInfo(getString(R.string.no_company_reg))
    }

    override fun onShowWrongPass() {
        hideLoading()
        showFieldError(txterrorpass, getString(R.string.wrong_pass))
    }

    /**
     * register true: the e-mail has no account, so the register dialog opens. Otherwise the
     * password step follows.
     */
    override fun onShowSuccessCek(register: Boolean) {
        hideLoading()
        if (register) showDialogRegister() else if (googleSignIn) signInGoogle() else showPassStep(true)
    }

    /**
     * Takes the Google account the device holds and checks its e-mail; with none the sign-in fails
     * and the app's message shows.
     */
    private fun pilihAkunGoogle() {
        googleSignIn = true
        txtinfo.visibility = View.GONE
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        GoogleSignIn.getClient(this, gso).silentSignIn()
            .addOnSuccessListener { akun ->
                email = akun.email
                namaGoogle = akun.displayName
                presenter?.onCekEmail(akun.email.orEmpty(), idPdam)
            }
            .addOnFailureListener { showInfo(getString(R.string.signin_failed)) }
    }

    // Google sign-in with the account pilihAkunGoogle checked, which has no photo.
    private fun signInGoogle() {
        val param = HashMap<String, String>()
        param["email"] = email.orEmpty()
        param["namauser"] = namaGoogle.orEmpty()
        param["foto"] = ""
        param["idpdam"] = idPdam.toString()
        param["deviceid"] = Stash.getString("uID")
        param["registration_id"] = Stash.getString("regId")
        presenter?.onLoadSignin(param, param["namauser"], email, "", Stash.getString("uID"), Stash.getString("regId"), Stash.getString("token"))
    }

    private fun showDialogRegister() {
        val dialog = MaterialDialog(this).customView(R.layout.view_dialog_register)
        val v = dialog.getCustomView()
        v.findViewById<AppCompatButton>(R.id.btnRegister).onClick(RegisterNavigationClickListener(dialog, this))
        v.findViewById<AppCompatImageView>(R.id.tblClose).onClick(DismissDialogClickListener(dialog))
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onSaveVerifiedUser(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?) {
        saveUser(perusahaan, pelanggan, user)
        Stash.put("userstat", 9)
    }

    override fun onSaveUnverifiedUser(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?) {
        saveUser(perusahaan, pelanggan, user)
        Stash.put("userstat", 8)
    }

    // Each table holds one row, so the rows of an earlier session are replaced.
    private fun saveUser(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?) {
        perusahaan?.let {
            perusahaanQueries?.delete()
            perusahaanQueries?.insert(it)
        }
        pelanggan?.let {
            pelangganQueries?.delete()
            pelangganQueries?.insert(it)
        }
        user?.let {
            userQueries?.delete()
            userQueries?.insert(it)
        }
    }

    /**
     * Fills the payment methods and their banks when empty, and replaces both when the server's
     * update time is newer than the stored one.
     */
    override fun onSaveMetodeBayar(model: LimaPayMetodeBayarResponse?) {
        if (model?.data == null) return
        try {
            if ((metodeBayarQueries?.selectCount()?.executeAsOne() ?: 0L) > 0L) {
                val stored = strUtils.decrypt(metodeBayarQueries?.selectWaktuUpd()?.executeAsOne()?.status)?.toLongOrNull() ?: 0L
                val sMilis = model.waktuupdate?.time ?: return
                if (stored < sMilis) {
                    metodeBayarQueries?.delete()
                    bankMetodeQueries?.delete()
                    metodeBayarQueries?.transaction(body = InsertMetodeBayarTransaction(model, this, sMilis))
                    bankMetodeQueries?.transaction(body = InsertBankMetodeNestedTransaction(model, this))
                }
            } else {
                metodeBayarQueries?.transaction(body = InsertMetodeBayarListTransaction(model, this))
                bankMetodeQueries?.transaction(body = InsertBankMetodeListTransaction(model, this))
            }
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        }
    }

    /**
     * Stores the open transaction (status 2 awaiting payment, 3 awaiting confirmation) with the
     * account and customer rows just saved.
     */
    override fun onSaveTransaksi(data: LimaPayTrxTerakhirResponse.Data?) {
        val perusahaan = perusahaanQueries?.selectAll()?.executeAsOneOrNull()
        val pelanggan = pelangganQueries?.selectAll()?.executeAsOneOrNull()
        val user = userQueries?.selectAll()?.executeAsOneOrNull()

        transaksiQueries?.delete()
        transaksiQueries?.insertAll(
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
            perusahaan?.idpdam,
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
        data?.status?.let {
            Stash.put("trxaktif", 1)
            Stash.put("trxstat", it)
        }
    }

    /**
     * The last step of the sign-in: registered false opens the register dialog, otherwise the
     * login is done and the caller's page opens.
     */
    override fun onShowSuccessGoogleSignIn(registered: Boolean, adaTrx: Boolean) {
        hideLoading()
        if (!registered) {
            showDialogRegister()
            return
        }
        val main = Intent(this, MainNewActivity::class.java)
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        val tujuan = when (pageTo) {
            "sambbaru" -> Intent(this, SambBaruMenuActivity::class.java).putExtras(sambBaruExtras())
            "pengaduan" -> Intent(this, PengaduanHostActivity::class.java).putExtras(pengaduanExtras())
            else -> null
        }
        // The main screen restarts with the stored user; the caller's page opens above it.
        if (tujuan == null) startActivity(main) else startActivities(arrayOf(main, tujuan))
        ActivityCompat.finishAffinity(this)
    }

    // The extras HomeNewFragment gives SambBaruMenuActivity for a logged-in user.
    private fun sambBaruExtras(): Bundle {
        val bundle = Bundle()
        val user = userQueries?.selectAll()?.executeAsOneOrNull()
        perusahaanQueries?.selectAll()?.executeAsOneOrNull()?.let { bundle.putInt("idPdam", it.idpdam.toInt()) }
        user?.iduserserver?.let { bundle.putInt("idUser", it.toInt()) }
        bundle.putString("namaPel", strUtils.decrypt(user?.nama))
        bundle.putString("nomorHp", strUtils.decrypt(user?.handphone))
        bundle.putString("email", strUtils.decrypt(user?.email))
        bundle.putSerializable("pKetBayar", intent?.extras?.getSerializable("pKetBayar"))
        return bundle
    }

    // The extras HomeNewFragment gives PengaduanHostActivity, built as MainNewActivity builds them.
    private fun pengaduanExtras(): Bundle {
        val perusahaan = perusahaanQueries?.selectAll()?.executeAsOneOrNull()
        val pel = pelangganQueries?.selectAll()?.executeAsOneOrNull()
        val urlHublang = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            .fromJson(strUtils.decrypt(perusahaan?.url_parameter), URLParamResponse::class.java)?.hublang
        val noSamb = strUtils.decrypt(pel?.nosamb)
        val parcel = PPengaduan(
            pel?.status?.toInt(),
            urlHublang,
            noSamb,
            strUtils.base64UrlEncode(noSamb),
            strUtils.decrypt(pel?.nama),
            strUtils.decrypt(pel?.alamatpel),
            strUtils.decrypt(pel?.hppel),
            strUtils.decrypt(pel?.telppel),
            pel?.id_kecamatan?.toInt(),
            "-",
            pel?.id_kelurahan?.toInt(),
            "-",
            strUtils.base64UrlEncode(pel?.id_kabupaten.toString()),
            strUtils.decrypt(pel?.nama_kabupaten)
        )
        val bundle = Bundle()
        bundle.putParcelable("parcel", parcel)
        bundle.putString("urlParam", urlHublang)
        bundle.putString("noSamb", noSamb)
        return bundle
    }

    // The stepper's last button sends the password of CekPassFragment.
    override fun onCompleted(completeButton: View?) {
        (stepperLogin.adapter.findStep(1) as? CekPassFragment)?.onValidationSucceeded()
    }

    override fun onError(verificationError: VerificationError?) {
    }

    override fun onStepSelected(newStepPosition: Int) {
    }

    override fun onReturn() {
        onBackPressed()
    }

    override fun saveData(wrapped: Parcelable?) {
        data = wrapped
    }

    override fun getData(): Parcelable? = data

    override fun saveEmail(email: String?) {
        this.email = email
    }

    override fun getEmail(): String? = email
}
