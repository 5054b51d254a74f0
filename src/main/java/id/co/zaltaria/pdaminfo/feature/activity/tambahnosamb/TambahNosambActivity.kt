/*
 * Lets the user link a customer number and password to their account and stores the returned
 * customer locally. Two text watchers keep the add button enabled only while both fields hold
 * text. Pressing it builds a JSON body from the stored company and user rows plus the entered
 * values and passes it, with a stashed token, to the presenter. The presenter answers through the
 * view callbacks: loading on and off, field form errors, an error dialog, a no-connection dialog,
 * or success data. The reload buttons in both dialogs call saveNosamb again once a connection
 * exists.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tambahnosamb

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.fxn.stash.Stash
import com.google.gson.GsonBuilder
import com.blankj.utilcode.util.NetworkUtils
import com.mcxiaoke.koi.ext.KoiTextWatcher
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.TambahNosambParam
import id.co.zaltaria.pdaminfo.repository.models.TambahNosambResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DPelanggan
import kotlinx.android.synthetic.main.activity_tambahnosamb.*

class TambahNosambActivity : MvpActivity<ITambahNosambMvpPresenter>(), ITambahNosambMvpView {

    // Built eagerly with this activity as its view; createPresenter hands this same instance to
    // the base activity.
    val tambahNosambPresenter: TambahNosambPresenterImpl = TambahNosambPresenterImpl(this, SchedulerProvider())

    // Used to decrypt the stored customer number and to encrypt each customer field before it is
    // inserted.
    val strUtils: IStringUtils = StringUtilsImpl()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tambahnosamb)
        setupToolbar()

        edtnosamb.addTextChangedListener(object : KoiTextWatcher() {
            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An empty field gets the error style and disables the button. A non-empty field
                // hides its own error text and calls enableButton, which also needs the other
                // field filled. For example, with the number typed and the password empty, the
                // button stays disabled.
                if (edtnosamb.text!!.isEmpty()) {
                    edtnosamb.background = ContextCompat.getDrawable(this@TambahNosambActivity, R.drawable.textinput_error)
                    disableButton()
                } else {
                    txterrornosamb.visibility = View.GONE
                    edtnosamb.background = ContextCompat.getDrawable(this@TambahNosambActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        edtpassword.addTextChangedListener(object : KoiTextWatcher() {
            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (edtpassword.text!!.isEmpty()) {
                    edtpassword.background = ContextCompat.getDrawable(this@TambahNosambActivity, R.drawable.textinput_error)
                    disableButton()
                } else {
                    txterrorpass.visibility = View.GONE
                    edtpassword.background = ContextCompat.getDrawable(this@TambahNosambActivity, R.drawable.textinput_valid)
                    enableButton()
                }
            }
        })

        // Watchers fire only on text changes, so the button starts disabled until typing fills
        // both fields.
        disableButton()
        btntambah.onClick { saveNosamb() }
        btnbatal.onClick {
            // Opens the main screen without finishing this one.
            startActivity(Intent(this, MainNewActivity::class.java))
        }
    }

    fun setupToolbar() {
        setSupportActionBar(toolbarnosamb)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home arrow acts like back. Other items return false, so they are not
        // consumed here.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }

    override fun createPresenter(): ITambahNosambMvpPresenter = tambahNosambPresenter

    @SuppressLint("ResourceAsColor")
    fun disableButton() {
        btntambah.background = ContextCompat.getDrawable(this, R.drawable.button_primary_grey)
        btntambah.setTextColor(Color.parseColor("#919191"))
        btntambah.isEnabled = false
    }

    @SuppressLint("ResourceAsColor")
    fun enableButton() {
        // Only enables. Disabling is done by the watcher of whichever field becomes empty.
        if (edtnosamb.text.toString() != "" && edtpassword.text.toString() != "") {
            btntambah.visibility = View.VISIBLE
            btntambah.background = ContextCompat.getDrawable(this, R.drawable.button_primary)
            btntambah.setTextColor(Color.parseColor("#FFFFFF"))
            btntambah.isEnabled = true
        }
    }

    fun saveNosamb() {
        val gson = GsonBuilder().disableHtmlEscaping().create()

        val mPerusahaanQueries = getPerusahaanQueries()
        // executeAsOneOrNull gives null when the table is empty, so idPdam and idUser then reach
        // the request as null.
        val mPerusahaans = mPerusahaanQueries?.selectAll()?.executeAsOneOrNull()

        val mUserQueries = getUserQueries()
        val mUsers = mUserQueries?.selectAll()?.executeAsOneOrNull()

        val idPdam = mPerusahaans?.idpdam?.toInt()
        val idUser = mUsers?.iduserserver?.toInt()
        val nosamb = edtnosamb.text?.toString()
        val password = edtpassword.text?.toString()
        val jsonObject = gson.toJsonTree(TambahNosambParam(idPdam, idUser, nosamb, password))
        // The token is read from Stash under the key "token". Nothing is sent if the presenter is
        // null.
        presenter?.postDataNosamb(jsonObject.asJsonObject, Stash.getString("token"))
    }

    override fun onErrorGlobal(error: String?) {
        // Taps outside do not close this dialog. Reload retries only when isNetworkConnected is
        // true, otherwise the dialog stays open.
        val dialog = MaterialDialog(this).customView(R.layout.view_error_layout)
        val customview = dialog.getCustomView()

        val btnreload = customview.findViewById<AppCompatButton>(R.id.btnreload)
        val close = customview.findViewById<AppCompatImageView>(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose)

        close.onClick {
            dialog.dismiss()
        }

        btnreload.onClick {
            if (isNetworkConnected()) {
                dialog.dismiss()
                saveNosamb()
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onShowNoConnectionSaveNosamb() {
        val dialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val customview = dialog.getCustomView()

        val savedatapelanggan = customview.findViewById<AppCompatButton>(R.id.btnreload)
        val setting = customview.findViewById<AppCompatButton>(R.id.btnsetting)

        setting.onClick {
            // Opens the system wireless settings and leaves this dialog showing, so the user can
            // retry after returning.
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }

        savedatapelanggan.onClick {
            // Uses NetworkUtils here rather than the base isNetworkConnected check used by the
            // error dialog.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                saveNosamb()
            }
        }

        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    override fun onShowDataSuccess(data: TambahNosambResponse.DataTambahNosamb) {
        // executeAsOne throws unless exactly one customer row exists. That row also supplies the
        // province, regency and status copied into the new row.
        val sData = getPelangganQueries()?.selectAll()?.executeAsOne()
        val iPlgn = strUtils.decrypt(sData?.nosamb)
        // Only store the new customer locally when no customer number is saved yet
        if (iPlgn == "" || iPlgn == null) {
            // The old rows are deleted after sData was read, so its province and status values
            // survive into the replacement row, which is always inserted with id 1.
            val del = getPelangganQueries()
            del?.delete()

            // String templates turn a null response field into the text "null", and that text is
            // then encrypted and stored.
            val nmPlgn = "${data.nama}"
            val nopLgn = "${data.nosamb}"
            val norek = "${data.norekening}"
            val addrPlgn = "${data.alamat}"
            val phoneNum = "${data.telp}"
            val hpNum = "${data.hp}"
            val tgldaftar = "${data.tgldaftar}"

            // id_provinsi is forced non-null with !!, so a stored row without a province throws
            // here.
            val pelanggan = DPelanggan(1L, strUtils.encrypt(nmPlgn)!!, strUtils.encrypt(nopLgn)!!
                    , strUtils.encrypt(norek)!!, strUtils.encrypt(addrPlgn), "", ""
                    , strUtils.encrypt(phoneNum), strUtils.encrypt(hpNum), sData?.id_provinsi!!, sData.nama_provinsi, sData.id_kabupaten, sData.nama_kabupaten
                    , "0".toLong(), "", "0".toLong()
                    , "", sData.status, "2".toLong()
                    , strUtils.encrypt(tgldaftar))

            val isert = getPelangganQueries()
            isert?.insert(pelanggan)
        }
        // Runs on every success, whether or not a new row was written.
        startActivity(Intent(this, MainNewActivity::class.java))
    }

    override fun onErrorInvalidForm(dataError: TambahNosambResponse.PropertiesError?, errorMessage: String?) {

        // equals on a nullable String returns false for null, so a null dataError matches neither
        // branch. Only errors of type "form" are shown. For example, id "password" with type
        // "form" shows the message under the password field and gives it the error style.
        if (dataError?.id.equals("nosamb")) {
            if (dataError?.type.equals("form")) {
                val txterror = findViewById<AppCompatTextView>(R.id.txterrornosamb)
                txterror.visibility = View.VISIBLE
                edtnosamb.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterror.setText(errorMessage)
            }
        } else if (dataError?.id.equals("password")) {
            if (dataError?.type.equals("form")) {
                val txterror = findViewById<AppCompatTextView>(R.id.txterrorpass)
                txterror.visibility = View.VISIBLE
                edtpassword.background = ContextCompat.getDrawable(this, R.drawable.textinput_error)
                txterror.setText(errorMessage)
            }
        }

    }

    // Shows both the inline progress view and a modal dialog. hideLoading must undo both.
    override fun showLoading() {
        progressSaveNosamb.show()
        this.showDialogProg(this, R.style.DialogProsesData)
    }

    override fun hideLoading() {
        progressSaveNosamb.hide()
        dismissDialogProg()
    }

}
