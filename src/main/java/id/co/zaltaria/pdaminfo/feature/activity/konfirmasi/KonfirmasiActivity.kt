/*
 * Runs the payment confirmation screen. It reads the single stored transaction, user and company
 * rows, fills a bank spinner and a payment-method spinner from decrypted local rows, and lets the
 * user capture and crop a receipt photo. It then hands a map of text/plain RequestBody parts to
 * the presenter. State is shared through @State fields and through Stash keys: the crop step sets
 * "ambilfotobukti", "almfotobukti" and "fotobukti". The confirm button, the error-dialog reload
 * and the no-connection reload all refuse to call prosesKonfirmasi until "ambilfotobukti" is true.
 * The showKonfirmasiSuccess view callback writes status 3, clears those keys and closes the screen
 * with RESULT_OK.
 */
package id.co.zaltaria.pdaminfo.feature.activity.konfirmasi

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.annotation.CheckResult
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.evernote.android.state.State
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindString
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.perf.metrics.AddTrace
import com.google.gson.GsonBuilder
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mcxiaoke.koi.ext.onClick
import com.tedpark.tedonactivityresult.rx2.TedRxOnActivityResult
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageView
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.adapter.BankMetodeSpinnerAdapter
import id.co.zaltaria.pdaminfo.adapter.MetodeBayarSpinnerAdapter
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.repository.local.Bank
import id.co.zaltaria.pdaminfo.repository.local.MetodeBayar
import id.co.zaltaria.pdaminfo.repository.models.URLParamResponse
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.DBank
import id.zaltaria.database.DMetodeBayar
import id.zaltaria.database.DPerusahaan
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Acts as the view for KonfirmasiPresenterImpl: it collects the input, and the presenter reports
 * back through the IKonfirmasiMvpView callbacks at the end of the class.
 */
class KonfirmasiActivity : MvpActivity<IKonfirmasiMvpPresenter>(), IKonfirmasiMvpView {
    /**
     * Dialog messages: one is shown after a successful confirmation, the other when a send is
     * attempted before a receipt photo exists.
     */
    val successkonfirm by bindString(R.string.success_konfirmasi)
    val uploadFirst by bindString(R.string.upload_receipt_first)
    private val mTag: String = KonfirmasiActivity::class.java.simpleName
    private var strUtils: IStringUtils = StringUtilsImpl()

    @State
    var nmPelTrx: String? = null

    @State
    var emailUsr: String? = null

    /**
     * idBankTrx and totalTrx start at 0, but loadData overwrites them from the transaction row and
     * may leave them null.
     */
    @State
    var idBankTrx: Int? = 0

    @State
    var noTrx: String? = null

    @State
    var totalTrx: Float? = 0F

    /**
     * Sender bank id. It stays 0 until the bank spinner reports a Bank whose idBank is not null.
     */
    @State
    var idBanKPengirim = 0

    @State
    var noRek: String? = null

    @State
    var mUrlPPOB: String? = null

    @State
    var fileUriBukti: Uri? = null

    @AddTrace(name = "KonfirmasiListTrace", enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_konfirmasi)
        setupToolbar()
        loadData()
        // This is reset on every onCreate, so a receipt must be captured again after recreation
        // before any send path will proceed.
        Stash.put("ambilfotobukti", false)

        buildSpinnerPembayaran()
        buildSpinnerBank()

        val btnUplbkt: RelativeLayout = findViewById(R.id.btnuplbukti)
        btnUplbkt.onClick {
            // Camera and both storage permissions are requested together. The crop flow starts
            // only when all three are granted; a plain denial does nothing further.
            Dexter.withActivity(this)
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            if (report?.areAllPermissionsGranted()!!) {
                                prosUploadBukti()
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(
                                permissions: MutableList<PermissionRequest>?,
                                token: PermissionToken?) {
                            // The token is nullable in this callback, and without one the
                            // rationale dialog could not resume or cancel the request.
                            if (token != null) {
                                showPermissionRationale(token)
                            }
                        }

                    }).check()
        }

        val btnKonf: AppCompatButton = findViewById(R.id.btnKonfirmasi)
        btnKonf.onClick {
            // The account number is read from the field at tap time and is not kept in state.
            val edtNoRek: AppCompatEditText? = findViewById<TextInputEditText>(R.id.edtNoRek)
            val tNoRekBank = edtNoRek?.text.toString()
            if (Stash.getBoolean("ambilfotobukti")) {
                prosesKonfirmasi(nmPelTrx, emailUsr, idBankTrx, noTrx, idBanKPengirim, tNoRekBank, totalTrx, mUrlPPOB)
            } else {
                showDialogInfo(uploadFirst, getOk(), false)
            }
        }

        val spinnerPem: AppCompatSpinner = findViewById(R.id.spnPembayaran)
        spinnerPem.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            // The selected payment method is not used.
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })

        val spinnerBank: AppCompatSpinner = findViewById(R.id.spnBank)
        spinnerBank.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The cast relies on buildSpinnerBank supplying Bank items. A Bank with a null
                // idBank leaves the previous sender id in place.
                val item = parent?.getItemAtPosition(position) as Bank
                item.idBank?.let {
                    idBanKPengirim = it
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        })
    }

    fun showPermissionRationale(token: PermissionToken) {
        val mdialog = MaterialDialog(this)
                .title(R.string.permission_rationale_title)
                .message(R.string.konf_permission_rationale_message)
        mdialog.cancelOnTouchOutside(false)
        // The positive button resumes the pending Dexter request and the negative button cancels
        // it. Outside touches cannot dismiss the dialog, so one of the two is always chosen.
        mdialog.positiveButton(text = getOk()) {
            mdialog.dismiss()
            token.continuePermissionRequest()
        }
        mdialog.negativeButton(text = getTutup()) {
            mdialog.dismiss()
            token.cancelPermissionRequest()
        }
        mdialog.show()
    }

    @SuppressLint("CheckResult")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    fun prosUploadBukti() {
        // fileUriBukti serves as both crop source and output. The crop is fixed at 4:3 with
        // guidelines on and saved as JPEG at quality 75.
        val cropIntent = CropImage.activity(fileUriBukti)
                .setActivityTitle("Ambil Foto")
                .setAllowRotation(true).setOutputUri(fileUriBukti).setOutputCompressQuality(75)
                .setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setAspectRatio(4, 3)
                .setGuidelines(CropImageView.Guidelines.ON)
                .getIntent(this)
        // The result is observed on the main looper, so the view and Stash updates below run on
        // the UI thread.
        TedRxOnActivityResult.with(this).startActivityForResult(cropIntent).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.from(Looper.getMainLooper(), true))
                .subscribe { result ->
                    val intentResult = CropImage.getActivityResult(result.data)
                    when {
                        result.resultCode == RESULT_OK -> {
                            // Only the path of the result Uri is kept. The full path goes to
                            // "almfotobukti" for the upload, and the text after the last slash is
                            // shown on the button label, e.g. "/cache/crop_1.jpg" becomes
                            // "crop_1.jpg".
                            val resultUri = intentResult.uri.path
                            Stash.put("almfotobukti", resultUri)
                            val namafileGambar = resultUri!!.substring(resultUri.lastIndexOf("/") + 1)
                            Stash.put("fotobukti", namafileGambar)
                            findViewById<AppCompatTextView>(R.id.tbtnuplbkt)?.text = Stash.getString("fotobukti")
                            // Setting this flag last is what unlocks every send path.
                            Stash.put("ambilfotobukti", true)
                        }
                        // Any other result code, such as a cancel, matches no branch and leaves
                        // the earlier receipt state as it was.
                        result.resultCode == CropImage.CROPPED_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                            val errResultUri = intentResult.error.localizedMessage
                            showErrToast(this, errResultUri!!)
                        }
                    }
                }
    }

    fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Each value becomes a text/plain part keyed by its server field name. Null strings leave
     * their part null, while nullable numbers are stringified, so a null idBankTrx or total is
     * sent as the text "null".
     */
    fun prosesKonfirmasi(namaPel: String?, email: String?, idBankTrx: Int?, noTrx: String?, idBankKirim: Int?, noRek: String?, total: Float?, urlppob: String?) {
        val edtKeterangan: AppCompatEditText? = findViewById<TextInputEditText>(R.id.edtKeterangan)
        val tKeterangan = edtKeterangan?.text.toString()
        val tipe = "text/plain".toMediaType()
        var rNama: RequestBody? = null
        var rEmail: RequestBody? = null
        var rIdBankT: RequestBody? = null
        var rBankTr: RequestBody? = null
        var rZonaw: RequestBody? = null
        var rIdBankK: RequestBody? = null
        var rBankK: RequestBody? = null
        var rJumTr: RequestBody? = null
        var rKeterangan: RequestBody? = null
        var rPPOB: RequestBody? = null
        var rSts: RequestBody? = null
        val reqFile: MutableMap<String, RequestBody?> = hashMapOf()

        if (namaPel != null) rNama = namaPel.toRequestBody(tipe)
        if (email != null) rEmail = email.toRequestBody(tipe)
        rIdBankT = idBankTrx.toString().toRequestBody(tipe)
        if (noTrx != null) rBankTr = noTrx.toRequestBody(tipe)
        // The time zone text comes from strUtils at send time, not from stored state.
        rZonaw = strUtils.getTimeZone().toRequestBody(tipe)
        rIdBankK = idBankKirim.toString().toRequestBody(tipe)
        if (noRek != null) rBankK = noRek.toRequestBody(tipe)
        rJumTr = total.toString().toRequestBody(tipe)
        rKeterangan = tKeterangan.toRequestBody(tipe)
        if (urlppob != null) rPPOB = urlppob.toRequestBody(tipe)
        // created_by is always sent as the literal "0".
        rSts = "0".toRequestBody(tipe)

        // The customer name is sent under both "nama" and "namapel".
        reqFile.put("nama", rNama)
        reqFile.put("namapel", rNama)
        reqFile.put("email", rEmail)
        reqFile.put("idbanktujuantransfer", rIdBankT)
        reqFile.put("notrans", rBankTr)
        reqFile.put("zonawaktu", rZonaw)
        reqFile.put("idbankpengirim", rIdBankK)
        reqFile.put("norekpengirim", rBankK)
        reqFile.put("jumlahtransfer", rJumTr)
        reqFile.put("keterangan", rKeterangan)
        reqFile.put("sibs_url", rPPOB)
        reqFile.put("created_by", rSts)

        // The cropped photo path and the stored "token" travel with the parts map. If presenter is
        // null, the call is skipped and nothing is sent.
        presenter?.saveData(Stash.getString("almfotobukti"), reqFile as HashMap<String, RequestBody>, Stash.getString("token"))
    }

    fun buildSpinnerPembayaran() {
        val spinnerPem: AppCompatSpinner = findViewById(R.id.spnPembayaran)
        // Both spinners are filled once at creation from the local tables and are not refreshed
        // later.
        val pemAdapter = MetodeBayarSpinnerAdapter(this, android.R.layout.simple_spinner_item, getMetodeBayar())
        spinnerPem.adapter = pemAdapter
        pemAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    fun buildSpinnerBank() {
        val spinnerBank: AppCompatSpinner = findViewById(R.id.spnBank)
        val bankAdapter = BankMetodeSpinnerAdapter(this, android.R.layout.simple_spinner_item, getBank())
        spinnerBank.adapter = bankAdapter
        bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    @SuppressLint("CheckResult")
    fun getMetodeBayar(): MutableList<MetodeBayar> {
        val listMetodeBayar: ArrayList<MetodeBayar> = arrayListOf()
        // A null query object or an empty table gives an empty list. Every text column is
        // decrypted before it is wrapped in MetodeBayar.
        val metodeBayars: List<DMetodeBayar>? = metodeBayarQueries?.selectAll()?.executeAsList()
        metodeBayars?.forEach {
            listMetodeBayar.add(MetodeBayar(
                    it.id.toInt(),
                    it.idMetode.toInt(),
                    strUtils.decrypt(it.kode),
                    strUtils.decrypt(it.nama),
                    strUtils.decrypt(it.keterangan),
                    strUtils.decrypt(it.status)
            ))
        }
        return listMetodeBayar as MutableList<MetodeBayar>
    }

    @CheckResult
    @SuppressLint("CheckResult")
    fun getBank(): MutableList<Bank> {
        val listBank: ArrayList<Bank> = arrayListOf()
        // This works like getMetodeBayar but wraps rows in Bank. This list drives the spinner
        // whose selection sets idBanKPengirim.
        val banks: List<DBank>? = getBankQueries()?.selectAll()?.executeAsList()
        banks?.forEach {
            listBank.add(Bank(
                    it.id.toInt(),
                    it.idbank.toInt(),
                    strUtils.decrypt(it.kode),
                    strUtils.decrypt(it.nama),
                    strUtils.decrypt(it.status)
            ))
        }
        return listBank as MutableList<Bank>
    }

    override fun createPresenter(): IKonfirmasiMvpPresenter = konfirmasiPresenter
    override fun showNoConnectivity() = showDialogNoConnection()
    override fun showLoadingKonfirmasi() = showDialogProg(this, R.style.DialogProsesData)
    /**
     * The message is ignored, and the error dialog instead offers a close icon and a retry.
     */
    override fun showKonfirmasiFailed(message: String?) = showDialogError()

    override fun showKonfirmasiSuccess() {
        // The value 3 is written both to the transaction row and to "trxstat", and "tagihan" is
        // set false. The three receipt keys are cleared, so a later confirmation needs a new
        // photo.
        getTransaksiQueries()?.updateStatus(3)
        Stash.put("tagihan", false)
        Stash.put("trxstat", 3)
        Stash.clear("fotobukti")
        Stash.clear("almfotobukti")
        Stash.clear("ambilfotobukti")
        showDialogInfo(successkonfirm, getTutup(), true)
    }

    /**
     * When finish is true, the button also returns RESULT_OK to the caller and closes the screen.
     * When it is false, the button only dismisses the dialog.
     */
    fun showDialogInfo(message: String?, btn1: String?, finish: Boolean) {
        val mdialog = MaterialDialog(this)
                .title(R.string.info)
                .message(null, message)
        mdialog.positiveButton(text = btn1) {
            mdialog.dismiss()
            if (finish) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        mdialog.show()
    }

    fun showDialogError() {
        val mdialog = MaterialDialog(this)
                .customView(R.layout.view_error_layout)
        val msubView = mdialog.getCustomView()
        val closeTextIcon = msubView.findViewById<View>(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose) as AppCompatImageView
        closeTextIcon.onClick {
            mdialog.dismiss()
        }
        val reload: AppCompatButton = msubView.findViewById(R.id.btnreload)
        // Reload repeats the confirm button's logic: it rereads the account field and sends only
        // if a receipt exists.
        reload.onClick {
            mdialog.dismiss()
            val edtNoRek: AppCompatEditText? = findViewById<TextInputEditText>(R.id.edtNoRek)
            val tNoRekBank = edtNoRek?.text.toString()

            if (Stash.getBoolean("ambilfotobukti")) {
                prosesKonfirmasi(nmPelTrx, emailUsr, idBankTrx, noTrx, idBanKPengirim, tNoRekBank, totalTrx, mUrlPPOB)
            } else {
                showDialogInfo(uploadFirst, getOk(), false)
            }
        }
        mdialog.cancelOnTouchOutside(false)
        mdialog.show()
    }

    fun showDialogNoConnection() {
        val mdialog = MaterialDialog(this)
                .customView(R.layout.view_disconnect_layout)
        val msubView = mdialog.getCustomView()
        val reload: AppCompatButton = msubView.findViewById(R.id.btnreload)
        val btnsetting: AppCompatButton = msubView.findViewById(R.id.btnsetting)
        // Opening wireless settings keeps this dialog open, so the user can come back and press
        // reload.
        btnsetting.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        reload.onClick {
            // Reload does nothing until NetworkUtils reports a connection; it then dismisses the
            // dialog and retries the same guarded send.
            if (NetworkUtils.isConnected()) {
                mdialog.dismiss()

                val edtRek: AppCompatEditText? = findViewById<TextInputEditText>(R.id.edtNoRek)
                val edRek = edtRek?.text.toString()
                if (Stash.getBoolean("ambilfotobukti")) {
                    prosesKonfirmasi(nmPelTrx, emailUsr, idBankTrx, noTrx, idBanKPengirim, edRek, totalTrx, mUrlPPOB)
                } else {
                    showDialogInfo(uploadFirst, getOk(), false)
                }
            }
        }
        mdialog.cancelOnTouchOutside(false)
        mdialog.show()
    }

    /**
     * This property is initialized when the activity instance is constructed, before onCreate
     * runs, and createPresenter returns it.
     */
    private val konfirmasiPresenter = KonfirmasiPresenterImpl(this, SchedulerProvider())

    @SuppressLint("CheckResult")
    fun loadData() {
        // executeAsOne expects exactly one row per table. The try below guards only the JSON
        // parse, not these queries.
        val user = getUserQueries()?.selectAll()?.executeAsOne()
        val transaksi = getTransaksiQueries()?.selectAll()?.executeAsOne()
        val perusahaan: DPerusahaan? = getPerusahaanQueries()?.selectAll()?.executeAsOne()

        findViewById<AppCompatTextView>(R.id.tNoTrx)?.text = strUtils.decrypt(transaksi?.notrans)
        // The stored total is shown through the rupiah formatter, while the raw float is kept
        // separately for sending.
        findViewById<AppCompatTextView>(R.id.tTotTrx)?.text = strUtils.rupiahFormat().format(transaksi?.total?.toFloat())

        // These fields feed every prosesKonfirmasi call and are reassigned from the database on
        // each onCreate.
        nmPelTrx = strUtils.decrypt(transaksi?.namapel)
        idBankTrx = transaksi?.idbank?.toInt()
        noTrx = strUtils.decrypt(transaksi?.notrans)
        totalTrx = transaksi?.total?.toFloat()
        emailUsr = strUtils.decrypt(user?.email)

        try {
            // Only @Expose fields of URLParamResponse are read. Bad JSON or a null parse result
            // ends in the catch and is logged, and mUrlPPOB keeps its earlier value, so sibs_url
            // may be sent as null.
            val gson = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()
            val listuri = gson.fromJson(strUtils.decrypt(perusahaan?.url_parameter ?: null), URLParamResponse::class.java)
            mUrlPPOB = listuri.sibs
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        }
    }

    /**
     * This pairs with showLoadingKonfirmasi, so the presenter can hide the progress dialog it
     * opened.
     */
    override fun dismissLoadingKonfirmasi() = dismissDialogProg()
}
