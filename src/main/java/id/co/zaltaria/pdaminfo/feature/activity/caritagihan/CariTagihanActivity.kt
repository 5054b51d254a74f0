/*
 * Looks up a customer by the connection number typed into one field and, on success, opens
 * TagihanActivity for that customer. A text watcher keeps an inline error and the search button in
 * step with whether the field is empty. A tap shows the loading overlay, decrypts the stored
 * company URL parameters to get the base URL, and passes it, the number and the stored token to
 * the presenter. The presenter answers through one of four view callbacks: data opens the next
 * screen, an empty result marks the field invalid, and errors or lost connectivity open a blocking
 * dialog whose reload button repeats the search.
 */
package id.co.zaltaria.pdaminfo.feature.activity.caritagihan

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.tagihan.TagihanActivity
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.PelTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

class CariTagihanActivity : MvpActivity<ICariTagihanMvpPresenter>(), ICariTagihanMvpView {

    val strUtils: IStringUtils = StringUtilsImpl()
    var nomorSambungan: String? = null
    /**
     * Created with the activity, so the presenter attaches this view in its init; createPresenter
     * hands back this same instance.
     */
    val cariTagihanPresenter = CariTagihanPresenterImpl(this, SchedulerProvider())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_cari_tagihan)

        val btnCari = findViewById<AppCompatButton>(R.id.btncari)
        // Stays hidden until enableButton sees text in the field; disableButton only greys the
        // button, so once shown it stays visible.
        btnCari.visibility = View.GONE

        val frameLoading = findViewById<ConstraintLayout>(R.id.frameLayoutLoading)
        frameLoading.visibility = View.GONE

        // Starts greyed and disabled, so an empty field cannot trigger a search.
        disableButton()

        val edtnosamb = findViewById<TextInputEditText>(R.id.edtnosamb)
        edtnosamb.addTextChangedListener(object : KoiTextWatcher() {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Runs on every edit: an empty field shows the required-field message and disables
                // the button, and any text restores the valid style and re-enables it.
                if (findViewById<TextInputEditText>(R.id.edtnosamb).text?.isEmpty()!!) {
                    findViewById<AppCompatTextView>(R.id.txterrornosamb).visibility = View.VISIBLE
                    findViewById<TextInputEditText>(R.id.edtnosamb).background = ContextCompat.getDrawable(this@CariTagihanActivity, R.drawable.textinput_error)
                    findViewById<AppCompatTextView>(R.id.txterrornosamb).text = "Nomor Sambungan harus diisi."
                    disableButton()
                } else {
                    findViewById<AppCompatTextView>(R.id.txterrornosamb).visibility = View.GONE
                    findViewById<TextInputEditText>(R.id.edtnosamb).background = ContextCompat.getDrawable(this@CariTagihanActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        btnCari.onClick {
            cariPelanggan()
        }

        findViewById<ImageView>(R.id.tblClose).onClick { onBackPressed() }

    }

    /**
     * onShowDataTagihan opens the next screen without hiding the loading overlay, so hiding it
     * here clears it when the user comes back.
     */
    override fun onResume() {
        super.onResume()
        val frameLoading = findViewById<ConstraintLayout>(R.id.frameLayoutLoading)
        frameLoading.visibility = View.GONE
    }

    fun disableButton() {
        findViewById<AppCompatButton>(R.id.btncari).background = ContextCompat.getDrawable(this, R.drawable.button_primary_grey)
        findViewById<AppCompatButton>(R.id.btncari).setTextColor(Color.parseColor("#919191"))
        findViewById<AppCompatButton>(R.id.btncari).isEnabled = false
    }

    fun enableButton() {
        // This guard makes the call do nothing for an empty field, so the button is never shown or
        // enabled with nothing to search.
        if (findViewById<TextInputEditText>(R.id.edtnosamb).text?.toString() != "") {
            findViewById<AppCompatButton>(R.id.btncari).visibility = View.VISIBLE
            findViewById<AppCompatButton>(R.id.btncari).background = ContextCompat.getDrawable(this, R.drawable.button_primary)
            findViewById<AppCompatButton>(R.id.btncari).setTextColor(Color.parseColor("#FFFFFF"))
            findViewById<AppCompatButton>(R.id.btncari).isEnabled = true
        }
    }

    override fun createPresenter(): ICariTagihanMvpPresenter {
        return cariTagihanPresenter
    }

    /**
     * Both error dialogs also call this to retry, and it re-reads the field each time, so a retry
     * uses whatever number is typed now.
     */
    fun cariPelanggan() {
        findViewById<ConstraintLayout>(R.id.frameLayoutLoading).visibility = View.VISIBLE
        nomorSambungan = findViewById<TextInputEditText>(R.id.edtnosamb).text?.toString()

        // The company's stored URL parameters are kept encrypted and decoded here
        val mPerusahaanQuery = getPerusahaanQueries()
        // Gson fills only the fields of URLParamResponse marked with @Expose; infotag then serves
        // as the base URL that the presenter appends its path to.
        val jsonParam = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().fromJson(strUtils.decrypt(mPerusahaanQuery?.selectAll()?.executeAsOne()?.url_parameter), URLParamResponse::class.java)

        // The auth value is whatever string Stash holds under the "token" key.
        presenter?.getDataPelanggan(jsonParam.infotag, nomorSambungan, Stash.getString("token"))
    }

    /**
     * Hides the overlay and shows a dialog that tapping outside cannot dismiss; reload closes it
     * and searches again only when the network is connected, and otherwise the tap does nothing.
     */
    override fun onErrorGlobal(error: String?) {

        findViewById<ConstraintLayout>(R.id.frameLayoutLoading).visibility = View.GONE
        val dialog = MaterialDialog(this@CariTagihanActivity).customView(R.layout.view_error_layout)
        val view = dialog.getCustomView()
        val btnReload = view.findViewById<AppCompatButton>(R.id.btnreload)
        view.findViewById<AppCompatImageView>(KotaBatamR.id.tblClose).onClick { dialog.dismiss() }
        btnReload.onClick {
            if (isNetworkConnected()) {
                dialog.dismiss()
                cariPelanggan()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onShowNoConnectionCariTagihan() {
        findViewById<ConstraintLayout>(R.id.frameLayoutLoading).visibility = View.GONE
        val dialog = MaterialDialog(this@CariTagihanActivity).customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val btnReload = view.findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = view.findViewById<AppCompatButton>(R.id.btnsetting)
        // Opens the system wireless settings without dismissing the dialog, so it is still there
        // to reload from when the user returns.
        btnSetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        btnReload.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                cariPelanggan()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * The fields of response.data go into the extras as they are; a null data object gives null
     * for all three.
     */
    override fun onShowDataTagihan(response: PelTagihanResponse) {
        val dataBundle = Bundle()
        dataBundle.putString("noSambungan", response.data?.nosamb)
        dataBundle.putString("namaPel", response.data?.nama)
        dataBundle.putString("statPel", response.data?.status)
        val intent = Intent(this@CariTagihanActivity, TagihanActivity::class.java)
        intent.putExtras(dataBundle)
        startActivity(intent)
    }

    /**
     * A number the server does not know becomes an inline field error, and the button stays
     * disabled until the user edits the field again.
     */
    override fun onShowEmpty() {
        findViewById<ConstraintLayout>(R.id.frameLayoutLoading).visibility = View.GONE
        findViewById<AppCompatTextView>(R.id.txterrornosamb).visibility = View.VISIBLE
        findViewById<TextInputEditText>(R.id.edtnosamb).background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
        findViewById<AppCompatTextView>(R.id.txterrornosamb).text = "Nomor sambungan tidak ditemukan pada wilayah ini."
        disableButton()
    }
}
