/*
 * Serves as the open base screen that other activities extend, setting up crash reporting,
 * analytics and a local SQLDelight database in onCreate. onCreate opens the database file through
 * initDatabase and stores the generated query objects in nullable properties, and onDestroy closes
 * the driver behind them. Between onResume and onPause a network listener forwards connect and
 * disconnect events onto RxBusUpdateNetwork. The remaining methods are helpers for subclasses:
 * snackbars, toasts, a progress dialog, Material info dialogs, a Play services check and an
 * analytics event.
 */
package id.co.zaltaria.pdaminfo.base

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.NetworkUtils
import com.crashlytics.android.Crashlytics
import com.github.zalletra.resourceful.bindColor
import com.github.zalletra.resourceful.bindString
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.analytics.FirebaseAnalytics
import com.mikepenz.iconics.utils.setIconicsFactory
import com.satyajit.thespotsdialog.SpotsDialog
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import de.mateware.snacky.Snacky
import es.dmoral.toasty.Toasty
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.listener.NetworkStateChanged
import id.co.zaltaria.pdaminfo.service.RxBusUpdateNetwork
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.zaltaria.database.BankMetodeQueries
import id.zaltaria.database.BankQueries
import id.zaltaria.database.MetodeBayarQueries
import id.zaltaria.database.MyApp
import id.zaltaria.database.PelangganQueries
import id.zaltaria.database.PerusahaanQueries
import id.zaltaria.database.RegisterQueries
import id.zaltaria.database.TransaksiQueries
import id.zaltaria.database.UserQueries
import io.fabric.sdk.android.Fabric
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

open class BaseActivity : AppCompatActivity(), MvpView {

    private lateinit var disposables: CompositeDisposable
    /**
     * Public and lateinit, it holds the progress dialog from the most recent showDialogProg call,
     * and a later call replaces the reference.
     */
    lateinit var alertDialog: AlertDialog
    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    /**
     * JvmName renames the generated getters to tutup(), ok() and noConnection(), so the explicit
     * getTutup(), getOk() and getNoConnection() functions below can exist without a JVM signature
     * clash.
     */
    @get:JvmName("tutup") val tutup: String by bindString(R.string.tutup)
    @get:JvmName("ok") val ok: String by bindString(R.string.ok)
    val errConnData: String by bindString(R.string.err_conn_data)
    @get:JvmName("noConnection") val noConnection: String by bindString(R.string.no_internet_conn)
    val mBlue: Int by bindColor(R.color.md_grey_300)
    val nodatanews: String by bindString(R.string.no_data_berita)
    val nodatasimulasi: String by bindString(R.string.no_data_simulasi)
    val noData: String by bindString(R.string.tidak_ada_data)
    val ya: String by bindString(R.string.ya)
    val mTidak: String by bindString(R.string.tidak)
    /**
     * Taken from the runtime class, so each subclass logs under its own simple name rather than
     * BaseActivity.
     */
    private val mTag: String = this::class.java.simpleName
    val MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"

    /**
     * The annotated query properties follow the same JvmName pattern and have matching get
     * functions below; the setters are private, so only onCreate assigns them.
     */
    @get:JvmName("userQueries") var userQueries: UserQueries? = null
        private set
    @get:JvmName("bankQueries") var bankQueries: BankQueries? = null
        private set
    var bankMetodeQueries: BankMetodeQueries? = null
        private set
    var metodeBayarQueries: MetodeBayarQueries? = null
        private set
    var registerQueries: RegisterQueries? = null
        private set
    @get:JvmName("transaksiQueries") var transaksiQueries: TransaksiQueries? = null
        private set
    @get:JvmName("pelangganQueries") var pelangganQueries: PelangganQueries? = null
        private set
    @get:JvmName("perusahaanQueries") var perusahaanQueries: PerusahaanQueries? = null
        private set

    // Function forms of the properties above, for the callers that read them as getters.
    fun getBankQueries() = bankQueries
    fun getPelangganQueries() = pelangganQueries
    fun getPerusahaanQueries() = perusahaanQueries
    fun getTransaksiQueries() = transaksiQueries
    fun getUserQueries() = userQueries
    fun getNoConnection(): String = noConnection
    fun getOk(): String = ok
    fun getTutup(): String = tutup

    var isConnected: Boolean = false

    /**
     * The driver from the latest initDatabase call, kept so onDestroy can close it and then drop
     * the reference.
     */
    private var dbDriver: SqlDriver? = null

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        // LayoutInflater accepts a factory only once, so the Iconics factory is installed before
        // super.onCreate and is given AppCompat's delegate to wrap.
        layoutInflater.setIconicsFactory(delegate)
        // Locks the screen to portrait, letting the sensor pick normal or reverse portrait; set
        // before super.onCreate so the first layout already uses it.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        super.onCreate(savedInstanceState)
        // Crashlytics is started through Fabric each time any subclass is created.
        Fabric.with(this, Crashlytics())
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        disposables = CompositeDisposable()


        //       ============ SETUP LOCAL DATABASE ========
        val database = initDatabase()
        bankQueries = database.bankQueries
        // All query objects share one driver and MyApp, which is closed in onDestroy. The query
        // properties stay null until this point, so subclasses must not read them before onCreate.
        bankMetodeQueries = database.bankMetodeQueries
        metodeBayarQueries = database.metodeBayarQueries
        pelangganQueries = database.pelangganQueries
        perusahaanQueries = database.perusahaanQueries
        registerQueries = database.registerQueries
        transaksiQueries = database.transaksiQueries
        userQueries = database.userQueries
    }

    override fun onDestroy() {
        // Closing the driver ends every query object assigned in onCreate, so subclasses must not
        // use them after onDestroy.
        dbDriver?.close()
        dbDriver = null
        super.onDestroy()
    }


    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume, so network events reach the bus only while the
        // activity is in the foreground.
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener)
    }

    /**
     * Opens BSSINFOPAYMENT.db through MyApp.Schema, which creates the tables the first time the
     * file is opened. A new driver is made on every call; the last one is closed in onDestroy.
     */
    fun initDatabase(): MyApp {
        // The application context is passed so the driver does not keep a reference to this
        // activity.
        val driver: SqlDriver =
            AndroidSqliteDriver(
                MyApp.Schema,
                this.applicationContext,
                "BSSINFOPAYMENT.db"
            )
        dbDriver = driver
        // MyApp.invoke wraps the driver, and every query object taken from the result runs on this
        // one driver.
        return MyApp.invoke(driver)
    }


    // Kept as a single instance so the listener registered in onResume is the one removed in onPause
    val networkListener: NetworkUtils.OnNetworkStatusChangedListener = object : NetworkUtils.OnNetworkStatusChangedListener {
        override fun onDisconnected() {
            RxBusUpdateNetwork.instance.gantiStatusNet(NetworkStateChanged(false))
        }

        // The network type is dropped here, so subscribers only learn connected or disconnected.
        override fun onConnected(networkType: NetworkUtils.NetworkType) {
            RxBusUpdateNetwork.instance.gantiStatusNet(NetworkStateChanged(true))
        }
    }


    override fun onResume() {
        super.onResume()
        NetworkUtils.registerNetworkStatusChangedListener(networkListener)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun showNoConnectivity() {

    }

    override fun isNetworkConnected(): Boolean {
        // Asks NetworkUtils at the moment of the call instead of relying on the bus events or the
        // isConnected field.
        return NetworkUtils.isConnected()
    }

    override fun hideKeyboard() {

    }

    override fun onError(message: String?) {


    }

    override fun onError(resId: Int?) {


    }

    override fun showMessage(message: String?) {

    }

    override fun showMessage(resId: Int) {

    }

    override fun openActivityOnTokenExpire() {

    }

    /**
     * Returns true only when the result is ConnectionResult.SUCCESS. Otherwise it returns false
     * and either shows the Play services error dialog, if the user can resolve the problem, or
     * only logs the result under mTag.
     */
    fun checkPlayServices(activity: Activity): Boolean {
        val apiAvailability: GoogleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode: Int = apiAvailability.isGooglePlayServicesAvailable(activity)
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(
                    activity, resultCode,
                    9000
                )?.show()
            } else {
                AppLogger.debug(mTag, "This device is not supported.")
            }
            return false
        }
        return true
    }

    fun showSnackBar(message: String) {
        // The background colour is read through the application context, and the snackbar stays up
        // for LENGTH_LONG.
        Snacky.builder().setActivity(this)
            .setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.snackbarColor))
            .setText(message)
            .setDuration(Snacky.LENGTH_LONG)
            .build()
            .show()
    }

    /**
     * Both toast helpers take an explicit context and pass true as the last argument so Toasty
     * shows its icon beside the message.
     */
    fun showErrToast(context: Context, message: String) {

        Toasty.error(context, message, Toast.LENGTH_LONG, true).show()
    }

    fun showInfoToast(context: Context, message: String) {
        Toasty.info(context, message, Toast.LENGTH_LONG, true).show()
    }

    /**
     * Builds a new SpotsDialog with the given style, stores it in alertDialog and shows it
     * immediately.
     */
    fun showDialogProg(context: Context, @StyleRes themeId: Int) {
        alertDialog = SpotsDialog.Builder().setContext(context)
            .setTheme(themeId)
            .build()
        alertDialog.show()
    }

    fun dismissDialogProg() {
        // Requires an earlier showDialogProg call, because reading the lateinit alertDialog before
        // it is assigned throws UninitializedPropertyAccessException.
        if (alertDialog.isShowing) {
            alertDialog.dismiss()
        }
    }


    //====================MATERIALS DIALOG KITS========================
    fun showDialogInfo(message: String? = null, btn1: String? = null) {
        // The title is fixed to R.string.info, and the positive button dismisses the dialog
        // itself.
        val dialogGlobal = MaterialDialog(this)
            .title(R.string.info)
            .message(text = message)
        // Tapping outside the dialog does not cancel it, so the user has to press the button.
        dialogGlobal.cancelOnTouchOutside(false)
        dialogGlobal.positiveButton(text = btn1) {
            dialogGlobal.dismiss()

        }
        dialogGlobal.show()
    }

    fun showDialogInfo(
        message: String? = null,
        btn1: String? = null,
        click: ((MaterialDialog) -> Unit)? = null
    ) {
        val dialogGlobal = MaterialDialog(this)
            .title(R.string.info)
            .message(text = message)
        dialogGlobal.cancelOnTouchOutside(false)
        // The caller's click handler is passed straight to the button, and it may be null.
        dialogGlobal.positiveButton(text = btn1, click = click)
        dialogGlobal.show()
    }

    fun showDialogInfo(
        message: String? = null,
        btn1: String? = null,
        btn2: String? = null,
        click: ((MaterialDialog) -> Unit)? = null,
        click2: ((MaterialDialog) -> Unit)? = null
    ) {
        val dialogGlobal = MaterialDialog(this)
            .title(R.string.info)
            .message(text = message)
        dialogGlobal.cancelOnTouchOutside(false)
        dialogGlobal.positiveButton(text = btn1, click = click)
        // The second handler belongs to the negative button, so callers can respond differently to
        // each choice.
        dialogGlobal.negativeButton(text = btn2, click = click2)
        dialogGlobal.show()
    }

    fun showDialogQ(
        title: String? = null,
        message: String? = null,
        btn1: String? = null,
        btn2: String? = null,
        click: ((MaterialDialog) -> Unit)? = null,
        click2: ((MaterialDialog) -> Unit)? = null
    ) {
        // Unlike showDialogInfo, the title comes from the caller, and cancelOnTouchOutside keeps
        // the library default.
        val dialogGlobal = MaterialDialog(this)
            .title(text = title)
            .message(text = message)
        dialogGlobal.positiveButton(text = btn1, click = click)
        dialogGlobal.negativeButton(text = btn2, click = click2)
        dialogGlobal.show()
    }

    fun showInfoBottomDialog(message: String? = null) {
        // WRAP_CONTENT makes the bottom sheet only as tall as its content; the button text is
        // fixed to R.string.ok.
        val dialog = MaterialDialog(this, BottomSheet(LayoutMode.WRAP_CONTENT))
            .title(R.string.info)
            .message(text = message)

        dialog.positiveButton(R.string.ok) {
            dialog.dismiss()
        }
        dialog.show()
    }


    fun saveLogAnalytics(name: String, mTag: String) {
        // Logs a SELECT_CONTENT event. For saveLogAnalytics("Tagihan", "HomeActivity"), ITEM_ID is
        // "HomeActivity", ITEM_NAME is "Tagihan", and CONTENT_TYPE is always "image". It requires
        // onCreate to have run first, because mFirebaseAnalytics is lateinit.
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mTag)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    fun saveLogAnalytics(eventName: String?, props: JSONObject?) {
    }

    fun registerSuperPropertiesPelanggan() {
        val superProperties = JSONObject()
        superProperties.put("Tipe User", "Pelanggan")
    }

    fun registerSuperPropertiesNonPelanggan() {
        val superProperties2 = JSONObject()
        superProperties2.put("Tipe User", "Non Pelanggan")
    }

    fun clearRegisterSuperProperties(){
    }

}
