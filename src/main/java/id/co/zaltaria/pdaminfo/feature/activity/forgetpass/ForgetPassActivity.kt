/*
 * Runs a password-reset screen where the user types an email, prefilled from the launching intent,
 * and a vvalidator form checks it before anything is sent. A valid submit calls proses, which
 * sends the email and the stored token to the presenter. Results come back through the overridden
 * view callbacks for loading, input errors, success, general errors and lost connectivity. The
 * error and no-connection dialogs both retry by calling proses again, so proses is the one path
 * that sends the request.
 */
package id.co.zaltaria.pdaminfo.feature.activity.forgetpass

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.vvalidator.form
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

/**
 * The base activity gets its presenter from createPresenter, which returns the instance built in
 * mvpPresenter below.
 */
class ForgetPassActivity : MvpActivity<IForgetPassMvpPresenter>(), IForgetPassMvpView {
    val strUtils: IStringUtils = StringUtilsImpl()
    @AddTrace(name = "ForgetPassTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forget_pass)
        setupToolbar()

        // Reading noHP here triggers its lazy lookup, which happens after the launching intent is
        // attached.
        findViewById<TextInputEditText>(R.id.edtemail).setText(noHP)
        form(this) {
            // Three rules guard this layout: email format, non-empty, and at least 3 characters; a
            // failing rule shows its description string.
            inputLayout(id.co.zaltaria.pdaminfo.kotabatam.R.id.edtlayemail){
                isEmail().description(verifyEmail)
                isNotEmpty().description(lengkEmail)
                length().atLeast(3).description(min3char)
            }
            // The button runs validation first, and only a fully passing form reaches proses.
            submitWith(R.id.btnsubmitpass){
                if (it.success()){
                    proses()
                }else{
                    it.errors()
                }
            }
        }
    }

    /**
     * The field is read again on every call, so a retry from a dialog sends whatever the field
     * holds at that moment.
     */
    fun proses() {
        val fields = HashMap<String,String>()
        fields["email"] = findViewById<TextInputEditText>(R.id.edtemail).text.toString()
        // The token comes from Stash under the key "token". Because of the safe call, nothing is
        // sent if presenter is null.
        presenter?.processChangePass("https://api.example/v2/", fields,Stash.getString("token"))
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext,
                R.drawable.ic_back))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home ->{
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Built once when the activity object is created, with this activity as the view and a new
     * SchedulerProvider.
     */
    val mvpPresenter = ForgetPassPresenterImpl(this, SchedulerProvider())
    override fun createPresenter(): IForgetPassMvpPresenter = mvpPresenter
    /**
     * These resolved strings serve as the validation messages in onCreate.
     */
    val verifyEmail by bindString(R.string.masukkan_param_email)
    val lengkEmail by bindString(R.string.lengkapi_email)
    val min3char by bindString(R.string.min_3_char)
    private val resetPassSucc by bindString(R.string.reset_pass_success)
    // Read from the launching intent's extras under the property's name
    val noHP by lazy { intent?.extras?.get("noHP") as String? }

    /**
     * A null message is dropped without any feedback to the user.
     */
    override fun onErrorInputPass(msg: String?) {
        if (msg != null) {
            showSnackBar(msg)
        }
    }

    /**
     * Pressing OK closes the dialog and finishes this activity.
     */
    override fun onSuccessChangePass(msg: String?) {
        showDialogInfo(msg,getOk()){
            it.dismiss()
            finish()
        }
    }


    /**
     * The base handling runs first, then a dialog offers a retry.
     */
    override fun onError(message: String?) {
        super.onError(message)
        showDialogError()
    }

    override fun showNoConnectivity() {
        super.showNoConnectivity()
        showDialogNoConnection()
    }

    /**
     * Because touches outside do not cancel it, the dialog closes only through the close icon or
     * the reload button.
     */
    fun showDialogError() {
        val dialog = MaterialDialog(this).customView(R.layout.view_error_layout)
        val customView = dialog.getCustomView()
        val btnReload = customView.findViewById<AppCompatButton>(R.id.btnreload)
        customView.findViewById<AppCompatImageView>(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose).onClick {dialog.dismiss()}
        btnReload.onClick {
            dialog.dismiss()
            proses()
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Reload only works once NetworkUtils reports a connection; until then the dialog stays open.
     * The settings button opens the system wireless settings.
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()
        val btnReload = customView.findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = customView.findViewById<AppCompatButton>(R.id.btnsetting)
        btnSetting.onClick {
            dialog.dismiss()
            val intent1 = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent1)
        }
        btnReload.onClick {
            if (NetworkUtils.isConnected()){
                dialog.dismiss()
                proses()
            }

        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Shown while the request runs and closed by onDismissloadingChangePass.
     */
    override fun onShowLoadingChangePass() {
        showDialogProg(this, R.style.DialogMohonTunggu)
    }

    override fun onDismissloadingChangePass() {
        dismissDialogProg()
    }

}
