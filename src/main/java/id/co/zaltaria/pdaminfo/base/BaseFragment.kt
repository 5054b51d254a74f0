/*
 * Shared base for the app's fragments: it exposes string resources, opens one SQLDelight database
 * per fragment in onCreate and hands its query objects to subclasses, and offers helpers for
 * dialogs, toasts, snackbars and analytics events. The activity must be attached before onCreate,
 * because the database, analytics and intent helpers all come from requireActivity(). Query fields
 * stay null until onCreate runs, and onDestroy closes the driver they were built on. The progress
 * dialog relies on call order: showDialogProg sets alertDialog, which dismissDialogProg then
 * reads.
 */
package id.co.zaltaria.pdaminfo.base

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.blankj.utilcode.util.NetworkUtils
import com.github.zalletra.resourceful.bindString
import com.google.firebase.analytics.FirebaseAnalytics
import com.satyajit.thespotsdialog.SpotsDialog
import com.squareup.sqldelight.android.AndroidSqliteDriver
import com.squareup.sqldelight.db.SqlDriver
import de.mateware.snacky.Snacky
import es.dmoral.toasty.Toasty
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IIntentUtils
import id.co.zaltaria.pdaminfo.utils.IntentUtilsImpl
import id.zaltaria.database.BankMetodeQueries
import id.zaltaria.database.BankQueries
import id.zaltaria.database.MetodeBayarQueries
import id.zaltaria.database.MyApp
import id.zaltaria.database.PelangganQueries
import id.zaltaria.database.PerusahaanQueries
import id.zaltaria.database.RegisterQueries
import id.zaltaria.database.SambunganQueries
import id.zaltaria.database.TransaksiQueries
import id.zaltaria.database.UserQueries

open class BaseFragment: Fragment(), MvpView{
    /**
     * Labels and messages shared by subclass dialogs; ok and mTidak label the buttons of the GPS
     * dialog further down.
     */
    val tutup by bindString(R.string.tutup)
    val ok by bindString(R.string.ok)
    val errConnData by bindString(R.string.err_conn_data)
    /**
     * The JvmName moves the generated getter off getNoConnection, which would otherwise clash on
     * the JVM with the explicit getNoConnection() below; errorPayment and the query properties use
     * the same pattern.
     */
    @get:JvmName("noConnection") val noConnection by bindString(R.string.no_internet_conn)
    val noConnectionPayment by bindString(R.string.no_internet_payment)
    @get:JvmName("errorPayment") val errorPayment by bindString(R.string.error_payment)
    val muatUlang by bindString(R.string.muat_ulang)
    val nodatanews by bindString(R.string.no_data_berita)
    val noData by bindString(R.string.tidak_ada_data)
    val ya by bindString(R.string.ya)
    val mTidak by bindString(R.string.tidak)

    lateinit var mFirebaseAnalytics : FirebaseAnalytics
    lateinit var alertDialog: AlertDialog
    private lateinit var intntUtils : IIntentUtils
    /**
     * Null until onCreate; all nine query fields come from the same MyApp instance, so they share
     * one driver.
     */
    var bankQueries: BankQueries? = null
    @get:JvmName("bankMetodeQueries") var bankMetodeQueries: BankMetodeQueries? = null
    @get:JvmName("metodeBayarQueries") var metodeBayarQueries : MetodeBayarQueries? = null
    @get:JvmName("pelangganQueries") var pelangganQueries : PelangganQueries? = null
    @get:JvmName("perusahaanQueries") var perusahaanQueries : PerusahaanQueries? = null
    @get:JvmName("registerQueries") var registerQueries : RegisterQueries? = null
    @get:JvmName("transaksiQueries") var transaksiQueries : TransaksiQueries? = null
    @get:JvmName("userQueries") var userQueries : UserQueries? = null
    @get:JvmName("sambunganQueries") var sambunganQueries : SambunganQueries? = null
    /**
     * Kept only so onDestroy can close the driver that initDatabase opened.
     */
    private var sqlDriver: SqlDriver? = null

    // Function forms of the properties above, for the callers that read them as getters.
    fun getBankMetodeQueries() = bankMetodeQueries
    fun getMetodeBayarQueries() = metodeBayarQueries
    fun getPelangganQueries() = pelangganQueries
    fun getPerusahaanQueries() = perusahaanQueries
    fun getRegisterQueries() = registerQueries
    fun getSambunganQueries() = sambunganQueries
    fun getTransaksiQueries() = transaksiQueries
    fun getUserQueries() = userQueries
    fun getErrorPayment(): String = errorPayment
    fun getNoConnection(): String = noConnection

    /**
     * Order matters: the database has to exist before the query fields are assigned, and
     * requireActivity() throws if the fragment is not attached yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this.requireActivity())
        intntUtils = IntentUtilsImpl(this.requireActivity())
        val database = initDatabase()
        bankQueries = database.bankQueries
        bankMetodeQueries = database.bankMetodeQueries
        metodeBayarQueries = database.metodeBayarQueries
        pelangganQueries = database.pelangganQueries
        perusahaanQueries = database.perusahaanQueries
        registerQueries = database.registerQueries
        transaksiQueries = database.transaksiQueries
        userQueries = database.userQueries
        sambunganQueries = database.sambunganQueries
    }

    private fun initDatabase(): MyApp{
        // All fragments share this file name. The driver creates the tables from MyApp.Schema when
        // the file is first opened.
        val driver: SqlDriver = AndroidSqliteDriver(MyApp.Schema, this.requireActivity(), "BSSINFOPAYMENT.db")
        // The reference is stored before returning so the driver can be closed later; MyApp itself
        // is not kept.
        sqlDriver = driver
        return MyApp(driver)
    }

    /**
     * Clearing the reference means a later onCreate opens a fresh driver through initDatabase, and
     * the safe call turns a close with no open driver into a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        sqlDriver?.close()
        sqlDriver = null
    }

    /**
     * A null btn1 or btn2 is passed straight through to MaterialDialog as the button text, and the
     * click callbacks receive the dialog so the caller can dismiss it.
     */
    fun showDialogInfo(message : String? = null, btn1 : String?=null, btn2 : String?= null, click : ((MaterialDialog) -> Unit)? = null, click2 : ((MaterialDialog) -> Unit) ? = null) {
        MaterialDialog(this.requireActivity()).show {
            title(R.string.info)
            message(text = message)
            positiveButton(text = btn1, click = click)
            negativeButton(text = btn2, click = click2)
        }
    }

    /**
     * The bottom sheet wraps its content height, and its single OK button only dismisses the
     * sheet.
     */
    fun showInfoBottomDialog(message: String? = null) {
        val bottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
        MaterialDialog(this.requireActivity(), bottomSheet)
            .title(R.string.info)
            .message(text= message)
            .show {
                positiveButton(R.string.ok){
                    dismiss()
                }
            }
    }

    /**
     * Same shape as showInfoBottomDialog, but with an error title and a close button.
     */
    fun showErrorBottomDialog(message: String? = null) {
        val bottomSheet = BottomSheet(LayoutMode.WRAP_CONTENT)
        MaterialDialog(this.requireActivity(), bottomSheet)
            .title(R.string.error)
            .message(text= message)
            .show {
                positiveButton(R.string.tutup){
                    dismiss()
                }
            }
    }

    /**
     * Like showDialogInfo, except the caller supplies the title and the dialog is cancelable, so
     * back or an outside tap closes it without calling either callback.
     */
    fun showDialogQ(title: String? = null, message : String? = null, btn1 : String?=null, btn2 : String?= null, click : ((MaterialDialog) -> Unit)? = null, click2 : ((MaterialDialog) -> Unit) ? = null){
        MaterialDialog(this.requireActivity()).show {
            title(text = title)
            cancelable(true)
            message(text = message)
            positiveButton(text = btn1, click = click)
            negativeButton(text= btn2, click = click2)
        }
    }

    /**
     * Each call replaces alertDialog, so dismissDialogProg only closes the most recent spinner.
     * Calling dismissDialogProg before any showDialogProg throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    fun showDialogProg(@StyleRes themeId: Int){
        alertDialog = SpotsDialog.Builder()
                .setContext(this.requireActivity())
                .setTheme(themeId)
                .build()
        alertDialog.show()
    }

    fun dismissDialogProg(){
        alertDialog.dismiss()
    }

    /**
     * The given view anchors the snackbar; the background colour is resolved against the activity.
     */
    fun showSnackBar(view : View, message : String) {
        Snacky.builder().setView(view)
                .setBackgroundColor(ContextCompat.getColor(this.requireActivity(), R.color.snackbarColor))
                .setText(message)
                .setDuration(Snacky.LENGTH_LONG)
                .build()
                .show()
    }

    /**
     * The true argument shows Toasty's icon; error toasts are short, while info toasts below are
     * long.
     */
    fun showErrToast(context: Context, message: String){
        Toasty.error(context, message, Toast.LENGTH_SHORT, true).show()
    }

    fun showInfoToast(context: Context, message: String){
        Toasty.info(context, message, Toast.LENGTH_LONG, true).show()
    }

    /**
     * Logs a SELECT_CONTENT event whose content type is always "image". For example,
     * saveLogAnalytics("Tagihan", "menu_1") sends item_id=menu_1 and item_name=Tagihan.
     */
    fun saveLogAnalytics(name : String, mTag : String){
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, mTag)
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name)
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, "image")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle)
    }

    /**
     * The positive button opens the device GPS settings through intntUtils and then dismisses; the
     * negative button cancels the dialog, which fires any cancel listener.
     */
    fun showDialogErrorGPS() {
        val mProgressDialog = MaterialDialog(this.requireActivity())
                .title(R.string.error)
                .message(R.string.location_setting_ask)
                .positiveButton(text=ok){
                    intntUtils.openGpsSettings()
                    it.dismiss()
                }
                .negativeButton(text=mTidak){
                    it.cancel()
                }
        mProgressDialog.show()
    }

    /**
     * The MvpView callbacks below do nothing here, so subclasses override the ones they need.
     */
    override fun showLoading() {

    }

    override fun hideLoading() {

    }

    override fun onError(message: String?) {

    }

    override fun onError(resId: Int?) {

    }

    override fun showMessage(message: String?) {

    }

    override fun showMessage(resId: Int) {

    }

    /**
     * The only MvpView member with behaviour; it reports NetworkUtils' view of whether the device
     * is connected.
     */
    override fun isNetworkConnected(): Boolean = NetworkUtils.isConnected()

    override fun hideKeyboard() {

    }

    override fun openActivityOnTokenExpire() {

    }

    override fun showNoConnectivity() {

    }

}
