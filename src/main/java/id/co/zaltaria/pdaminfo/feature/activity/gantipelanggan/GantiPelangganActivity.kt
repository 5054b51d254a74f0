/*
 * Collects a province, then a regency, then the PDAM loaded for that regency, plus a connection
 * number and verification password, and submits them through the presenter. The chosen ids, names
 * and cek* flags hold the selection state, and each new pick resets the levels below it.
 * Submission works only once cekPDAM is true. It asks for confirmation and then calls
 * cekHandPhone. On success the activity logs out, clears the local tables, sets a Stash flag and
 * returns to the front screen. Presenter callbacks drive the dialogs for loading, empty or failed
 * PDAM data, lost connectivity and errors.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipelanggan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.vvalidator.form
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.kabupaten.KabupatenListActivity
import id.co.zaltaria.pdaminfo.feature.activity.provinsi.ProvinsiListActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.models.PDAMResponse
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_ganti_pelanggan.*
import id.co.zaltaria.pdaminfo.kotabatam.R as KotaBatamR

/**
 * Acts as the view for its own presenter instance, which is built eagerly in gantPresenter and
 * handed to the base class through createPresenter.
 */
class GantiPelangganActivity : MvpActivity<IGantiPelangganMvpPresenter>(), IGantiPelangganMvpView{

    /**
     * Read lazily from the launching extras and passed unchanged to cekHandPhone; it is null when
     * the extra is absent.
     */
    private val nomorhandphone by lazy { intent?.extras?.get("nomorhandphone") as String? }
    /**
     * Supplies nosamb and uniqueID for the logout request.
     */
    private val parcel by lazy { intent?.extras?.get("parcel") as PPelanggan? }

    private val mTag: String = GantiPelangganActivity::class.java.simpleName
    /**
     * Ids start at 0; idPDAM returns to 0 whenever a province or regency is picked again.
     */
    private var idProvinsi: Int? = 0
    private var idKabup: Int? = 0
    private var idPDAM: Int? = 0

    private var namaProv: String?=null
    private var namaKabup: String? = null
    private var namaPDAM: String? = null

    /**
     * Encoded copies made with base64UrlEncode; idEKabup is what loadDataPDAM receives, both on a
     * pick and on a reload.
     */
    private var idEProvinsi: String? = null
    private var idEKabup: String? = null

    /**
     * cekProvinsi gates the regency picker and cekPDAM gates submission.
     */
    private var cekProvinsi: Boolean = false
    private var cekKabupaten: Boolean = false
    private var cekPDAM: Boolean = false

    /**
     * Filled from the PDAM record in getPDAMData.
     */
    private var urlParam: String? = null
    private var urlAPIInfoTag : String? = null
    private var resFolder : String? = null
    private var tipe : String? = null

    private val gantPresenter = GantiPelangganPresenterImpl(this, SchedulerProvider())
    /**
     * Holds the subscriptions from both picker launches and is disposed in onDestroy.
     */
    private val disposables = CompositeDisposable()
    private val strUtils : IStringUtils = StringUtilsImpl()

    /**
     * Resolved from string resources; pilihKab and pilihPDAM are also the placeholder labels
     * restored after a reset.
     */
    private val pilihProv : String by bindString(R.string.pilih_provinsi)
    private val pilihKab : String by bindString(R.string.pilih_kabupaten)
    private val pilihPDAM : String by bindString(R.string.pilih_pdam)
    private val noComp : String by bindString(R.string.no_company_reg)

    private val lengkNosamb : String by bindString(R.string.lengkapi_nosamb)
    private val fillPassVer : String by bindString(R.string.fill_pass_verification)
    private val min1char : String by bindString(R.string.min_1_char)

    private val errLoadPDAM : String by bindString(R.string.error_loadpdam)
    private val errCompany : String by bindString(R.string.error_company)
    private val noconnection : String by bindString(R.string.no_internet_conn)
    private val pilihPDAMErr : String by bindString(R.string.pilih_pdam_dahulu)
    private val provFirst : String by bindString(R.string.select_provinsi_first)

    /**
     * Firebase Performance records onCreate under this trace name.
     */
    @AddTrace(enabled = true, name = "GantiPelangganTrace")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ganti_pelanggan)
        setupToolbar()

        // The number field must be non-empty and at least one character long, and the password
        // must be non-empty; onValidationSucceeded runs only when every rule passes.
        form {
            inputLayout(R.id.edtlaynosamb){
                isNotEmpty().description(lengkNosamb)
                length().atLeast(1).description(min1char)
                // Runs once while the form is built, so the number field takes focus when the
                // screen opens.
                edtnosamb.requestFocus()
            }
            inputLayout(KotaBatamR.id.edtlaypassword){
                isNotEmpty().description(fillPassVer)
            }

            submitWith(KotaBatamR.id.btnProses) {
                if (it.success()) {
                    onValidationSucceeded()
                }else{
                    it.errors()
                }
            }

        }

        btnprovinsi.onClick {

            // The picked result is delivered on the main looper, because the handler updates
            // views.
            TedRxOnActivityResult.with(this@GantiPelangganActivity)
                    .startActivityForResult(Intent(this@GantiPelangganActivity,ProvinsiListActivity::class.java))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                    .subscribe { result ->
                        if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                            cekProvinsi = true

                            // The raw ID_PROV string is kept twice: encoded for later requests and
                            // parsed as an Int. The !! and toInt throw if the extra is missing or
                            // not numeric.
                            idEProvinsi = strUtils.base64UrlEncode(result.data!!.getStringExtra("ID_PROV"))
                            idProvinsi = result.data!!.getStringExtra("ID_PROV")!!.toInt()
                            namaProv = result.data!!.getStringExtra("NAMA_PROV")
                            tbtnprov?.text = namaProv

                            // Clearing the regency and PDAM state stops a PDAM chosen under an
                            // earlier province from being submitted, and the button labels go back
                            // to their placeholders.
                            cekKabupaten = false
                            tbtnkab?.text = pilihKab
                            namaKabup = ""

                            cekPDAM = false
                            tbtnpdam?.text = pilihPDAM
                            idPDAM = 0
                            namaPDAM = ""
                        }
                    }.let { disposables.add(it) }
        }

        btnkabupaten.onClick {
            // The bundle passes the encoded province id and its name to the regency list.
            val bundle = Bundle()
            bundle.putString("idProp", idEProvinsi)
            bundle.putString("namaProp", namaProv)

            // Without a chosen province only a snackbar appears and nothing is launched.
            if(cekProvinsi) {
                TedRxOnActivityResult.with(this@GantiPelangganActivity)
                        .startActivityForResult(Intent(this@GantiPelangganActivity,KabupatenListActivity::class.java)
                                .putExtras(bundle))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                        .subscribe { result ->
                            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                                cekKabupaten = true
                                idEKabup = strUtils.base64UrlEncode(result.data!!.getStringExtra("ID_KABUP"))
                                idKabup = result.data!!.getStringExtra("ID_KABUP")!!.toInt()
                                namaKabup = result.data!!.getStringExtra("NAMA_KABUP")
                                tbtnkab?.text = namaKabup

                                // A new regency invalidates any loaded PDAM, so cekPDAM stays
                                // false until getPDAMData sets it again.
                                cekPDAM = false
                                tbtnpdam?.text = pilihPDAM
                                idPDAM = 0
                                namaPDAM = ""

                                // Asks the presenter for the PDAM of the encoded regency id.
                                presenter?.loadDataPDAM(idEKabup, namaKabup)
                            }
                        }.let { disposables.add(it) }

            }else{
                showSnackBar(provFirst)
            }

        }
    }

    private fun setupToolbar() {
        // Shows a custom back icon with no title; onOptionsItemSelected turns a tap on it into a
        // back press.
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onDestroy() {
        // Subscriptions are disposed before the base teardown, and the view is detached only when
        // the base presenter is non-null.
        disposables.dispose()
        if (presenter != null) {
            gantPresenter.dettachView()
        }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun createPresenter(): IGantiPelangganMvpPresenter {
        return gantPresenter
    }

    /**
     * The message is ignored; a successful change always leads straight to the logout request.
     */
    override fun onSuccessGanti(mssg: String) {
        logOut()
    }

    private fun logOut() {
        val params = HashMap<String, String>()
        // Both values come from the launching parcel; with no parcel they are sent empty.
        params["nosamb"] = parcel?.mNosamb ?: ""
        params["deviceid"] = parcel?.uniqueID ?: ""

        presenter?.logOut(params)
    }

    private fun onValidationSucceeded() {
        // Example: with idPDAM 7, nosamb "123" and a password, params become idpdam="7",
        // nosamb="123" and password set to the entered text. Because idPDAM is an Int?, a null
        // would be sent as "null".
        if(cekPDAM) {
            val nosamb = edtnosamb.text.toString()
            val passVerif = edtpassword.text.toString()

            val params = HashMap<String, String>()
            params["idpdam"] = idPDAM.toString()
            params["nosamb"] = nosamb
            params["password"] = passVerif

            // LANJUTKAN sends the phone number and params to cekHandPhone and then dismisses;
            // BATALKAN only cancels the dialog.
            showDialogInfo(getString(R.string.change_pel_desc) , "LANJUTKAN", "BATALKAN",{
                presenter?.cekHandPhone(nomorhandphone, params)
                it.dismiss()
            },{
                it.cancel()
            })
        }else{
            showSnackBar("Silahkan Pilih PDAM")
        }
    }

    override fun showNoConnectivity() {
        showDialogNoConnection()
    }


    override fun onEmptyPDAMData() {
        // When no PDAM exists, the PDAM button is re-enabled, its label changes to "INPUT PDAM"
        // and an info dialog explains why.
        cekPDAM = false
        btnpdam.isEnabled = true
        tbtnpdam?.text = "INPUT PDAM"
        showDialogInfo(noComp, getOk())
    }

    override fun onErrorPDAMData(error: String) {
        // The PDAM button is disabled and submission is blocked; the error dialog's reload repeats
        // loadDataPDAM with the stored regency.
        showDialogErrorPDAM()
        btnpdam.isEnabled = false
        cekPDAM = false
    }

    override fun getPDAMData(data: PDAMResponse.Data) {
        // cekPDAM is set before parsing, and the catch block turns it back off if the URL
        // parameter JSON fails to parse.
        cekPDAM = true
        // This Gson only maps fields marked with @Expose.
        val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()

        idPDAM = data.idPerusahaan
        namaPDAM = data.namaPerusahaan

        try {
            urlParam = data.paramUrl
            // When paramUrl is null, the folder, type and label stay unchanged, but cekPDAM
            // remains true.
            urlParam?.let {
                // component2 is the second constructor property of URLParamResponse.
                urlAPIInfoTag = gson.fromJson(it, URLParamResponse::class.java).component2()

                resFolder = data.resFolder
                tipe = data.type

                tbtnpdam?.text = namaPDAM
            }

        }catch (e: Exception){
            AppLogger.error(mTag, e)
            showDialogErrorPDAM()
            cekPDAM = false
        }
        // Reached on both success and failure, so the PDAM button is always disabled after a load
        // attempt.
        btnpdam.isEnabled = false
    }

    // By default, retrying runs validation-success logic again, which re-reads the fields and
    // shows the confirmation again.
    private fun showDialogError(retry: () -> Unit = { onValidationSucceeded() }){
        // Close only dismisses, while reload dismisses and then runs the retry; touching outside
        // does not cancel the dialog.
        MaterialDialog(this).customView(R.layout.view_error_layout).apply {
            val customView = getCustomView()
            val reload = customView.findViewById<AppCompatButton>(R.id.btnreload)
            val close = customView.findViewById<AppCompatImageView>(KotaBatamR.id.tblClose)
            close.onClick {
                dismiss()
            }
            reload.onClick {
                dismiss()
                retry()
            }
            cancelOnTouchOutside(false)

        }.show()
    }

    private fun showDialogErrorPDAM(){
        // Uses the same error layout as showDialogError, but reload repeats the PDAM load instead
        // of the submission.
        MaterialDialog(this).customView(R.layout.view_error_layout).apply {
            val customView = getCustomView()
            val reload = customView.findViewById<AppCompatButton>(R.id.btnreload)
            val close = customView.findViewById<AppCompatImageView>(KotaBatamR.id.tblClose)
            close.onClick {
                dismiss()
            }
            reload.onClick {
                dismiss()
                presenter?.loadDataPDAM(idEKabup, namaKabup)
            }
            cancelOnTouchOutside(false)

        }.show()
    }

    private fun showDialogNoConnection(){
        MaterialDialog(this).customView(R.layout.view_disconnect_layout).apply {
            val customView = getCustomView()
            val reload = customView.findViewById<AppCompatButton>(R.id.btnreload)
            val setting = customView.findViewById<AppCompatButton>(R.id.btnsetting)
            setting.onClick{
                // Opens the system wireless settings and keeps the dialog open.
                val intentSet = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                this@GantiPelangganActivity.startActivity(intentSet)
            }
            reload.onClick {
                // Reload does nothing while offline; once connected it dismisses and repeats the
                // submission step.
                if(NetworkUtils.isConnected()){
                    dismiss()
                    onValidationSucceeded()
                }
            }
            cancelOnTouchOutside(false)

        }.show()
    }


    override fun onError(message: String?) {
        // After the base handling, the error dialog's default retry repeats the submission step.
        super.onError(message)
        showDialogError()
    }

    override fun onLoadingGanti() {
        showDialogProg(this, R.style.DialogProsesData)
    }

    override fun onHideLoadingGanti() {
        dismissDialogProg()
    }

    /**
     * A failed phone check offers the same retry as a general error.
     */
    override fun onErrorCekHP(error: String?) {
        showDialogError()
    }

    // Clears every locally stored table before returning to the front screen
    private fun emptyDB() {
        perusahaanQueries?.delete()
        bankQueries?.delete()
        pelangganQueries?.delete()
        userQueries?.delete()
        metodeBayarQueries?.delete()
        bankMetodeQueries?.delete()
        registerQueries?.delete()
        transaksiQueries?.delete()
    }

    override fun onLogOutSuccess() {
        // The order matters here. Local tables are cleared first, then the logout flag is stored,
        // then the front screen starts with CLEAR_TOP, and finishAffinity removes this task's
        // activities.
        emptyDB()
        Stash.put("IsUserLogOut", true)
        val intent = Intent(this@GantiPelangganActivity, FrontNewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finishAffinity()
    }

    override fun onLoadingLogout() {
        showDialogProg(this, R.style.DialogProsesData)
    }

    override fun onErrorLogout(error: String) {
        // Here the retry sends the logout request again instead of repeating the submission.
        showDialogError { logOut() }
    }

    override fun onDismissLoadingLogout() {
        dismissDialogProg()
    }
}
