/*
 * Runs the account registration screen. Five text fields and a terms checkbox are checked live as
 * the user types, and the submit button runs the full check in validasiForm. When that check
 * passes, onValidationSucceeded builds the request map and hands it to the presenter's doLogin.
 * The presenter answers through the IRegisterMvpView callbacks, which show loading, server field
 * errors, connection or error dialogs, or move on to VerifikasiOTPActivity or MainNewActivity.
 * onShowResultLogin writes the returned company, customer and user rows into local queries, and
 * the stored company row later supplies idpdam for a registration.
 */
package id.co.zaltaria.pdaminfo.feature.activity.register

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.evernote.android.state.State
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.perf.metrics.AddTrace
import com.idapgroup.argumentdelegate.argumentDelegate
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.TermAndConditionActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.verifikasi.VerifikasiOTPActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.LoginResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPerusahaan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataUser
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser
import kotlinx.android.synthetic.main.activity_register.*

class RegisterActivity : MvpActivity<IRegisterMvpPresenter>(), IRegisterMvpView {

    // Read from the activity's launch arguments by argumentDelegate. foto is forwarded to doLogin
    // in prosesRegister, while the email that gets registered is taken from edtemailreg.
    private val email: String by argumentDelegate()

    private val namaUser: String by argumentDelegate()

    val foto: String by argumentDelegate()

    // These messages are string resources bound by bindString and shown in the error TextViews and
    // dialogs, so changing the wording means editing the resources, not this file.
    val quitRegister: String by bindString(R.string.quit_registrasi)

    val noComp: String by bindString(R.string.no_company_reg)

    private val pilihProv: String by bindString(R.string.pilih_provinsi)

    private val pilihKab: String by bindString(R.string.pilih_kabupaten)

    private val pilihPDAM: String by bindString(R.string.pilih_pdam)

    private val errLoadPDAM: String by bindString(R.string.error_loadpdam)

    private val errCompany: String by bindString(R.string.error_company)

    private val pilihPDAMErr: String by bindString(R.string.pilih_pdam_dahulu)

    private val provFirst: String by bindString(R.string.select_provinsi_first)

    private val lengkNamaUser: String by bindString(R.string.lengkapi_nama_user)

    private val lengkEmail: String by bindString(R.string.lengkapi_email)

    private val lengkPass: String by bindString(R.string.lengkapi_password)

    private val verifyEmail: String by bindString(R.string.masukkan_param_email)

    private val rewritePass: String by bindString(R.string.rewrite_pass)

    private val lengkNama: String by bindString(R.string.lengkapi_nama_pelanggan)

    private val lengkNosamb: String by bindString(R.string.lengkapi_nosamb)

    val min3char: String by bindString(R.string.min_3_char)

    private val min8char: String by bindString(R.string.min_8_char)
    private val min1char: String by bindString(R.string.min_1_char)

    private val passNotMatch: String by bindString(R.string.pass_not_match)

    val namaAkunKosong: String by bindString(R.string.nama_akun_kosong)

    val emailKosong: String by bindString(R.string.email_akun_kosong)

    val emailInvalid: String by bindString(R.string.email_format_salah)

    val noHpKosong: String by bindString(R.string.nohp_akun_kosong)

    val noHpInvalid: String by bindString(R.string.nohp_akun_invalid)

    val noHp8karakter: String by bindString(R.string.nohp_akun_min_8_karakter)

    val passwordKosong: String by bindString(R.string.password_akun_kosong)

    val passwordInvalid: String by bindString(R.string.password_minimal_8_karakter)

    val passwordTidakSama: String by bindString(R.string.password_tidak_sama)

    val textTnc: String by bindString(R.string.term_and_condition)

    // Tag passed to AppLogger when onValidationSucceeded fails.
    private val mTag = RegisterActivity::class.java.simpleName
    // Province, regency and PDAM selection state; resetForm returns each of these to 0, false or
    // an empty string.
    private var idProvinsi: Int? = 0
    private var idKabup: Int? = 0
    private var idPDAM: Int? = 0
    private var idEProvinsi: String? = null
    private var idEKabup: String? = null
    private var namaProv: String? = null
    private var namaKabup: String? = null
    private var cekProvinsi: Boolean = false
    private var cekKabupaten: Boolean = false
    private var cekPDAM: Boolean = false
    private var namaPDAM: String? = null

    // state's
    @State
    var idPdam: Int? = 0

    // Marked @State so the android-state library keeps it across recreation. onValidationSucceeded
    // fills mNamaUser and password from the form before submitting, and prosesRegister passes
    // mNamaUser to doLogin.
    @State
    var mNamaUser: String? = null

    @State
    var password: String? = null

    private var mAuth: FirebaseAuth? = null

    // Email and phone checks used by both the live watchers and validasiForm; their nullable
    // results are forced with !!, so a null return would throw.
    private val strUtils: IStringUtils = StringUtilsImpl()
    // Built with this activity as its view. createPresenter returns this same instance, and
    // onDestroy detaches it.
    private val regPresenter: RegisterPresenterImpl
            = RegisterPresenterImpl(this, SchedulerProvider())

    // Packs the result into extras under the keys email, dataPerusahaan, dataPelanggan and
    // dataUser, then opens VerifikasiOTPActivity. This activity is not finished, so it stays on
    // the back stack below verification.
    override fun onSuccesRegister(
        email: String?,
        perusahaan: PDataPerusahaan?,
        pelanggan: PDataPelanggan?,
        user: PDataUser?
    ) {
        val bundle = Bundle()
        bundle.putString("email", email)
        bundle.putParcelable("dataPerusahaan", perusahaan)
        bundle.putParcelable("dataPelanggan", pelanggan)
        bundle.putParcelable("dataUser", user)

        val intent = Intent(this, VerifikasiOTPActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    @AddTrace(name = "RegisterTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout must be set before setupToolbar, disableButton or any synthetic view
        // reference, because those views come from activity_register.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_register)

        setupToolbar()

        // Submit starts grey and disabled. Only enableButton turns it on, and that is reached from
        // a valid field or from checking the box.
        disableButton()

        mAuth = FirebaseAuth.getInstance()

        // Each watcher rechecks its own field on every change. An error branch shows the message
        // and the error background; the valid branch hides the message and calls enableButton.
        // Example: typing "ab" shows min3char, and a third letter hides it.
        edtaccount.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edtaccount.text?.length == 0) {
                    txterrorakun.visibility = View.VISIBLE
                    edtaccount.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrorakun.text = namaAkunKosong
                } else if (edtaccount.text?.length!! < 3) {
                    txterrorakun.visibility = View.VISIBLE
                    edtaccount.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrorakun.text = min3char
                } else {
                    txterrorakun.visibility = View.GONE
                    edtaccount.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        edtemailreg.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edtemailreg.text?.length == 0) {
                    txterroremailreg.visibility = View.VISIBLE
                    edtemailreg.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterroremailreg.text = emailKosong
                } else if (!strUtils.cekValidEmail("${edtemailreg.text}")!!) {
                    txterroremailreg.visibility = View.VISIBLE
                    edtemailreg.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterroremailreg.text = emailInvalid
                } else {
                    txterroremailreg.visibility = View.GONE
                    edtemailreg.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        edtnohp.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edtnohp.text?.length == 0) {
                    txterrornohp.visibility = View.VISIBLE
                    edtnohp.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrornohp.text = noHpKosong
                } else if (edtnohp.text?.length!! < 8) {
                    txterrornohp.visibility = View.VISIBLE
                    edtnohp.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrornohp.text = noHp8karakter
                } else if (!strUtils.cekValidTelp("${edtnohp.text}")!!) {
                    txterrornohp.visibility = View.VISIBLE
                    edtnohp.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrornohp.text = noHpInvalid
                } else {
                    txterrornohp.visibility = View.GONE
                    edtnohp.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        edtpasswordreg.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edtpasswordreg.text?.length == 0) {
                    txterrorpassreg.visibility = View.VISIBLE
                    edtpasswordreg.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrorpassreg.text = passwordKosong
                } else if (edtpasswordreg.text?.length!! < 8) {
                    txterrorpassreg.visibility = View.VISIBLE
                    edtpasswordreg.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrorpassreg.text = passwordInvalid
                } else {
                    txterrorpassreg.visibility = View.GONE
                    edtpasswordreg.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        edtcfpass.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Compares the text as strings against the current password. This watcher fires
                // only when edtcfpass changes, so a password edited afterwards is compared again
                // only by validasiForm on submit.
                if (edtcfpass.text?.toString() != edtpasswordreg.text?.toString()) {
                    txterrorcfpass.visibility = View.VISIBLE
                    edtcfpass.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_error)
                    txterrorcfpass.text = passwordTidakSama
                } else {
                    txterrorcfpass.visibility = View.GONE
                    edtcfpass.background = ContextCompat.getDrawable(this@RegisterActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        // Unchecking always disables submit. Checking enables it only if enableButton finds every
        // field non-empty.
        cektnc.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                enableButton()
            } else {
                disableButton()
            }
        }

        btnmasuk.onClick { validasiForm() }

        // btnkembali goes through onBackPressed, so it asks for confirmation just like the system
        // back key.
        btnkembali.onClick { onBackPressed() }

        layouttnc.visibility = View.VISIBLE

        val span = SpannableString(textTnc)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(Intent(this@RegisterActivity, TermAndConditionActivity::class.java))
            }

            // Draws the link without an underline and in a fixed colour instead of the default
            // link style.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = Color.parseColor("#1d9bf0")
            }
        }
        // Makes characters 66 through 83 of textTnc a link to TermAndConditionActivity; the end
        // index 84 is exclusive. The range is fixed, so the resource text must be at least 84
        // characters long or setSpan throws.
        span.setSpan(clickableSpan, 66, 84, SPAN_EXCLUSIVE_EXCLUSIVE)
        txttnc.text = span
        // LinkMovementMethod is what lets taps reach the ClickableSpan; the transparent highlight
        // hides the press highlight on the link.
        txttnc.movementMethod = LinkMovementMethod.getInstance()

        txttnc.highlightColor = Color.TRANSPARENT

    }

    // Checks the fields top to bottom and stops at the first failure, so each tap shows only one
    // error. For example, an empty name plus a bad email shows just namaAkunKosong. Unlike the
    // live watcher, a short phone number and a malformed one both show noHpInvalid here.
    // onValidationSucceeded runs only when every branch passes. This method is also the retry
    // entry point from showDialogError and showDialogNoConnection(1).
    fun validasiForm() {
        when {
            edtaccount.text!!.isEmpty() -> {
                txterrorakun.visibility = View.VISIBLE
                edtaccount.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterrorakun.text = namaAkunKosong
            }
            edtaccount.text!!.length < 3 -> {
                txterrorakun.visibility = View.VISIBLE
                edtaccount.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterrorakun.text = min3char
            }
            edtemailreg.text!!.isEmpty() -> {
                txterroremailreg.visibility = View.VISIBLE
                edtemailreg.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterroremailreg.text = emailKosong
            }
            !strUtils.cekValidEmail("${edtemailreg.text}")!! -> {
                txterroremailreg.visibility = View.VISIBLE
                edtemailreg.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterroremailreg.text = emailInvalid
            }
            edtnohp.text!!.isEmpty() -> {
                txterrornohp.visibility = View.VISIBLE
                edtnohp.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterrornohp.text = noHpKosong
            }
            edtnohp.text!!.length < 8 || !strUtils.cekValidTelp("${edtnohp.text}")!! -> {
                txterrornohp.visibility = View.VISIBLE
                edtnohp.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterrornohp.text = noHpInvalid
            }
            edtpasswordreg.text!!.isEmpty() -> {
                txterrorpassreg.visibility = View.VISIBLE
                edtpasswordreg.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterrorpassreg.text = passwordKosong
            }
            edtpasswordreg.text!!.length < 8 -> {
                txterrorpassreg.visibility = View.VISIBLE
                edtpasswordreg.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterrorpassreg.text = passwordInvalid
            }
            edtcfpass.text?.toString() != edtpasswordreg.text?.toString() -> {
                txterrorcfpass.visibility = View.VISIBLE
                edtcfpass.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterrorcfpass.text = passwordTidakSama
            }
            else -> {
                onValidationSucceeded()
            }
        }

    }

    // Info dialog with two buttons. Each button runs its callback with the dialog, and the
    // callback decides whether to dismiss it; taps outside the dialog don't close it.
    fun showDialogErrorInfo(
        message: String?,
        btn1: String,
        btn2: String,
        click: (MaterialDialog) -> Unit,
        click2: (MaterialDialog) -> Unit
    ) {
        val dialog = MaterialDialog(this)
            .title(R.string.info)
            .message(null, message)

        dialog.cancelOnTouchOutside(false)
        dialog.positiveButton(null, btn1, click)
        dialog.negativeButton(null, btn2, click2)
        dialog.show()
    }

    fun showDialogSuccess(message: String?, btn1: String) {
        val dialog = MaterialDialog(this)
             .title(R.string.info)
             .message(null, message)
        dialog.cancelOnTouchOutside(false)
        // Dismisses the dialog, then starts MainNewActivity in a fresh task. The flags clear the
        // existing task, and finishAffinity finishes this activity and those below it with the
        // same affinity, so back cannot return to registration.
        dialog.positiveButton(null, btn1) {
            dialog.dismiss()
            val intent = Intent(applicationContext, MainNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            ActivityCompat.finishAffinity(this@RegisterActivity)
        }
        dialog.show()
    }

    // Greys out and disables the submit button. The text colour is set separately because swapping
    // the background drawable leaves it unchanged.
    fun disableButton() {
        btnmasuk.background = ContextCompat.getDrawable(this, R.drawable.button_primary_grey)
        btnmasuk.setTextColor(Color.parseColor("#919191"))
        btnmasuk.isEnabled = false
    }

    // Enables submit only when all five fields are non-empty and the terms box is checked. It
    // tests emptiness, not validity, and never disables the button, so the field rules are
    // enforced again by validasiForm.
    fun enableButton() {
        if (edtaccount.text?.toString() != "") {
            if (edtemailreg.text?.toString() != "") {
                if (edtnohp.text?.toString() != "") {
                    if (edtpasswordreg.text?.toString() != "") {
                        if (edtcfpass.text?.toString() != "") {
                            if (cektnc.isChecked) {
                                btnmasuk.background = ContextCompat.getDrawable(this, R.drawable.button_primary)
                                btnmasuk.setTextColor(Color.parseColor("#FFFFFF"))
                                btnmasuk.isEnabled = true
                            }
                        }
                    }
                }
            }
        }
    }

    // toolbarreg is cast to Toolbar before it becomes the support action bar. The home-as-up arrow
    // uses ic_back and reaches onOptionsItemSelected as android.R.id.home.
    fun setupToolbar(){
        setSupportActionBar(toolbarreg as Toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    // Detaches the view from regPresenter before the base class destroys the activity.
    override fun onDestroy() {

        if (presenter != null) {
            regPresenter.dettachView()
        }

        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The toolbar back arrow goes through the confirmation in onBackPressed. Any other item
        // returns false, so it is not consumed here.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return false
    }

    // Back leaves only after the user confirms. The yes callback records IsUserLogOut as true in
    // Stash and then calls super.onBackPressed; the no callback just closes the dialog.
    override fun onBackPressed() {
        showDialogInfo(
            quitRegister,
            ya,
            mTidak,
            { dialog ->
                Stash.put("IsUserLogOut", true)
                super.onBackPressed()
                dialog.dismiss()
            },
            { dialog -> dialog.dismiss() })
    }

    override fun createPresenter(): IRegisterMvpPresenter {
        return regPresenter
    }

    // Disables both buttons for the length of the request and shows the progress bar and dialog.
    // hideLoading undoes both and re-enables submit without rerunning enableButton's checks.
    override fun showLoading() {
        progressLogin.show()
        btnmasuk.isEnabled = false
        btnkembali.isEnabled = false
        showDialogProg(this, R.style.DialogProsesData)
    }

    override fun hideLoading() {
        progressLogin.hide()
        dismissDialogProg()
        btnmasuk.isEnabled = true
        btnkembali.isEnabled = true
    }

    // Shows the retry dialog and stops both progress indicators.
    override fun onError(message: String?) {
        showDialogError()
        progressLogin.hide()
        dismissDialogProg()
    }

    override fun showNoConnectivity() {
        showSnackBar(noConnection)
    }

    // Disconnect dialog with a shortcut to the wireless settings. The type argument selects which
    // request the reload button repeats.
    fun showDialogNoConnection(type: Int) {

        val dialog = MaterialDialog(this)
            .customView(R.layout.view_disconnect_layout)

        val v = dialog.getCustomView()

        val btnrel = v.findViewById<AppCompatButton>(R.id.btnreload)

        val btnsetting = v.findViewById<AppCompatButton>(R.id.btnsetting)

        btnsetting.onClick {
            val intent2 = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent2)
        }

        // retry the action that failed: 1 = register, 3 = resend confirmation e-mail
        btnrel.onClick {
            // Reload does nothing while offline, so the dialog stays open until a tap finds a
            // connection.
            if (isNetworkConnected()) {
                dialog.dismiss()
                when (type) {
                    1 -> validasiForm()
                    3 -> prosesVerifikasi()
                }
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()

    }

    // Same fresh-task navigation as showDialogSuccess, but without a dialog.
    override fun onSuccessLogin() {
        val intent = Intent(applicationContext, MainNewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        ActivityCompat.finishAffinity(this)
    }

    // Clears the selection state, then shows the noComp message.
    override fun onNoDataLogin() {
        resetForm()
        showDialogInfo(noComp, ok)
    }

    override fun onShowNoConnectionLogin() {
        showDialogNoConnection(1)
    }

    // Returns the province, regency and PDAM selection to zero, false or empty values; the string
    // ids become empty strings rather than null.
    fun resetForm() {
        idProvinsi = 0
        idEProvinsi = ""
        cekProvinsi = false
        namaProv = ""
        idKabup = 0
        idEKabup = ""
        namaKabup = ""
        cekKabupaten = false
        namaKabup = ""
        idPDAM = 0
        cekPDAM = false
        namaPDAM = ""
    }

    // A sent confirmation e-mail and a successful resend both use showDialogSuccess, so tapping
    // tutup leads to MainNewActivity.
    override fun onShowSuccesSendEmail(message: String?) {
        showDialogSuccess(message, tutup)
    }

    // LANJUT continues to MainNewActivity in a fresh task. KIRIM ULANG calls prosesVerifikasi
    // without dismissing, so this dialog stays open while the resend runs.
    override fun onShowErrorSendEmail(message: String?) {
        showDialogErrorInfo(
            message = message,
            btn1 = "LANJUT",
            btn2 = "KIRIM ULANG",
            click = { dialog ->
                dialog.dismiss()
                val intent = Intent(applicationContext, MainNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                ActivityCompat.finishAffinity(this@RegisterActivity)
            },
            click2 = {
                prosesVerifikasi()
            })
    }

    // Sends only the current edtemailreg text under the key email. If presenter is null, the call
    // is skipped without any message.
    fun prosesVerifikasi() {
        val myMap: HashMap<String, String> = HashMap()
        myMap.put("email", "${edtemailreg?.text}")
        presenter?.postResendEmailConfirm(myMap)
    }

    override fun onShowResendVerificationSuccess(message: String?) {
        showDialogSuccess(message, tutup)
    }

    // Offers the same two choices as onShowErrorSendEmail, so repeated failures can keep looping
    // through resends.
    override fun onShowResendVerificationError(message: String?) {
        showDialogErrorInfo(
            message = message,
            btn1 = "LANJUT",
            btn2 = "KIRIM ULANG",
            click = { dialog ->
                dialog.dismiss()
                val intent = Intent(applicationContext, MainNewActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                ActivityCompat.finishAffinity(this@RegisterActivity)
            },
            click2 = {
                prosesVerifikasi()
            })
    }

    override fun onShowLoadingResendVerification() {
        showDialogProg(this, R.style.DialogMohonTunggu)
    }

    override fun onDismissloadingResendVerification() {
        dismissDialogProg()
    }

    override fun onShowNoConnectionSendEmail() {
        showDialogNoConnection(3)
    }

    // Keeps a single company record. It counts the rows first, deletes every company row if any
    // exist, then inserts the new one; for example, a count of 1 leads to a delete and an insert,
    // leaving 1 row. Customer and user rows are inserted without a prior delete. countPerusahaan
    // is forced with !!, so a null perusahaanQueries throws here.
    override fun onShowResultLogin(perusahaan: DPerusahaan?, pelanggan: DPelanggan?, user: DUser?) {

        val countPerusahaan = perusahaanQueries?.selectCount()?.executeAsOne()

        if (countPerusahaan!! > 0L) {
            perusahaanQueries?.delete()
        }

        if (perusahaan != null) {
            perusahaanQueries?.insert(perusahaan)
        }

        if (pelanggan != null) {
            pelangganQueries?.insert(pelanggan)
        }

        if (user != null) {
            userQueries?.insert(user)
        }

    }

    // Generic error dialog. The close icon only dismisses it, while reload retries the whole
    // registration through validasiForm when a connection is present.
    fun showDialogError() {
        val dialog = MaterialDialog(this)
            .customView(R.layout.view_error_layout)

        val v = dialog.getCustomView()

        val btnrel = v.findViewById<AppCompatButton>(R.id.btnreload)
        // tblClose is resolved from the kotabatam package's R class, not from this module's R.
        val imgClose = v.findViewById<AppCompatImageView>(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose)

        imgClose.onClick { dialog.dismiss() }

        btnrel.onClick {
            if (isNetworkConnected()) {
                dialog.dismiss()
                validasiForm()
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()

    }

    // The buttons are disabled first to block a second submit while the request is built. Any
    // exception while reading the fields or the stored company lands in the catch, including
    // executeAsOne finding no company row. The catch logs the error, re-enables the buttons and
    // shows errCompany.
    fun onValidationSucceeded() {

        try {
            btnmasuk.isEnabled = false
            btnkembali.isEnabled = false

            mNamaUser = "${edtaccount?.text}"

            // Converts the international prefix to a local one; for example, +6281234567 becomes
            // 081234567. String.replace changes every occurrence of +62, not just a leading one.
            val telp = "${edtnohp?.text}".replace("+62", "0")

            val email = "${edtemailreg?.text}"

            password = "${edtpasswordreg?.text}"

            // Device values kept in Stash under regId and uID go into the request as
            // registration_id and deviceid.
            var regID = Stash.getString("regId")
            val uId = Stash.getString("uID")


            val myMap = HashMap<String, String>()

            // idpdam comes from the stored company row. executeAsOne expects exactly one row,
            // which is why onShowResultLogin deletes before it inserts.
            val perusahaan = perusahaanQueries?.selectAll()?.executeAsOne()

            myMap.put("idpdam", perusahaan?.idpdam.toString())
            myMap.put("namauser", mNamaUser!!)
            // nama and nosamb are always sent as "-"; no field on this form supplies them.
            myMap.put("nama", "-")
            myMap.put("nosamb", "-")
            myMap.put("deviceid", uId)
            myMap.put("registration_id", regID)
            myMap.put("email", email)
            myMap.put("nohp", telp)
            myMap.put("password", password!!)

            prosesRegister(email, telp, myMap)

        } catch (e: Exception) {
            AppLogger.error(mTag, e)
            btnmasuk.isEnabled = true
            btnkembali.isEnabled = true
            showDialogInfo(errCompany, ok)
        }

    }

    // Hands the map plus the email, phone, mNamaUser and foto to the presenter's doLogin. If
    // presenter is null, nothing is sent and the buttons stay disabled from onValidationSucceeded.
    fun prosesRegister(
        email: String,
        hpUser: String,
        myMap: HashMap<String, String>
    ) {
        presenter?.doLogin(myMap, email, hpUser, mNamaUser, foto)
    }

    // Maps a server-side field error onto the form. Only the ids email and nohp with type form are
    // shown, under their own fields and with errorMessage; any other id or type leaves the form
    // unchanged.
    override fun onErrorInvalidForm(dataError: LoginResponse.PropertiesError?, errorMessage: String?) {

        if (dataError != null) {

            when (dataError.id) {
                "email" -> {
                    if (dataError.type == "form") {
                        txterroremailreg.visibility = View.VISIBLE
                        edtemailreg.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                        txterroremailreg.text = errorMessage
                    }
                }

                "nohp" -> {
                    if (dataError.type == "form") {
                        txterrornohp.visibility = View.VISIBLE
                        edtnohp.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                        txterrornohp.text = errorMessage
                    }
                }
            }
        }

    }



}
