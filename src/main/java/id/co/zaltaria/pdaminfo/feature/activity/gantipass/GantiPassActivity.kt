/*
 * Runs a change-password screen with three fields: old password, new password and confirmation.
 * Text watchers check each field as the user types and switch its error label, its background and
 * the shared submit button. Because all watchers write to the same button, the button's state
 * comes from whichever watcher ran last. Submitting builds a request map and hands it to the
 * presenter. The view callbacks then either close the screen on success, mark the old password as
 * wrong, or open error or no-connection dialogs whose retry buttons submit the current field
 * values again.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipass

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.vvalidator.form
import com.blankj.utilcode.util.NetworkUtils
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import kotlinx.android.synthetic.main.activity_ganti_pass.*

class GantiPassActivity : MvpActivity<IGantiPassMvpPresenter>(), IGantiPassMvpView {

    private val min8char by bindString(R.string.min_8_char)
    private val rewritePass by bindString(R.string.rewrite_pass)
    private val passNotMatch by bindString(R.string.pass_not_match)
    private val fillPassNow by bindString(R.string.fill_pass_now)
    private val fillNewPass by bindString(R.string.fill_new_pass)
    // Text for the old-password label when the presenter reports a wrong password, as opposed to
    // one that is too short.
    private val passwordSalah by bindString(R.string.password_salah_nosamb)
    // Shared by the old and new password fields whenever either holds 1 to 7 characters.
    private val passwordInvalid by bindString(R.string.password_minimal_8_karakter)
    // Shown under the confirmation field while its text differs from the new password.
    private val passwordTidakSama by bindString(R.string.password_tidak_sama)

    // Built with this activity as its view. createPresenter returns this instance, and onDestroy
    // detaches its view.
    private val gantiPassPresenter = GantiPassPresenterImpl(this, SchedulerProvider())

    // Phone number passed in the launching intent's extras under the property's name
    val nomorhandphone by lazy {
        // Null when the activity has no extras or no such key, and the submitted map then has no
        // hpuser entry. A non-String value under this key throws ClassCastException when the
        // property is first read.
        intent?.extras?.get("nomorhandphone") as String?
    }

    @AddTrace(name = "GantiPassTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ganti_pass)
        setupToolbar()
        // The button starts disabled, so nothing can be submitted until a watcher finds acceptable
        // input.
        disableButton()

        edtoldpass.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field disables the button but shows no error label. Only a non-empty
                // value shorter than 8 characters gets the error styling.
                if (edtoldpass.text?.isEmpty()!!) {
                    disableButton()
                } else {
                    // For example, "abc1234" (7 characters) shows the length error, while
                    // "abc12345" (8 characters) clears it and asks enableButton to turn the button
                    // on.
                    if (edtoldpass.text?.length!! < 8) {
                        txterrorpassold.visibility = View.VISIBLE
                        edtoldpass.background =
                            ContextCompat.getDrawable(
                                this@GantiPassActivity,
                                R.drawable.textinput_error
                            )
                        txterrorpassold.text = passwordInvalid
                        disableButton()
                    } else {
                        txterrorpassold.visibility = View.GONE
                        edtoldpass.background =
                            ContextCompat.getDrawable(
                                this@GantiPassActivity,
                                R.drawable.textinput_valid
                            )
                        // enableButton looks only at the new and confirm fields, so a valid old
                        // password enables the button only if both of those are non-empty.
                        enableButton()
                    }

                }
            }
        })

        edtnewpass.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edtnewpass.text?.isEmpty()!!) {
                    disableButton()
                } else {
                    // Uses the same 8-character minimum as the old-password field.
                    if (edtnewpass.text?.length!! < 8) {
                        txterrorpassnew.visibility = View.VISIBLE
                        edtnewpass.background =
                            ContextCompat.getDrawable(
                                this@GantiPassActivity,
                                R.drawable.textinput_error
                            )
                        txterrorpassnew.text = passwordInvalid
                        disableButton()
                    } else {
                        txterrorpassnew.visibility = View.GONE
                        edtnewpass.background =
                            ContextCompat.getDrawable(
                                this@GantiPassActivity,
                                R.drawable.textinput_valid
                            )
                        enableButton()
                    }
                }
            }
        })

        edtcfpass.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The comparison is exact and case-sensitive: "Abcdefgh" against "abcdefgh" counts
                // as a mismatch. Two empty fields count as equal.
                if (edtcfpass.text?.toString() != edtnewpass.text?.toString()) {
                    txterrorcfpass.visibility = View.VISIBLE
                    edtcfpass.background =
                        ContextCompat.getDrawable(
                            this@GantiPassActivity,
                            R.drawable.textinput_error
                        )
                    txterrorcfpass.text = passwordTidakSama
                    disableButton()
                } else {
                    txterrorcfpass.visibility = View.GONE
                    edtcfpass.background =
                        ContextCompat.getDrawable(
                            this@GantiPassActivity,
                            R.drawable.textinput_valid
                        )
                    enableButton()
                }
            }

        })

        // Submitting through btnProses runs the form validation. Only a successful result goes on
        // to build and send the request.
        form {
            submitWith(R.id.btnProses) {
                result -> if (result.success()) onValidationSucceeded() else result.errors()
            }
        }
    }

    override fun createPresenter(): IGantiPassMvpPresenter {
        return gantiPassPresenter
    }

    private fun onValidationSucceeded() {

        // Checks the match again at submit time. On a mismatch the error is set on the
        // confirmation layout and nothing reaches the presenter.
        if(edtcfpass?.text.toString() == edtnewpass?.text.toString()) {
            val data = hashMapOf<String, String>()
            // Sends the phone number only when the intent supplied one.
            nomorhandphone?.let { data.put("hpuser", it) }
            // The keys hpuser, passlama and passbaru are the names the presenter receives.
            data.put("passlama", edtoldpass.text.toString())
            data.put("passbaru", edtnewpass.text.toString())

            // Skipped silently when there is no presenter.
            presenter?.processChangePass(data)

        } else {
            edtlaycfpass.setError(passNotMatch)
        }
    }

    // Ignores mssg and shows a fixed success text. Dismissing the dialog also finishes the
    // activity.
    override fun onShowSuccessChange(mssg: String?) {
        showDialogInfo(getString(R.string.success_change_pass), tutup) {
            it.dismiss()
            finish()
        }
    }

    // mssg is not shown; the generic error dialog offers a retry instead.
    override fun onShowErrorChange(mssg: String?) {
        showDialogError()
    }

    // Marks the old password as wrong and keeps the button disabled until the old field is edited
    // again to 8 or more characters.
    override fun onShowErrorPassword(mssg: String?) {
        txterrorpassold.visibility = View.VISIBLE
        edtoldpass.background =
            ContextCompat.getDrawable(
                this@GantiPassActivity,
                R.drawable.textinput_error
            )
        txterrorpassold.text = passwordSalah
        disableButton()
    }

    override fun showLoading() {
        super.showLoading()
        // Shows a blocking progress dialog in addition to the base class behaviour. hideLoading
        // dismisses it.
        showDialogProg(this, R.style.DialogProsesData)
    }

    override fun hideLoading() {
        super.hideLoading()
        dismissDialogProg()
    }

    override fun showNoConnectivity() {
        super.showNoConnectivity()
        // Shows a dialog that lets the user open network settings or retry.
        showDialogNoConnection()
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext,R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun showDialogError() {
        // Inflates a custom error layout. Its retry button dismisses the dialog and resubmits
        // whatever the fields hold at that moment.
        val dialog = MaterialDialog(this).customView(R.layout.view_error_layout)
        val customView = dialog.getCustomView()

        val button = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
        val txtCLose = customView.findViewById<View>(R.id.tblClose) as AppCompatImageView


        txtCLose.onClick {
            dialog.dismiss()
        }


        button.onClick {
            dialog.dismiss()
            onValidationSucceeded()
        }


        // Touching outside does not cancel the dialog, so the user must close it or retry.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    private fun showDialogNoConnection() {

        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()

        val button = customView.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btnSetting = customView.findViewById<View>(R.id.btnsetting) as AppCompatButton

        // Opens the system wireless settings and leaves this dialog open, so the user can retry on
        // returning.
        btnSetting.onClick {
            val i = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(i)
        }

        button.onClick {
            // While NetworkUtils still reports no connection, the retry tap does nothing and the
            // dialog stays open.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                onValidationSucceeded()
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onDestroy() {
        // Detaches the view before the activity is torn down, but only when a presenter exists.
        if (presenter != null)
            gantiPassPresenter.dettachView()
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Treats the toolbar's up arrow as a back press.
        if (item?.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    // Greys the button and disables it. Every watcher's failing branch calls this.
    private fun disableButton() {
        btnProses.setBackground(ContextCompat.getDrawable(this, R.drawable.button_primary_grey))
        btnProses.setTextColor(Color.parseColor("#919191"))
        btnProses.isEnabled = false
    }

    private fun enableButton() {
        // Enables the button only when both the new and confirm fields are non-empty. Otherwise it
        // leaves the button unchanged rather than disabling it. For example, new "abcdefgh" with
        // an empty confirm field keeps the previous state.
        if (edtnewpass.text?.toString() != "" && edtcfpass.text?.toString() != "") {
            btnProses.setBackground(ContextCompat.getDrawable(this, R.drawable.button_primary))
            btnProses.setTextColor(Color.parseColor("#FFFFFF"))
            btnProses.isEnabled = true
        }
    }

}
