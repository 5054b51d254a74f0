/*
 * Shows a payment checkout page in a WebView and turns the end of that page into a finished
 * transaction. onCreate configures the WebView, then loads the checkout URL decrypted from the
 * Stash key "checkouturl" through prosesData if the network is up, or shows a reconnect dialog if
 * not. The flow ends when the page navigates to any link, which is handed to an external app, or
 * when it raises a JavaScript alert reading "exit". Both paths call proses, which writes
 * transaction flags to Stash, updates the stored status, returns RESULT_OK and finishes.
 * isDataLoaded, set when loading reaches 100 percent, stops pull-to-refresh from reloading a page
 * that has already loaded.
 */
package id.co.zaltaria.pdaminfo.feature.activity.canopusgateland

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindColor
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import im.delight.android.webview.AdvancedWebView
import kotlinx.android.synthetic.main.activity_canopus_gateway_land.*

class CanopusGatewayLandActivity : BaseActivity(), AdvancedWebView.Listener {
    // Set to true by CustomChromeClient when progress reaches 100 and never reset, so after one
    // full load pull-to-refresh does nothing for the rest of this activity's life.
    var isDataLoaded = false
    private val memuat: String by bindString(R.string.memuat)
    private val completeTrxMssg: String by bindString(R.string.completetrxmessage)
    private val canopusSandBox: String by bindString(R.string.canopus_sandbox)
    // Read lazily from the intent extras: a missing extra gives null, but an extra of a non-Int
    // type throws ClassCastException on first access.
    val idMetode: Int? by lazy { intent?.extras?.get("idMetode") as Int? }
    val idBank: Int? by lazy { intent?.extras?.get("idBank") as Int? }
    private val textColor: Int by bindColor(R.color.md_black_1000)

    val mTag: String = CanopusGatewayLandActivity::class.java.simpleName
    val strUtils: IStringUtils = StringUtilsImpl()

    @AddTrace(name = "CanopusGatewayLandTrace", enabled = true)
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // inflate layout
        setContentView(R.layout.activity_canopus_gateway_land)
        // Remote debugging of web contents is turned on only when the app is built debuggable.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        setupToolbar()
        // enable javascript
        mWebTrx.setListener(this, this)
        with(mWebTrx) {
            settings.loadsImagesAutomatically = true
            settings.javaScriptEnabled = true
            settings.loadsImagesAutomatically = true
            settings.setSupportMultipleWindows(false)
            // Together with clearCache in prosesData, this makes every load fetch the checkout
            // page fresh instead of from cache.
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // Any navigation is handed to an external app and ends this payment screen
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    try {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.error(mTag, "shouldOverrideUrlLoad ${e.message}")
                    }
                    // proses runs even when no app could take the URL, so a failed hand-off still
                    // marks the transaction done and closes the screen.
                    proses()
                    // Returning true keeps the WebView from loading the URL itself.
                    return true
                }

            }
            webChromeClient = CustomChromeClient()
        }

        mWebTrx.viewTreeObserver.addOnScrollChangedListener {
            // Pull-to-refresh is enabled only while the page is scrolled to the top, so a downward
            // swipe in a scrolled page scrolls it rather than reloading.
            swypectrl.isEnabled = mWebTrx.scrollY == 0
        }

        if (NetworkUtils.isConnected())
            prosesData()
        else
            showDialogNoConnection()

        swypectrl.setOnRefreshListener {
            // The refresh spinner is cleared at once; load progress is shown by progressTrx
            // instead.
            swypectrl.isRefreshing = false
            if (!isDataLoaded) {
                if (NetworkUtils.isConnected()) {
                    prosesData()
                } else {
                    showDialogNoConnection()
                }
            }
        }
    }

    fun setupToolbar() {
        setSupportActionBar(toolBar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }


    override fun onResume() {
        super.onResume()
        mWebTrx.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebTrx.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebTrx.onDestroy()
    }

    // Stores trxaktif = 1, trxstat = 2 and tagihan = true in Stash and sets status 2 through
    // transaksiQueries, which is skipped if that is null. The result carries no data intent, so
    // the caller receives only RESULT_OK.
    fun proses() {
        Stash.put("trxaktif", 1)
        Stash.put("trxstat", 2)
        Stash.put("tagihan", true)
        transaksiQueries?.updateStatus(2)
        setResult(Activity.RESULT_OK, null)
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun prosesData() {
        saveLogAnalytics("Memulai proses tampilan landing Canopus", mTag)
        // Loading about:blank before the checkout URL clears the old page, so no stale content
        // shows while the new one loads.
        mWebTrx.clearCache(true)
        mWebTrx.loadUrl("about:blank")
        // The !! throws a NullPointerException if decrypt returns null for the stored value.
        mWebTrx.loadUrl(strUtils.decrypt(Stash.getString("checkouturl"))!!)
    }

    override fun onPageFinished(url: String?) {
        AppLogger.info(mTag, "onPageFinished")

    }

    // Any page error opens the error dialog; isDataLoaded is left as it is.
    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        showDialogError()
    }

    fun showDialogError() {
        val mDialog = MaterialDialog(this)
                .customView(R.layout.view_error_layout)
        val customView = mDialog.getCustomView()
        val reload = customView.findViewById(R.id.btnreload) as AppCompatButton
        val close = customView.findViewById(id.co.zaltaria.pdaminfo.kotabatam.R.id.tblClose) as AppCompatImageView
        close.onClick {
            mDialog.dismiss()
        }
        reload.onClick {
            mDialog.dismiss()
            prosesData()
        }
        // The dialog can't be dismissed by tapping outside it, so the user has to close it or
        // reload.
        mDialog.cancelOnTouchOutside(false)
        mDialog.show()
    }

    fun showDialogNoConnection() {
        val mDialog = MaterialDialog(this)
                .customView(R.layout.view_disconnect_layout)
        val customView = mDialog.getCustomView()
        val setting = customView.findViewById(R.id.btnsetting) as AppCompatButton
        val reload = customView.findViewById(R.id.btnreload) as AppCompatButton
        setting.onClick {
            // Opens the wireless settings without dismissing the dialog, so it is still there when
            // the user comes back.
            val intentSetting = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intentSetting)
        }
        reload.onClick {
            // Reload dismisses the dialog only once a connection exists; otherwise the tap does
            // nothing and the dialog stays open.
            if (NetworkUtils.isConnected()) {
                mDialog.dismiss()
                prosesData()
            }
        }
        mDialog.cancelOnTouchOutside(false)
        mDialog.show()
    }

    // Downloads are only logged; nothing is saved.
    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
        AppLogger.info(mTag, "onDownloadRequested")
    }

    override fun onExternalPageRequest(url: String?) {
        AppLogger.info(mTag, "onExternalPageRequest")
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        AppLogger.info(mTag, "onPageStarted")
    }

    inner class CustomChromeClient : WebChromeClient() {

        /**
         * Holds the outer activity so the synthetic progressTrx view can be reached from this
         * inner class.
         */
        private val canopusGLPActivity: Activity = this@CanopusGatewayLandActivity

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Each progress callback shows the bar in determinate mode with the reported
            // percentage, for example 40 fills it to 40. At 100 the bar is hidden and isDataLoaded
            // becomes true.
            canopusGLPActivity.progressTrx?.show()

            canopusGLPActivity.progressTrx.isIndeterminate = false
            canopusGLPActivity.progressTrx.progress = newProgress
            canopusGLPActivity.progressTrx.animate()

            if (newProgress == 100) {
                canopusGLPActivity.progressTrx?.hide()

                isDataLoaded = true
            }

        }

        // The page signals the end of the payment flow with alert("exit")
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            if (message == "exit") {
                proses()
            }
            // Confirming the result lets the page's script continue, and returning true stops the
            // WebView from showing its own alert dialog.
            result?.confirm()
            return true
        }
    }
}
