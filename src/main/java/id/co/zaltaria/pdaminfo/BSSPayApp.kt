/*
 * Application subclass that sets up the app's libraries when the process starts. onCreate
 * configures crash reporting, rating prompts, state saving, storage, time, Places, logging, toasts
 * and icon fonts. It then publishes itself through the companion's mInstance, creates a persistent
 * uID on first run and sets default notification styling.
 */
package id.co.zaltaria.pdaminfo

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.os.StrictMode
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.multidex.MultiDex
import com.blankj.utilcode.util.Utils
import com.crashlytics.android.Crashlytics
import com.elvishew.xlog.LogConfiguration
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import com.elvishew.xlog.printer.AndroidPrinter
import com.evernote.android.state.StateSaver
import com.fxn.stash.Stash
import com.google.android.libraries.places.api.Places
import com.joanzapata.iconify.Iconify
import com.joanzapata.iconify.fonts.FontAwesomeModule
import com.mikepenz.iconics.Iconics
import com.mikhaellopez.ratebottomsheet.RateBottomSheetManager
import es.dmoral.toasty.Toasty
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.Installation
import io.easyprefs.Prefs
import io.fabric.sdk.android.Fabric
import io.karn.notify.Notify
import java.util.Locale
import net.danlew.android.joda.JodaTimeAndroid

class BSSPayApp : Application() {

    override fun onCreate() {
        // Runs before super.onCreate so the permit-all thread policy is already active for every
        // initializer below; disk and network work on the main thread is not flagged.
        StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().permitAll().build())
        super.onCreate()
        Fabric.with(this, Crashlytics())

        // Monitor launch times and interval from installation
        RateBottomSheetManager(this)
            .monitor()
        StateSaver.setEnabledForAllActivitiesAndSupportFragments(this, true)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Stash.init(this)
        Prefs.initializeApp(this)
        JodaTimeAndroid.init(this)

        Places.initialize(applicationContext, getString(R.string.api_key_2))
        Utils.init(this)
        // Only ERROR and above pass the level filter; each entry carries thread info and a stack
        // trace 10 frames deep, printed to logcat under the tag BSINFO.
        XLog.init(
            LogConfiguration.Builder()
                .logLevel(LogLevel.ERROR)
                .tag("BSINFO")
                .t() // Enable thread information, disabled by default
                .st(10) // Enable stack trace info with depth 10, disabled by default
                .b().build(),
            AndroidPrinter() // Printer that prints to logcat
        )
        initToastyConfig()
        Iconics.init(applicationContext)
        Iconify.with(FontAwesomeModule())

        // Assigned only after every initializer above has run; reading instance before this point
        // throws UninitializedPropertyAccessException because mInstance is lateinit.
        mInstance = this

        // A uID is generated only when the stored value is empty, so it stays fixed across
        // launches; an id "ab-12" would be stored as "AB12", upper-cased with the Indonesian
        // locale.
        if (Stash.getString("uID").isEmpty()) {
            Stash.put(
                "uID",
                Installation.id(applicationContext).replace("-", "").uppercase(Locale("in"))
            )
        }
        AppLogger.debug(TAG, Stash.getString("uID"))

        Notify.defaultConfig {
            alerting("application_notification") {
                lightColor = Color.BLUE
            }
            header {
                showTimestamp = true
                icon = R.mipmap.ic_notification
            }
        }
    }

    /**
     * Error, info, success and warning toasts all get the same snackbarColor color, with white
     * text.
     */
    fun initToastyConfig() {
        Toasty.Config.getInstance()
            .setErrorColor(
                ContextCompat.getColor(
                    applicationContext,
                    R.color.snackbarColor
                )
            )
            .setInfoColor(ContextCompat.getColor(applicationContext, R.color.snackbarColor))
            .setSuccessColor(ContextCompat.getColor(applicationContext, R.color.snackbarColor))
            .setWarningColor(ContextCompat.getColor(applicationContext, R.color.snackbarColor))
            .setTextColor(Color.WHITE)
            .apply();
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // attachBaseContext runs before onCreate, so MultiDex is installed before any library
        // class used there is loaded.
        MultiDex.install(this)
    }

    companion object {
        lateinit var mInstance: BSSPayApp

        val TAG = BSSPayApp::class.java.simpleName

        /**
         * Synchronized only guards the read of mInstance; it does not wait for onCreate to assign
         * it.
         */
        @get:Synchronized
        val instance: BSSPayApp
            get() = mInstance
    }

}
