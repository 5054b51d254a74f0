/*
 * Shows a meter-reading web page in a WebView, but only when the statusBacaMandiri argument equals
 * 1; any other value gets a service-unavailable layout. On view creation it requests storage
 * permissions and configures the WebView. It then loads a URL that prosesData builds from the
 * fragment arguments and the stored token, or shows a reconnect dialog when there is no network.
 * CustomChromeClient grants camera or microphone requests to the https meter-reading host, tracks
 * progress into isDataLoaded and answers page file inputs by launching a chooser. onActivityResult
 * later returns the picked or captured image through the callback that the chooser step saved in
 * mFilePathCallback.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.bacameter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.FileProvider

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ThreadUtils
import com.elvishew.xlog.XLog
import com.fxn.stash.Stash
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.mcxiaoke.koi.ext.onClick
import com.tedpark.tedpermission.rx2.TedRx2Permission

import es.dmoral.toasty.Toasty

import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.CommonUtils
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl

import kotlinx.android.synthetic.main.fragment_bacameter.*

import java.io.File
import java.io.IOException

class BacameterFragment: BaseFragment() {
    private val mTag = BacameterFragment::class.java.simpleName

    private lateinit var strUtils: IStringUtils
    private var mSavedInstanceState:Bundle? = null

    /**
     * Set by onShowFileChooser and consumed once in onActivityResult, which nulls it afterwards so
     * a result is delivered at most once.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Holds the file: form of the image file created for the camera intent; onActivityResult falls
     * back to it when the result intent carries no data URI.
     */
    private var mCameraPhotoPath : String? = null
    /**
     * Links the startActivityForResult call in the chrome client to the matching branch in
     * onActivityResult.
     */
    private val FILECHOOSER_RESULTCODE = 1

    /**
     * These lazy readers fetch their argument on first use; missing Int keys read back as null
     * because newInstance only stores them when they are non-null.
     */
    private val idPDAM: Int? by lazy { arguments?.get("idPDAM") as Int? }
    private val namaPDAM: String? by lazy { arguments?.get("namaPDAM") as String? }
    private val noSamb: String? by lazy { arguments?.get("noSamb") as String? }
    private val namaPel: String? by lazy { arguments?.get("namaPel") as String? }
    private val statusBacaMandiri: Int? by lazy { arguments?.get("statusBacaMandiri") as Int? }

    /**
     * Becomes true the first time a page reaches 100% progress and is never reset here, so after
     * that pull-to-refresh no longer reloads.
     */
    private var isDataLoaded = false

    companion object {
        @JvmStatic
        fun newInstance(idPDAM:Int?, namaPDAM:String?, noSamb:String?, namaPel:String?, statusBacaMandiri:Int?) =
            BacameterFragment().apply {
                // Nullable Ints are stored only when present, so an absent value reads back as
                // null rather than 0; the String values are put even when they are null.
                arguments = Bundle().apply {
                    if(idPDAM!=null) {
                        putInt("idPDAM", idPDAM)
                    }
                    putString("namaPDAM",namaPDAM)
                    putString("noSamb",noSamb)
                    putString("namaPel",namaPel)
                    if(statusBacaMandiri!=null) {
                        putInt("statusBacaMandiri", statusBacaMandiri)
                    }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps the lazy argument values and the pending file-chooser fields
        // across activity recreation.
        retainInstance = true
        mSavedInstanceState = savedInstanceState
        strUtils = StringUtilsImpl()
        if(context!=null) {
            onAttach(context!!)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Any value other than 1, including null, picks the unavailable layout; onViewCreated
        // repeats the same check before it touches the fragment_bacameter views.
        return if(statusBacaMandiri!=1) inflater.inflate(R.layout.view_layanan_tidak_tersedia, container, false) else inflater.inflate(R.layout.fragment_bacameter, container, false)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if(statusBacaMandiri!=null && statusBacaMandiri==1) {
            // The permission request runs asynchronously, and the WebView setup below does not
            // wait for it; a denial only shows an error toast that lists the denied permissions.
            TedRx2Permission.with(requireActivity())
                .setRationaleTitle(R.string.rationale_title)
                .setRationaleMessage(R.string.rationale_message)
                .setRationaleConfirmText(R.string.lanjutkan)
                .setDeniedMessage(R.string.denied_permission_message)
                .setDeniedCloseButtonText(R.string.tutup)
                .setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request()
                .subscribe(
                    { result ->
                        if (!result.isGranted) {
                            Toasty.error(
                                requireActivity(),
                                "Ijin akses perangkat tidak diberikan\n" + result.deniedPermissions,
                                Toast.LENGTH_LONG,
                                true
                            ).show()
                        }
                    },
                    { e ->
                        XLog.e(e.localizedMessage)
                    }
                )
            mWebBacaMeter.settings.setLoadsImagesAutomatically(true)
            mWebBacaMeter.settings.javaScriptEnabled = true
            mWebBacaMeter.settings.allowContentAccess = true
            mWebBacaMeter.settings.allowFileAccess = true
            mWebBacaMeter.settings.loadsImagesAutomatically = true
            mWebBacaMeter.settings.setSupportMultipleWindows(false)
            // Together with clearCache in prosesData, this makes every load fetch fresh content.
            mWebBacaMeter.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            mWebBacaMeter.settings.domStorageEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView instead of handing
            // it to another app.
            mWebBacaMeter.webViewClient = WebViewClient()
            mWebBacaMeter.webChromeClient = CustomChromeClient()
            if(NetworkUtils.isConnected()) {
                prosesData()
            } else {
                showDialogNoConnection()
            }
            // The swipe spinner is cleared at once because the progress bar shows loading instead;
            // a reload happens only while no page has finished loading.
            swypectrl.setOnRefreshListener {
                swypectrl.isRefreshing = false
                if(!isDataLoaded) {
                    prosesData()
                }
            }
        }
    }

    private fun showDialogNoConnection() {
        // The dialog cannot be cancelled by an outside touch and stays open until reload finds a
        // connection; the settings button opens wireless settings without dismissing it.
        MaterialDialog(requireActivity()).customView(R.layout.view_disconnect_layout).apply {
            getCustomView().run {
                val btnreload = findViewById<View>(R.id.btnreload) as AppCompatButton
                val btnsetting = findViewById<View>(R.id.btnsetting) as AppCompatButton
                btnsetting.onClick {
                    startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
                }
                btnreload.onClick {
                    if (NetworkUtils.isConnected()) {
                        dismiss()
                        prosesData()
                    }
                }
            }
            cancelOnTouchOutside(false)
        }.show()
    }

    private fun prosesData(){
        mWebBacaMeter.clearCache(true)
        // Loading about:blank first removes the previous page before the new request goes out.
        mWebBacaMeter.loadUrl("about:blank")
        // idPDAM is sent as a string, so 5 becomes "5", and an absent value becomes the text
        // "null".
        val param = hashMapOf(
            Pair("idpdam",idPDAM.toString()),
            Pair("pdam",namaPDAM),
            Pair("nosamb",noSamb),
            Pair("nama",namaPel)
        )
        val gson: Gson = GsonBuilder().setLenient().create()
        val paramss: String = gson.toJson(param)
        // The JSON is passed through strUtils.base64UrlEncode and placed as the first path segment
        // of the URL.
        val encodedParam = strUtils.base64UrlEncode(paramss)
        // The stored token, with a leading "Bearer " removed, forms the second path segment; for
        // example "Bearer abc" becomes "abc", and a token without that prefix is used unchanged.
        val baseUrl = "https://meter-reading.example/$encodedParam/${Stash.getString("token").removePrefix("Bearer ")}"
        // The token is left out of the log
        AppLogger.debug(mTag,"URL: https://meter-reading.example/$encodedParam/<token>")
        mWebBacaMeter.loadUrl(baseUrl)
    }

    inner class CustomChromeClient: WebChromeClient(){
        override fun onPermissionRequest(request: PermissionRequest?) {
            ThreadUtils.runOnUiThread {
                // Camera or microphone requests are granted only for https pages on
                // meter-reading.example; requests from any other origin are denied, as the base
                // client does.
                if (request != null && isBacaMeterOrigin(request.origin)) {
                    request.grant(request.resources)
                } else {
                    super.onPermissionRequest(request)
                }
            }
        }

        /**
         * Scheme and host must match exactly, so a null origin, plain http or a subdomain of that
         * host all fail.
         */
        private fun isBacaMeterOrigin(origin: Uri?): Boolean {
            return origin != null && origin.scheme == "https" && origin.host == "meter-reading.example"
        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            progressBM?.show()
            progressBM.isIndeterminate = false
            progressBM.progress = newProgress
            progressBM.animate()
            // At 100 the bar hides and isDataLoaded is set, which stops later swipe refreshes from
            // reloading.
            if(newProgress == 100){
                progressBM?.hide()
                isDataLoaded = true
            }
        }

        override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
            // Save a reference to mFilePathCallback. We'll need this to send back our Uri result.
            mFilePathCallback = filePathCallback

            // Now we'll create a camera intent, onto which we'll tack on the Uri that contains the location of our photo.
            var takePictureIntent: Intent? = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // If no activity resolves the camera intent, the intent is still kept and offered
            // below, only without an output file.
            if (takePictureIntent!!.resolveActivity(requireActivity().packageManager) != null) { // Continue only if a camera app can handle the intent
                var photoFile: File? = null
                try {
                    photoFile = CommonUtils.createImageFile()
                    takePictureIntent.putExtra("PhotoPath", mCameraPhotoPath)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The path is updated only when a file was created; if creation fails, the
                    // camera option is dropped by nulling the intent.
                    mCameraPhotoPath = "file:" + photoFile.absolutePath
                    // The camera app writes through a FileProvider content URI under packageName +
                    // ".fileprovider", while mCameraPhotoPath keeps the file: form that is later
                    // handed to the page.
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", photoFile))
                } else {
                    takePictureIntent = null
                }
            }
            // Intent to pick an existing image from the device's storage
            val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
            contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
            contentSelectionIntent.type = "image/*"

            // The camera intent, when there is one, is offered as an extra initial choice next to
            // the gallery picker.
            val intentArray = if (takePictureIntent != null) arrayOf(takePictureIntent) else arrayOfNulls<Intent>(0)
            val chooserIntent = Intent(Intent.ACTION_CHOOSER)
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Pilih Gambar")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)

            startActivityForResult(chooserIntent,FILECHOOSER_RESULTCODE)
            // Returning true tells the WebView that the callback will be answered, so
            // onActivityResult must call onReceiveValue for this request.
            return true
        }
    }

    // Hands the picked or captured image back to the WebView's file chooser callback
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is delivered only for FILECHOOSER_RESULTCODE and only while a callback is
        // still pending.
        if (requestCode == FILECHOOSER_RESULTCODE && mFilePathCallback != null) {

            var results: Array<Uri>?
            if (resultCode == RESULT_OK) {
                // A camera capture writes to EXTRA_OUTPUT and may return no data URI, so that case
                // uses mCameraPhotoPath; a gallery pick returns its URI in data.
                results = if (data == null || data.data == null) {
                    if (mCameraPhotoPath == null) {
                        null
                    } else {
                        arrayOf(Uri.parse(mCameraPhotoPath))
                    }
                } else {
                    val dataString = data.dataString
                    if (dataString != null) {
                        arrayOf(Uri.parse(dataString))
                    } else null
                }
            } else {
                // A cancelled chooser delivers null, so the page's file input receives no file.
                results = null
            }

            // The callback is answered once and then cleared, which lets the next file input start
            // a fresh chooser.
            mFilePathCallback!!.onReceiveValue(results)
            mFilePathCallback = null
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
