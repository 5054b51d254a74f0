/*
 * Runs one step of a stepper flow in which a checkout page is shown in a WebView, and closes the
 * transaction when that page signals it is done. The host activity must implement both
 * IOnProceedListener and ITrxManager, because onAttach casts it to each. When the step is
 * selected, the page is loaded from a URL that is decrypted from Stash, or a no-connection dialog
 * is shown instead. Either a navigation started by the page or a JavaScript alert reading "exit"
 * calls proses, which writes status flags to Stash, updates the stored status to 2 and advances
 * the stepper.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.canopusgatelandpage

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.ContentLoadingProgressBar
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.github.zalletra.resourceful.bindColor
import com.github.zalletra.resourceful.bindString
import com.google.firebase.perf.metrics.AddTrace
import com.mcxiaoke.koi.ext.onClick
import com.stepstone.stepper.Step
import com.stepstone.stepper.VerificationError
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.base.BaseFragment
import id.co.zaltaria.pdaminfo.listener.IOnProceedListener
import id.co.zaltaria.pdaminfo.listener.ITrxManager
import id.co.zaltaria.pdaminfo.module.IStringUtils
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import id.zaltaria.database.TransaksiQueries
import kotlin.jvm.JvmStatic

class CanopusGatewayLandFragment : BaseFragment(),Step {

    private val completeTrxMssg: String by bindString(R.string.completetrxmessage)
    private val textColor: Int by bindColor(R.color.md_black_1000)
    private val mTag = CanopusGatewayLandFragment::class.java.simpleName


    /**
     * Filled from arguments in onCreate. If arguments exist but lack "idbank", getInt returns 0,
     * so newInstance(3, null) leaves idBank as 0, not null.
     */
    var idBank:Int?= null
    var onProceedListener: IOnProceedListener? = null
    private lateinit var strUtils: IStringUtils
    var trxManager: ITrxManager? = null


    companion object {

        /**
         * Null arguments are left out of the bundle rather than stored, so a reader cannot tell a
         * missing value from one that was never passed.
         */
        @JvmStatic
        fun newInstance(position: Int?,idBank:Int?) =
            CanopusGatewayLandFragment().apply {
                arguments = Bundle().apply {
                    position?.let { putInt("position", it) }
                    idBank?.let { putInt("idbank", it) }
                }
            }
    }

    @SuppressLint("NewApi")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Both casts must succeed; a host that lacks either interface fails here with a
        // ClassCastException that carries the host's toString.
        try {
            onProceedListener = context as IOnProceedListener
            trxManager = context as ITrxManager

        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement onSomeEventListener")
        }

    }

    @AddTrace(name = "CanopusGatewayLandTrace",enabled = true)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadWeb needs strUtils, so onSelected must not run before onCreate.
        strUtils = StringUtilsImpl()
        idBank = arguments?.getInt("idbank")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_canopus_gateway_land, container, false)
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // JavaScript and DOM storage are enabled for the checkout page, and LOAD_NO_CACHE makes
        // each load fetch fresh content.
        requireView().findViewById<WebView>(R.id.webTrx).settings.loadsImagesAutomatically = true
        requireView().findViewById<WebView>(R.id.webTrx).settings.javaScriptEnabled    = true
        requireView().findViewById<WebView>(R.id.webTrx).settings.cacheMode            = WebSettings.LOAD_NO_CACHE
        requireView().findViewById<WebView>(R.id.webTrx).settings.loadsImagesAutomatically = true
        requireView().findViewById<WebView>(R.id.webTrx).settings.setSupportMultipleWindows(false)
        requireView().findViewById<WebView>(R.id.webTrx).settings.domStorageEnabled       = true
        requireView().findViewById<WebView>(R.id.webTrx).settings.builtInZoomControls = false
        // Every navigation the page starts is cancelled in the WebView by returning true and
        // handed to ACTION_VIEW instead. If no app can open it, the failure is only logged, and
        // proses still runs, so any link the page follows ends the step.
        requireView().findViewById<WebView>(R.id.webTrx).webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }catch (e : ActivityNotFoundException){
                    AppLogger.error(mTag,"shouldOverrideUrlLoad ${e.message}")
                }

                proses()
                return true
            }
        }
        requireView().findViewById<WebView>(R.id.webTrx).webChromeClient = CustomChromeClient()


    }

    // Marks the transaction as finished and moves on to the next step
    fun proses(){
        Stash.put("trxaktif", 1)
        Stash.put("trxstat", 2)
        Stash.put("tagihan", true)

        // If getTransaksiQueries() returns null, the status update is skipped but the listener is
        // still told to proceed.
        getTransaksiQueries()?.updateStatus(2L)
        onProceedListener?.onProceed()
    }

    /**
     * Declared inner so it can reach the fragment's view and call proses.
     */
    inner class CustomChromeClient : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) {
            super.onProgressChanged(view, newProgress)

                // Progress callbacks can arrive after the fragment's view is gone, so the nullable
                // view is checked first; requireView would throw in that case.
                if(this@CanopusGatewayLandFragment.view?.findViewById<ContentLoadingProgressBar>(R.id.progressTrx)!=null){
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressTrx).show()
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressTrx).isIndeterminate = false
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressTrx).progress = newProgress
                    requireView().findViewById<ContentLoadingProgressBar>(R.id.progressTrx).animate()
                    // The bar is shown on every callback and hidden only once loading reports 100.
                    if (newProgress==100){
                        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressTrx).hide()
                    }
                }


        }

        override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {

            // Only an alert whose message is exactly "exit" finishes the transaction. Any other
            // alert is answered silently, without being shown to the user.
            if (message == "exit"){
                proses()
            }

            // Confirming the result lets the page's alert() call return; returning true without
            // confirming would leave the script waiting.
            result.confirm()
            return true

        }



    }

    override fun onError(error: VerificationError) {
        AppLogger.error(mTag,"onError ${error.errorMessage}")
    }

    /**
     * Runs each time the stepper selects this step, so returning to it reloads the page.
     */
    override fun onSelected() {
        if (NetworkUtils.isConnected()){
            loadWeb()
        }else {
            showDialogNoConnection()
        }
    }

    fun loadWeb(){
        requireView().findViewById<WebView>(R.id.webTrx).apply {
            clearCache(true)
        }
        // Loading about:blank first clears the previous page before the checkout URL loads.
        requireView().findViewById<WebView>(R.id.webTrx).loadUrl("about:blank")
        // The !! throws if decrypt yields null for the stored "checkouturl" value.
        requireView().findViewById<WebView>(R.id.webTrx).loadUrl(strUtils.decrypt(Stash.getString("checkouturl"))!!)
    }

    fun showDialogNoConnection(){
        val dialogDisconnect = MaterialDialog(requireActivity()).customView(
            viewRes = R.layout.view_disconnect_layout)
        val disconnectLayout =dialogDisconnect.getCustomView()

        val btnReload = disconnectLayout.findViewById<AppCompatButton>(R.id.btnreload)
        val btnSetting = disconnectLayout.findViewById<AppCompatButton>(R.id.btnsetting)


        // Opens the wireless settings screen and leaves the dialog open behind it.
        btnSetting.onClick {
            Intent(Settings.ACTION_WIRELESS_SETTINGS).apply {
                startActivity(this)
            }
        }
        // Reload only closes the dialog and loads the page while a connection exists; otherwise
        // the tap does nothing.
        btnReload.onClick {
            if (NetworkUtils.isConnected()){
                dialogDisconnect.dismiss()
                loadWeb()
            }
        }

        // The dialog can only be left through its buttons or the back key, not by tapping outside
        // it.
        dialogDisconnect.cancelOnTouchOutside(false)
        dialogDisconnect.show()
    }

    override
    /**
     * Always returns null, so the stepper never blocks leaving this step, and onError is reached
     * only through the stepper itself.
     */
    fun verifyStep(): VerificationError? {
        return null
    }

}
