/*
 * Shows a web page for one customer inside a WebView, built from the extras of the launching
 * intent and a stored token. onCreate asks for storage permissions and sets up the WebView. It
 * then loads the page through prosesData if the network is up, or shows a reconnect dialog if not.
 * The inner chrome client drives the progress bar and sets isDataLoaded, which swipe-to-refresh
 * checks, and grants page permission requests only when they come from the base URL's origin. When
 * the page asks for a file, a chooser opens with an optional camera entry; its callback is kept in
 * mFilePathCallback and answered in onActivityResult.
 */
package id.co.zaltaria.pdaminfo.feature.activity.bacameter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.elvishew.xlog.XLog
import com.fxn.stash.Stash
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.tedpark.tedpermission.rx2.TedRx2Permission
import es.dmoral.toasty.Toasty
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseActivity
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import kotlinx.android.synthetic.main.activity_bacameter_web_view.*
import java.io.File
import java.io.IOException
import java.util.HashMap

class BacameterWebViewActivity : BaseActivity() {
    /**
     * Each extra is read lazily on first access and is null if it or the extras are missing; a
     * non-null value of another type makes the cast throw.
     */
    val idPDAM : Int? by lazy {
        this.intent?.extras?.get("idPDAM") as Int?
    }
    val namaPDAM : String? by lazy {
        this.intent?.extras?.get("namaPDAM") as String?
    }
    val noSamb : String? by lazy {
        this.intent?.extras?.get("noSamb") as String?
    }
    val namaPel : String? by lazy {
        this.intent?.extras?.get("namaPel") as String?
    }
    private val mTag = BacameterWebViewActivity::class.java.simpleName
    private val baseUrl = "https://selfread.example/"
    private val strUtils : IStringUtils = StringUtilsImpl()
    /**
     * Set to true once loading reaches 100 percent; after that, swipe-to-refresh no longer
     * reloads.
     */
    private var isDataLoaded = false
    /**
     * The same request code is passed to startActivityForResult in onShowFileChooser and matched
     * in onActivityResult.
     */
    private val FILECHOOSER_RESULTCODE = 1
    /**
     * Holds "file:" plus the absolute path of the image file made for the camera, and is used when
     * the result carries no data.
     */
    private var mCameraPhotoPath: String? = null
    /**
     * The page's pending file-chooser callback, cleared after it is answered.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bacameter_web_view)
        // Remote debugging of web contents is turned on only when the debuggable flag bit is set.
        val isDebuggable = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        if (isDebuggable) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        setupToolbar()

        // The request runs asynchronously, and a denial only shows a toast, so the WebView setup
        // below goes ahead either way.
        TedRx2Permission.with(this)
            .setRationaleTitle(R.string.rationale_title)
            .setRationaleMessage(R.string.rationale_message)
            .setRationaleConfirmText(R.string.lanjutkan)
            .setDeniedMessage(R.string.denied_permission_message)
            .setDeniedCloseButtonText(R.string.tutup)
            .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .request()
            .subscribe ({ result ->
                 if (!result.isGranted) {
                     val deniedPermissions = result.deniedPermissions
                     Toasty.error(this,"Ijin akses perangkat tidak diberikan\n"+deniedPermissions,Toast.LENGTH_LONG,true).show()
                 }
                             }, {
                XLog.e(it.localizedMessage)
            })
        mWebBacaMeter.settings.loadsImagesAutomatically = true
        mWebBacaMeter.settings.javaScriptEnabled = true
        mWebBacaMeter.settings.allowContentAccess = true
        mWebBacaMeter.settings.allowFileAccess = true
        mWebBacaMeter.settings.loadsImagesAutomatically = true
        mWebBacaMeter.settings.setSupportMultipleWindows(false)
        // Together with clearCache in prosesData, this makes each load come from the network.
        mWebBacaMeter.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mWebBacaMeter.settings.domStorageEnabled = true
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        mWebBacaMeter.webViewClient = WebViewClient()
        mWebBacaMeter.webChromeClient = CustomChromeClient()

        if (NetworkUtils.isConnected()){
            prosesData()
        } else {
            showDialogNoConnection()
        }
        swypectrl.setOnRefreshListener {
            // The spinner is stopped at once, and the page reloads only if the first load never
            // reached 100 percent.
            swypectrl.isRefreshing = false
            if (!isDataLoaded) {
                prosesData()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Lifecycle calls are forwarded so the WebView pauses and resumes with the activity.
        mWebBacaMeter.onResume()
    }

    override fun onPause() {
        super.onPause()
        mWebBacaMeter.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is only handled while a chooser callback is pending, and results stays null on
        // cancel, which tells the WebView that nothing was chosen.
        if (requestCode == FILECHOOSER_RESULTCODE && this.mFilePathCallback != null) {
            var results: Array<Uri>? = null
            if (resultCode == Activity.RESULT_OK) {
                // With no returned data, the camera is taken to have written to the EXTRA_OUTPUT
                // file, so the stored camera path is used.
                if (data == null || data.data == null) {
                    val cameraPhotoPath = mCameraPhotoPath
                    if (cameraPhotoPath != null) {
                        results = arrayOf(Uri.parse(cameraPhotoPath))
                    }
                } else {
                    val dataString = data.dataString

                    if (dataString != null) {
                        results = arrayOf(Uri.parse(dataString))
                    }
                }
            }
            mFilePathCallback!!.onReceiveValue(results)
            // Cleared so that a later result cannot answer the same callback twice.
            mFilePathCallback = null
            return
        }
    }


    inner class CustomChromeClient : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest?) {
            // The check and grant are posted to the UI thread.
            runOnUiThread {
                if (request != null && isBaseOrigin(request.origin)) {
                    request.grant(request.resources)
                }
            }
        }

        private fun isBaseOrigin(origin: Uri?): Boolean {
            val base = Uri.parse(baseUrl)
            // Scheme and host match ignoring case, but ports must be equal, so even an explicit
            // :443 (443 vs -1) is rejected.
            return origin != null &&
                base.scheme.equals(origin.scheme, ignoreCase = true) &&
                base.host.equals(origin.host, ignoreCase = true) &&
                base.port == origin.port
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // The bar is shown and updated on every callback, then hidden at 100, which also marks
            // the page loaded.
            progressBM?.show()
            progressBM.isIndeterminate = false
            progressBM.progress = newProgress
            progressBM.animate()
            if (newProgress==100){
                progressBM?.hide()
                isDataLoaded = true
            }
        }


        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            mFilePathCallback = filePathCallback

            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // The camera option is offered only if an app can handle capture and an image file can
            // be created; otherwise takePictureIntent is set to null.
            if (takePictureIntent?.resolveActivity(getPackageManager()) != null) {
                var photoFile: File? = null

                try {
                    photoFile = CommonUtils.createImageFile()
                    takePictureIntent!!.putExtra("PhotoPath", mCameraPhotoPath)
                } catch (ex: IOException) {
                    // without a photo file the camera option is left out
                }
                if (photoFile != null) {
                    // The "file:" prefix lets onActivityResult turn the path back into a Uri.
                    mCameraPhotoPath = "file:" + photoFile.absolutePath
                    // The camera writes to a content Uri from the FileProvider with authority
                    // packageName.fileprovider.
                    takePictureIntent?.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this@BacameterWebViewActivity, "$packageName.fileprovider", photoFile))
                } else {
                    takePictureIntent = null
                }
            }

            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "image/*"

            // The initial intents are either the camera intent alone or an empty array.
            val intentArray: Array<Intent? >
            if (takePictureIntent != null) {
                intentArray = arrayOf(takePictureIntent)
            } else {
                intentArray = arrayOfNulls(0)
            }

            // The chooser wraps an openable image picker and adds the camera as an extra option.
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Pilih Gambar")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)

            // Returning true commits to answering filePathCallback later, which onActivityResult
            // does.
            return true
        }
    }

    /**
     * Builds the page URL as baseUrl + base64url(JSON of customer fields) + "/" + token, after
     * clearing the cache and blanking the current page.
     */
    fun prosesData() {
        mWebBacaMeter.clearCache(true)
        mWebBacaMeter.loadUrl("about:blank")
        val map = HashMap<String, String?>()
        // A null idPDAM becomes the text "null" here through the string template.
        map["idpdam"] = "$idPDAM"
        map["pdam"] = namaPDAM
        map["nosamb"] = noSamb
        map["nama"] = namaPel

        val gson = GsonBuilder().setLenient().create()
        val jArr = gson.toJson(map)
        val encJson = strUtils.base64UrlEncode(jArr)
        val tokennya: String = Stash.getString("token")
        // Example: a stored token "Bearer abc" gives htut "abc", so the URL ends in "/abc"; a
        // token without the prefix is kept as it is.
        val htut = tokennya.removePrefix("Bearer ")
        val url = baseUrl+"$encJson"+"/"+"$htut"
        // the token is kept out of the log
        AppLogger.debug(mTag,"URL: ${url.removeSuffix(htut)}")
        mWebBacaMeter.loadUrl(url)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The dialog can't be closed by touching outside it. Reload dismisses it and loads only once
     * connected, and does nothing while still offline. The settings button opens wireless settings
     * and leaves the dialog open.
     */
    fun showDialogNoConnection() {
        val dialog = MaterialDialog(this@BacameterWebViewActivity).customView(R.layout.view_disconnect_layout)
        val view = dialog.getCustomView()
        val button = view.findViewById<View>(R.id.btnreload) as AppCompatButton
        val settingButton = view.findViewById<View>(R.id.btnsetting) as AppCompatButton
        settingButton.onClick {
            val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
            startActivity(intent)
        }
        button.onClick {
            if (NetworkUtils.isConnected()) {
                dialog.dismiss()
                prosesData()
            }
        }
        dialog.cancelOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Installs the toolbar with a custom back icon and no title text.
     */
    fun setupToolbar() {
        setSupportActionBar(toolBar)
        supportActionBar?.setHomeAsUpIndicator(ContextCompat.getDrawable(applicationContext,R.drawable.ic_back))
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }
}
