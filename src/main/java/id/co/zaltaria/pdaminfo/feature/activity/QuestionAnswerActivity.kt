/*
 * Shows a FAQ web page in an embedded web view, but only once the device has a network connection.
 * onCreate sets up the view and then either loads the page through prosesData or, when offline,
 * opens a dialog that offers wireless settings or a retry. The inner chrome client drives the
 * progress bar and sets isDataLoaded when loading reaches 100. A JavaScript alert can also close
 * the screen, while the AdvancedWebView listener callbacks only write log lines.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatButton

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.mcxiaoke.koi.ext.onClick

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.utils.AppLogger

import im.delight.android.webview.AdvancedWebView

import kotlinx.android.synthetic.main.activity_question_answer.*

class QuestionAnswerActivity : BaseActivity(), AdvancedWebView.Listener {
    val mTag = QuestionAnswerActivity::class.java.simpleName
    var isDataLoaded = false

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_question_answer)
        // Web content debugging is turned on only when the application info carries the debuggable
        // flag.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        mWebFAQ.setListener(this, this)
        mWebFAQ.settings.apply {
            loadsImagesAutomatically = true
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            setSupportMultipleWindows(false)
            // Together with clearCache in prosesData, this makes every load fetch the page from
            // the network instead of reusing stored content.
            cacheMode = WebSettings.LOAD_NO_CACHE
            domStorageEnabled = true
        }
        mWebFAQ.webViewClient = WebViewClient()
        mWebFAQ.webChromeClient = CustomChromeClient()
        // When offline, nothing loads until the dialog's retry button finds the network up.
        if (NetworkUtils.isConnected()) prosesData() else showDialogNoConnection()

    }


    fun showDialogNoConnection() {
        val mMaterialDialog: MaterialDialog = MaterialDialog(this).customView(R.layout.view_disconnect_layout)
        val mDialogView = mMaterialDialog.getCustomView()
        val btn_refresh: AppCompatButton = mDialogView.findViewById<View>(R.id.btnreload) as AppCompatButton
        val btn_setting: AppCompatButton = mDialogView.findViewById<View>(R.id.btnsetting) as AppCompatButton
        // This opens the wireless settings but keeps the dialog open, so the user can come back
        // and press retry.
        btn_setting.onClick {
            startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
        }
        // While still offline, retry does nothing and the dialog stays open; since
        // cancelOnTouchOutside is false, this button is the only way shown here to reach
        // prosesData.
        btn_refresh.onClick {
            if (NetworkUtils.isConnected()) {
                mMaterialDialog.dismiss()
                prosesData()
            }

        }

        mMaterialDialog.cancelOnTouchOutside(false)
        mMaterialDialog.show()
    }

    fun prosesData() {
        saveLogAnalytics("Memulai proses tampilan landing FAQ", mTag)
        // Clearing the cache and loading about:blank first empties the view before the FAQ request
        // starts.
        mWebFAQ.clearCache(true)
        mWebFAQ.loadUrl("about:blank")
        mWebFAQ.loadUrl("https://info.example/faq/")
    }

    override fun onPageStarted(url: String?, favicon: Bitmap?) {
        AppLogger.info(mTag, "onPageStarted")
    }

    override fun onPageFinished(url: String?) {
        AppLogger.info(mTag, "onPageFinished")
    }

    override fun onPageError(errorCode: Int, description: String?, failingUrl: String?) {
        AppLogger.info(mTag, "onPageError")

    }

    override fun onDownloadRequested(
        url: String?,
        suggestedFilename: String?,
        mimeType: String?,
        contentLength: Long,
        contentDisposition: String?,
        userAgent: String?
    ) {
        AppLogger.info(mTag, "onDownloadRequested")
    }

    override fun onExternalPageRequest(url: String?) {
        AppLogger.info(mTag, "onExternalPageRequest")
    }


    // The class is inner so it can reach the activity's progressFAQ and isDataLoaded.
    inner class CustomChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressFAQ?.show()
            progressFAQ.isIndeterminate = false
            progressFAQ.progress = newProgress
            progressFAQ.animate()
            // At 100 the bar hides and isDataLoaded becomes true; nothing here sets it back to
            // false, so it stays true after the first full load.
            if (newProgress == 100) {
                progressFAQ?.hide()
                isDataLoaded = true
            }
        }

        // The page asks to close the screen by raising an alert with the text "exit"
        override fun onJsAlert(
            view: WebView?,
            url: String?,
            message: String?,
            result: JsResult?
        ): Boolean {
            if (message == "exit") {
                onBackPressed()
            }
            // Confirming the JsResult lets the page's alert call return, and returning true marks
            // the alert as handled.
            result?.confirm()
            return true
        }
    }
}
