/*
 * Declares helpers for Android intents and user feedback. Methods returning an Intent only build
 * it, so the caller must start it; the Unit-returning methods carry out their action, such as a
 * toast, dialog, browse, email, call or settings screen, themselves.
 */
package id.co.zaltaria.pdaminfo.module

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.StringRes

interface IIntentUtils {
    fun getShareTextIntent(content: String): Intent
    fun getComponentIntent(packageName: String, className: String, bundle: Bundle?): Intent

    fun showToast(message: String)

    fun browseData(uri: Uri)

    fun emailData(to: String, subject: String?, body: String?)

    fun getSendSmsIntent(phoneNumber: String, content: String): Intent

    fun getCaptureIntent(outUri: Uri): Intent

    fun telpData(nomortelp: String)

    fun getAppDetailsSettingsIntent(packageName: String): Intent

    fun showSnackBarErrConnection(rootView: View, @StringRes message: Int)

    fun showDialogError(message: String, ok: String)

    /**
     * Overload taking a string resource id for the button label instead of literal text.
     */
    fun showDialogError(message: String, @StringRes btnOk: Int)

    fun openGpsSettings()

    fun openWirelessSettings()
}
