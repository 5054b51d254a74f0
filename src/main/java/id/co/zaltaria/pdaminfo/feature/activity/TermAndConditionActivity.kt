/*
 * Shows a terms-and-conditions page from a fixed URL in a WebView, under a toolbar whose up arrow
 * goes back. onCreate configures the WebView. It then loads the page through prosesData, or, with
 * no network, shows a dialog whose reload button retries once a connection exists. While the page
 * loads, CustomChromeClient drives the progress bar and sets isDataLoaded at 100 percent. A
 * JavaScript alert with the text "exit" closes the screen like the back button, and the
 * AdvancedWebView.Listener callbacks only write log lines.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.mcxiaoke.koi.ext.onClick
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.utils.AppLogger
import im.delight.android.webview.AdvancedWebView
import kotlinx.android.synthetic.main.activity_term_and_condition.*

class TermAndConditionActivity : BaseActivity(), AdvancedWebView.Listener {
    private val mTag = TermAndConditionActivity::class.java.simpleName
    @SuppressLint("SetJavaScriptEnabled")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_term_and_condition)
        // The debuggable flag is tested with a bitwise and, so remote WebView debugging is
        // switched on only in debuggable builds.
        if (0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        setupToolbar()
        // Registers this activity both as the host activity and as the listener for the page
        // callbacks further down.
        mWebTNC.setListener(this, this)
        mWebTNC.settings.loadsImagesAutomatically = true
        mWebTNC.settings.javaScriptEnabled = true
        mWebTNC.settings.loadsImagesAutomatically = true
        mWebTNC.settings.setSupportMultipleWindows(false)
        // LOAD_NO_CACHE, together with clearCache in prosesData, makes each load fetch the page
        // from the network again.
        mWebTNC.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebTNC.settings.domStorageEnabled = true

        mWebTNC.webViewClient = WebViewClient()
        // Progress updates and JavaScript alerts are handled by CustomChromeClient below.
        mWebTNC.webChromeClient = CustomChromeClient()
        // Connectivity is checked only once here; without it nothing is loaded until the dialog's
        // reload button finds a connection.
        if (NetworkUtils.isConnected()) {
            prosesData()
        } else {
            showDialogNoConnection()
        }
    }

    fun showDialogNoConnection() {
        // The dialog stays open until reload finds a connection; the settings button opens the
        // wireless settings without closing it.
        val dialog = MaterialDialog(this)
            .customView(R.layout.view_disconnect_layout)
        (dialog.getCustomView().findViewById<View>(R.id.btnreload) as AppCompatButton).onClick {
            // A reload tap while still offline does nothing and leaves the dialog showing.
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                prosesData()
            }

        }
        (dialog.getCustomView().findViewById<View>(R.id.btnsetting) as AppCompatButton).onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    fun prosesData() {
        var log = "Memulai proses tampilan landing FAQ"
        saveLogAnalytics(log, mTag)
        // The cache is cleared and about:blank loaded first, so the old content is dropped before
        // the terms page is requested.
        mWebTNC.clearCache(true)
        mWebTNC.loadUrl("about:blank")
        mWebTNC.loadUrl("https://app.example/tnc/tnc.html")

    }

    private var isDataLoaded = false
    fun setupToolbar() {
        setSupportActionBar(toolBar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext, R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    // Only the up arrow is handled, and it is routed to the normal back behaviour; every other
    // item returns false so it is not consumed here.
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return false
    }


    // Each listener callback only logs its name; the URL, error and download arguments are not
    // used.
    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        AppLogger.info(mTag, "onPageStarted")
    }

    override fun onPageFinished(url: String?) {
        AppLogger.info(mTag, "onPageFinished")

    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        AppLogger.info(mTag, "onPageError")
    }

    override fun onDownloadRequested(url: String?, suggestedFilename: String?, mimeType: String?, contentLength: Long, contentDisposition: String?, userAgent: String?) {
        AppLogger.info(mTag, "onDownloadRequested")

    }

    override fun onExternalPageRequest(url: String?) {
        AppLogger.info(mTag, "onExternalPageRequest")

    }


    // An inner class, so it can reach the activity's progress bar, isDataLoaded and onBackPressed.
    inner class CustomChromeClient : WebChromeClient() {
        private val activity: Activity = this@TermAndConditionActivity
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // Called repeatedly as loading advances; the bar shows the percentage (for example, 40
            // sets progress to 40) and is hidden at 100.
            progressTNC?.show()
            progressTNC.isIndeterminate = false
            progressTNC.progress = newProgress
            progressTNC.animate()
            if (newProgress == 100) {
                progressTNC?.hide()
                isDataLoaded = true

            }
        }

        /**
         * Every alert is confirmed at once and never shown to the user; returning true tells the
         * WebView the alert was handled. Only the message "exit" also closes the screen.
         */
        override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult?): Boolean {
            if (message == "exit") {
                onBackPressed()
            }

            result?.confirm()
            return true
        }
    }
}
