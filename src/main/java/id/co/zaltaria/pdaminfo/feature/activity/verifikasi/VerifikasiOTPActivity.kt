/*
 * Collects a six-digit verification code typed one digit per field, moving focus between the
 * fields as digits are entered or deleted, and submits the code through the presenter once the
 * sixth field gets a digit. A 60-second countdown keeps the resend button disabled and shows the
 * seconds left on its label; when it finishes, the button is enabled. A successful resend clears
 * the fields and restarts the countdown. When verification succeeds, the company, customer and
 * user parcels from the launching Intent become database rows. Old company rows are replaced, the
 * new rows are inserted, and the main screen opens. Connection and generic failures show dialogs,
 * and the no-connection dialog can retry the step that failed.
 */
package id.co.zaltaria.pdaminfo.feature.activity.verifikasi

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.provider.Settings
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.github.zalletra.resourceful.bindString
import com.mcxiaoke.koi.ext.onClick

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPelanggan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataPerusahaan
import id.co.zaltaria.pdaminfo.repository.parcel.PDataUser
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.zaltaria.database.DPelanggan
import id.zaltaria.database.DPerusahaan
import id.zaltaria.database.DUser

import kotlinx.android.synthetic.main.activity_otpverifikasi.*

class VerifikasiOTPActivity : MvpActivity<IVerifikasiOTPMvpPresenter>(), IVerifikasiOTPMvpView {

    // Shown before the email in the info line, which onCreate builds as HTML.
    val textInfoVerikasi by bindString(R.string.kami_telah_mengirimkan_kode)
    // The resend label without its countdown suffix; enableButton restores it when the timer ends.
    val textButtonKirimOTP by bindString(R.string.kirim_ulang_kodeverifikasi)
    // The launching Intent must carry a String under "email", because the non-null cast throws
    // otherwise; being lazy, it is first read when onCreate builds the info text.
    val email by lazy { intent?.extras?.get("email") as String }
    // This and the next two parcels may be null here, but onSuccesVerifikasi needs them present
    // with their required ids set.
    val dataPerusahaan by lazy { intent?.extras?.get("dataPerusahaan") as PDataPerusahaan? }
    val dataPelanggan by lazy { intent?.extras?.get("dataPelanggan") as PDataPelanggan? }
    val dataUser by lazy { intent?.extras?.get("dataUser") as PDataUser? }
    // Kept so onDestroy can cancel the running countdown; startExpiredCode replaces it on each
    // resend.
    private var cdt: CountDownTimer? = null
    // Seconds shown on the resend label; startExpiredCode resets it to 60 and each tick counts it
    // down.
    private var time: Int = 0
    // Created with the activity itself as view and handed to the base class through
    // createPresenter.
    private val regPresenter = VerifikasiOTPPresenterImpl(this, SchedulerProvider())
    // 60000 ms, so startExpiredCode sets time to 60 seconds.
    private val TIMELAPSEINMILLIS: Long = 60000
    private val mTag = VerifikasiOTPActivity::class.java.simpleName
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otpverifikasi)
        setupToolbar()
        // The button is disabled before the countdown starts, so no resend is possible until
        // onFinish enables it.
        disableButton()
        startExpiredCode()

        // Html.fromHtml renders the email in bold after the info text.
        txtInfoVerifikasi.text = Html.fromHtml("$textInfoVerikasi <b>$email</b>")


        // Each watcher only acts in afterTextChanged; the other two callbacks just log. One
        // character moves focus to the next field, and the first field has no previous field to go
        // back to.
        edtotp1.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    edtotp2.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AppLogger.info(mTag, "beforeTextChanged edtotp1")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppLogger.info(mTag, "onTextChanged edtotp1")
            }

        })
        // An emptied field, as after a backspace, sends focus back to the field before it, so
        // digits can be deleted one by one.
        edtotp2.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    edtotp3.requestFocus()
                } else if (s.isEmpty()) {
                    edtotp1.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AppLogger.info(mTag, "beforeTextChanged edtotp2")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppLogger.info(mTag, "onTextChanged edtotp2")
            }

        })
        edtotp3.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    edtotp4.requestFocus()
                } else if (s.isEmpty()) {
                    edtotp2.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AppLogger.info(mTag, "beforeTextChanged edtotp3")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppLogger.info(mTag, "onTextChanged edtotp3")
            }

        })
        edtotp4.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    edtotp5.requestFocus()
                } else if (s.isEmpty()) {
                    edtotp3.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AppLogger.info(mTag, "beforeTextChanged edtotp4")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppLogger.info(mTag, "onTextChanged edtotp4")
            }

        })
        edtotp5.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    edtotp6.requestFocus()
                } else if (s.isEmpty()) {
                    edtotp4.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AppLogger.info(mTag, "beforeTextChanged edtotp5")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppLogger.info(mTag, "onTextChanged edtotp5")
            }

        })
        // The last field submits instead of advancing: it hides any earlier error, shows the
        // loading overlay and reads all six fields.
        edtotp6.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (s.length == 1) {
                    txterrorotp.visibility = View.GONE
                    frameLayoutLoading.visibility = View.VISIBLE
                    verifikasiCode(email)
                } else if (s.isEmpty()) {
                    edtotp5.requestFocus()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                AppLogger.info(mTag, "beforeTextChanged edtotp6")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                AppLogger.info(mTag, "onTextChanged edtotp6")
            }

        })

        // The overlay shown here is hidden again by onSuccessKirimUlang, onErrorGlobal or
        // onResume.
        btnkirimulangotp.onClick {
            frameLayoutLoading.visibility = View.VISIBLE
            onSendOTP()
        }

    }

    override fun onResume() {
        super.onResume()
        // Hides any overlay still shown, for example when the screen comes back after leaving it
        // during a request.
        frameLayoutLoading.visibility = View.GONE
    }

    override fun onDestroy() {
        // Cancelling stops later onTick or onFinish calls from updating the button after the
        // activity is gone.
        cdt?.cancel()
        super.onDestroy()
    }

    fun setupToolbar() {
        (toolbarverifikasi).also {
            setSupportActionBar(it)

            // Shows a custom back icon as the Up button and hides the title.
            supportActionBar?.run {
                setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
                setHomeButtonEnabled(true)
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }
        }
    }

    // The Up arrow acts like the back button; all other items return false so default handling
    // applies.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return false
    }

    // Grey background and text together with isEnabled=false mark the resend button unavailable
    // while the countdown runs.
    fun disableButton() {
        btnkirimulangotp.background = ContextCompat.getDrawable(this, R.drawable.button_primary_otp_grey)
        btnkirimulangotp.setTextColor(Color.parseColor("#919191"))
        btnkirimulangotp.isEnabled = false
    }

    // Restores the plain label, replacing the text that carried the countdown.
    fun enableButton() {
        btnkirimulangotp.background = ContextCompat.getDrawable(this, R.drawable.button_primary_otp)
        btnkirimulangotp.setTextColor(Color.parseColor("#FFFFFF"))
        btnkirimulangotp.isEnabled = true
        btnkirimulangotp?.text = textButtonKirimOTP
    }

    fun startExpiredCode() {
        // 60000 divided by 1000 gives 60 starting seconds.
        time = TIMELAPSEINMILLIS.div(1000).toInt()
        // Ticks every 1000 ms and finishes after 60000 ms, when onFinish enables the button.
        cdt = object : CountDownTimer(TIMELAPSEINMILLIS, 1000) {
            override fun onFinish() {
                enableButton()
            }

            override fun onTick(millisUntilFinished: Long) {
                // The label shows time before it is decremented; with time at 9 it reads "(00:09)"
                // in bold.
                btnkirimulangotp?.text = Html.fromHtml("$textButtonKirimOTP (<b>00:${checkDigit(time)}</b>)")
                time--
            }
        }
        cdt?.start()
    }

    // Pads one-digit numbers with a leading zero: 7 becomes "07", while 12 stays "12".
    fun checkDigit(number: Int): String {
        return when {
            number <= 9 -> "0$number"
            else -> number.toString()
        }
    }

    fun verifikasiCode(email: String) {
        val data = HashMap<String, String>()

        // Joins the six fields in order; digits 1 to 6 typed in turn give "123456".
        val kode = String.format("" + edtotp1.text + edtotp2.text + edtotp3.text + edtotp4.text + edtotp5.text + edtotp6.text)
        data["email"] = email
        data["kode"] = kode
        // The email and code go to prosesVerifikasi both inside the map and as separate arguments.
        presenter?.prosesVerifikasi(data, email, kode)
    }

    override fun createPresenter(): IVerifikasiOTPMvpPresenter {
        return regPresenter
    }

    override fun onShowNoConnectionVerifikasi() {
        // Type 1 makes the dialog's reload button retry verification, and type 2 retries the
        // resend.
        showDialogNoConnection(1)
    }

    override fun onShowNoConnectionKirimUlang() {
        showDialogNoConnection(2)
    }

    fun showDialogNoConnection(type: Int) {
        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val customView = dialog.getCustomView()
        val button = customView.findViewById<AppCompatButton>(R.id.btnreload)
        // Settings opens the system wireless settings and leaves the dialog open for a later
        // reload.
        customView.findViewById<AppCompatButton>(R.id.btnsetting).onClick { startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS)) }
        button.onClick {
            // Reload dismisses and retries only when NetworkUtils reports a connection; otherwise
            // the press does nothing.
            when (NetworkUtils.isConnected()) {
                true -> {
                    dialog.dismiss()
                    when (type) {
                        1 -> {
                            verifikasiCode(email)
                        }
                        2 -> {
                            onSendOTP()
                        }
                    }
                }
                false -> {}
            }
        }
        // Touching outside cannot close the dialog, so the user must reconnect and reload.
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    // Hides the overlay and shows the error text under the fields.
    override fun onErrorVerifikasi(error: String?) {
        frameLayoutLoading.visibility = View.GONE
        txterrorotp.visibility = View.VISIBLE
        txterrorotp.text = error
        // The last box is cleared and focused again, so typing a new digit resubmits the whole
        // code.
        edtotp6.setText("")
        edtotp6.requestFocus()
    }

    override fun onSuccesVerifikasi() {
        // idPerusahaan and idpdam are asserted non-null with !!, so a missing parcel or id throws
        // here; the other fields pass through as nullable.
        val perusahaan = DPerusahaan(
            dataPerusahaan?.idPerusahaan!!,
            dataPerusahaan?.idpdam!!,
            dataPerusahaan?.nama,
            dataPerusahaan?.urlparameter,
            dataPerusahaan?.mobileparameter,
            dataPerusahaan?.urldomain,
            dataPerusahaan?.resfolder,
            dataPerusahaan?.typeinfopdam,
            dataPerusahaan?.timezone,
            dataPerusahaan?.typelogin,
            dataPerusahaan?.dataedit,
            dataPerusahaan?.tgltagih,
            dataPerusahaan?.idprovinsi,
            dataPerusahaan?.namaprovinsi,
            dataPerusahaan?.idkabu,
            dataPerusahaan?.namakabu
        )

        // The id fields of the customer are asserted non-null; toString() turns a null name,
        // connection number or account number into the text "null".
        val pelanggan = DPelanggan(
            dataPelanggan?.idCapel!!,
            dataPelanggan?.nama.toString(),
            dataPelanggan?.nosamb.toString(),
            dataPelanggan?.norekening.toString(),
            dataPelanggan?.alamatpel,
            dataPelanggan?.latitude,
            dataPelanggan?.longitude,
            dataPelanggan?.telppel,
            dataPelanggan?.hppel,
            dataPelanggan?.idprovinsi!!,
            dataPelanggan?.namaprovinsi,
            dataPelanggan?.idkabupaten!!,
            dataPelanggan?.namakabupaten,
            dataPelanggan?.idkecamatan!!,
            dataPelanggan?.namakecamatan,
            dataPelanggan?.idkelurahan!!,
            dataPelanggan?.namakelurahan,
            dataPelanggan?.status,
            dataPelanggan?.statsreg,
            dataPelanggan?.waktuupdate
        )

        val user = DUser(
            dataUser?.idUser!!,
            dataUser?.nama,
            dataUser?.email,
            dataUser?.foto,
            dataUser?.handphone,
            dataUser?.verifikasi,
            dataUser?.status,
            dataUser?.iduserserver
        )

        // Counting and then deleting leaves only the row inserted below in the company table.
        val jumlahData =
            getPerusahaanQueries()?.selectCount()?.executeAsOne()
        if (jumlahData!! > 0) {
            getPerusahaanQueries()?.delete()
        }

        // Customer and user rows are inserted without a prior delete.
        getPerusahaanQueries()?.insert(perusahaan)
        getPelangganQueries()?.insert(pelanggan)
        getUserQueries()?.insert(user)

        startActivity(Intent(this@VerifikasiOTPActivity, MainNewActivity::class.java))
    }

    // The resend request sends the email and the platform value "mobile".
    override fun onSendOTP() {
        val data = HashMap<String, String>()
        data["email"] = email
        data["platform"] = "mobile"
        presenter?.kirimUlangKode(data)
    }

    // Clearing each field fires its watcher, which moves focus backwards, so the explicit focus on
    // the first field below must come last.
    override fun onSuccessKirimUlang() {
        edtotp1.setText("")
        edtotp2.setText("")
        edtotp3.setText("")
        edtotp4.setText("")
        edtotp5.setText("")
        edtotp6.setText("")

        edtotp1.requestFocus()
        frameLayoutLoading.visibility = View.GONE
        // The countdown restarts at 60 seconds, and the button stays disabled until it ends.
        disableButton()
        startExpiredCode()
    }

    // Generic error dialog: the close icon always dismisses it, and reload dismisses it only when
    // isNetworkConnected() is true, with no retry.
    override fun onErrorGlobal(error: String?) {
        frameLayoutLoading.visibility = View.GONE
        val dialog = MaterialDialog(this).customView(R.layout.view_error_layout)
        val customview = dialog.getCustomView()

        val button = customview.findViewById<AppCompatButton>(R.id.btnreload)
        // The close icon's id comes from the aliased KotaBatamR resource class, not from R.
        customview.findViewById<AppCompatImageView>(KotaBatamR.id.tblClose).onClick { dialog.dismiss() }
        button.onClick {
            when (isNetworkConnected()) {
                true -> dialog.dismiss()
                false -> {}
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }
}
