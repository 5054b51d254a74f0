/*
 * Shows the details of one payment transaction passed in through intent extras and lets the user
 * obtain its receipt as a PDF. The receipt button asks for external-storage permissions through
 * Dexter. Once both are granted, it asks the presenter to load the PDF using the transaction
 * number and the stored "token" value. The presenter reports back through the view callbacks for
 * loading, success, error and lost connectivity, and on success the returned string is opened with
 * ACTION_VIEW. The reload buttons of the error and no-connection dialogs go through
 * loadOrRequestFile, which opens a cached file under the .pdaminfo folder when one exists and
 * otherwise requests it again.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxbayar

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.NetworkUtils
import com.flyco.roundview.RoundViewDelegate
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindColor
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.MvpActivity
import id.co.zaltaria.pdaminfo.feature.activity.PDFViewActivity
import id.co.zaltaria.pdaminfo.rx.SchedulerProvider
import id.co.zaltaria.pdaminfo.utils.AppLogger
import kotlinx.android.synthetic.main.activity_trx_bayar_review.*
import java.io.File
import java.util.Locale

class TrxBayarReviewActivity : MvpActivity<ITrxBayarReviewMvpPresenter>(), ITrxBayarReviewMvpView {

    /**
     * Each extra is read once, on first access, and cast to String, so the launching intent must
     * carry noTrx, tglTrx, statTrx and totTrx as strings; a missing key makes the cast fail at
     * that first read.
     */
    val noTrx: String by lazy { intent?.extras?.get("noTrx") as String }
    val tglTrx: String by lazy { intent?.extras?.get("tglTrx") as String }
    val statTrx: String by lazy { intent?.extras?.get("statTrx") as String }
    val totTrx: String by lazy { intent?.extras?.get("totTrx") as String }

    val color2: Int by bindColor(R.color.md_blue_500)

    private var delegate: RoundViewDelegate? = null
    private var fileName: String? = null

    private val mTag = TrxBayarReviewActivity::class.java.simpleName

    /**
     * Built at construction with this activity as its view and returned by createPresenter;
     * onDestroy detaches it through this same reference.
     */
    private val trxBayarReviewPresenter = TrxBayarReviewPresenterImpl(this, SchedulerProvider())

    override fun createPresenter(): ITrxBayarReviewMvpPresenter = trxBayarReviewPresenter

    /**
     * data is parsed as a URI for an implicit view intent; any failure from startActivity is
     * logged and then rethrown.
     */
    override fun onLoadPDFSuccess(data: String?) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data)))
        } catch (e: Exception) {
            Log.e("tag", "I/O Exception", e)
            throw e
        }
    }

    override fun onShowLoadingPDFView() {
        showDialogProg(this, R.style.DialogMohonTunggu)
    }

    override fun onHideLoadingPDFView() {
        dismissDialogProg()
    }

    override fun onLoadPDFError(message: String?) {
        showDialogError()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_trx_bayar_review)

        // The status label's round-view delegate gets the md_blue_500 background before any text
        // is set.
        delegate = tStatus.delegate.also {
            it?.setBackgroundColor(color2)
        }

        setupToolBar()

        // Cache path for this transaction's receipt: noTrx "A123" gives the external storage root
        // followed by /.pdaminfo/A123.pdf, the path loadOrRequestFile checks.
        fileName = Environment.getExternalStorageDirectory().toString() + "/.pdaminfo/" + noTrx + ".pdf"

        btnTutup.onClick {
            onBackPressed()
            saveLogAnalytics("Menutup halaman transaksi bayar", mTag)
        }

        btnStruk.onClick {
            // Both write and read storage permissions must be granted; if either is denied nothing
            // is loaded and nothing is shown, while Dexter errors appear as a toast with the error
            // name.
            Dexter.withActivity(this@TrxBayarReviewActivity)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE
                            , Manifest.permission.READ_EXTERNAL_STORAGE)
                    .withListener(object : MultiplePermissionsListener {
                        override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                            report?.let {
                                if (report.areAllPermissionsGranted()) {
                                    presenter?.onLoadDataPDF(noTrx, Stash.getString("token"))
                                }
                            }
                        }

                        override fun onPermissionRationaleShouldBeShown(permissions: MutableList<PermissionRequest>?, token: PermissionToken?) {
                            // Continues the request at once, so the system dialog appears without
                            // a custom rationale.
                            token?.continuePermissionRequest()
                        }
                    })
                    .withErrorListener { error -> showErrToast(this@TrxBayarReviewActivity, error.name) }
                    .check()
        }

        layoutreview ?.apply {
            visibility = View.VISIBLE
        }
        tNoInvoice.text = noTrx
        tTglInvoice.text = tglTrx
        jumTrf.text = totTrx
        // The status is upper-cased with a Locale built from the code "IN" rather than the device
        // default.
        tStatus.text = statTrx.toUpperCase(Locale("IN"))
    }

    fun buatFolder() {
        // Tries to create the folder only when the path is not already a directory; mkdirs also
        // creates missing parents, and its result is not checked.
        val folder = File(Environment.getExternalStorageDirectory(), "/.pdaminfo")
        try {
            if (!folder.isDirectory) {
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                AppLogger.error(mTag, folder)
            }
        } catch (e: Exception) {
            AppLogger.error(mTag, e)
        }
    }

    fun setupToolBar() {
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext
                , R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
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

    /**
     * Uses the cached receipt when it exists. Otherwise it prepares the folder and, through
     * finally, asks the presenter for the PDF even if folder creation threw.
     */
    fun loadOrRequestFile() {
        if (FileUtils.isFileExists(fileName)) {
            AppLogger.error(mTag, fileName!!)
            // The file is exposed through the "<packageName>.fileprovider" authority, so the
            // viewer receives a content URI instead of a file path.
            viewPDFFile(FileProvider.getUriForFile(this, "$packageName.fileprovider", File(fileName!!)))
        } else {
            try {
                buatFolder()
            } finally {
                presenter?.onLoadDataPDF(noTrx, Stash.getString("token"))
            }
        }
    }

    fun viewPDFFile(fileUri: Uri) {
        val pm: PackageManager = this@TrxBayarReviewActivity.packageManager
        val viewFile = Intent(Intent.ACTION_VIEW)
        viewFile.type = "application/pdf"

        // Cek aplikasi PDF
        val list: List<ResolveInfo> = pm.queryIntentActivities(viewFile, PackageManager.MATCH_DEFAULT_ONLY)
        // An installed PDF viewer is preferred. Without one, the URI goes to the in-app
        // PDFViewActivity in "storage" mode.
        if (list.isNotEmpty()) {
            // A fresh intent carries both the content URI and the PDF MIME type, and the flag
            // gives the chosen viewer temporary read access to that URI.
            val install = Intent()
            install.action = Intent.ACTION_VIEW
            install.setDataAndType(fileUri, viewFile.type)
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(install)
        } else {
            val i = Intent(this@TrxBayarReviewActivity, PDFViewActivity::class.java)
            i.putExtra("ViewType", "storage")
            i.putExtra("FileUri", fileUri)
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivity(i)
        }
    }

    fun showDialogNoConnection() {
        MaterialDialog(this)
                .customView(R.layout.view_disconnect_layout).also { dialog ->
                    (dialog.getCustomView().findViewById<View>(R.id.btnreload) as AppCompatButton).onClick {
                        // Reload does nothing until the network reports connected, and the dialog
                        // stays open until then.
                        if (NetworkUtils.isConnected()) {
                            dialog.dismiss()
                            loadOrRequestFile()
                        }
                    }
                    (dialog.getCustomView().findViewById<View>(R.id.btnsetting) as AppCompatButton).onClick {
                        val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
                        startActivity(intent)
                    }
                }
                .cancelOnTouchOutside(false)
                .show()
    }

    fun showDialogError() {
        MaterialDialog(this)
                .customView(R.layout.view_error_layout).also { dialog ->
                    (dialog.getCustomView().findViewById<View>(R.id.btnreload) as AppCompatButton).onClick {
                        dialog.dismiss()
                        loadOrRequestFile()
                    }
                    (dialog.getCustomView().findViewById<View>(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose) as AppCompatImageView).onClick {
                        dialog.dismiss()
                    }
                }
                .cancelOnTouchOutside(false)
                .show()
    }

    override fun onDestroy() {
        // Detaches the view before the superclass teardown, and only when the base class holds a
        // presenter.
        if (presenter != null) {
            trxBayarReviewPresenter.dettachView()
        }
        super.onDestroy()
    }

    override fun showNoConnectivity() {
        // Hides the review content and shows the reload area with the no-connection text, then
        // opens the dialog whose reload button retries through loadOrRequestFile.
        layoutreview ?.apply {
            visibility = View.INVISIBLE
        }
        review_layreload ?.apply {
            visibility = View.VISIBLE
        }
        review_nodata ?.apply {
            text = noConnection
        }
        showDialogNoConnection()
    }

    override fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()
}
