/*
 * Builds and starts the app's outgoing intents, and shows toasts, snackbars and error dialogs
 * using the context given at construction. Methods named get...Intent only return an intent for
 * the caller to start. The other intent methods start theirs at once through mulai.
 */
package id.co.zaltaria.pdaminfo.utils

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.module.IIntentUtils

class IntentUtilsImpl(private val context: Context) : IIntentUtils {

    /**
     * A null title leaves the chooser heading to the system.
     */
    override fun getShareTextIntent(content: String): Intent =
        Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, content), null)

    /**
     * Targets exactly the named component. Extras are copied only when a bundle is given.
     */
    override fun getComponentIntent(packageName: String, className: String, bundle: Bundle?): Intent =
        Intent(Intent.ACTION_VIEW).setComponent(ComponentName(packageName, className)).apply {
            bundle?.let { putExtras(it) }
        }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
    }

    override fun browseData(uri: Uri) {
        mulai(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * SENDTO with a mailto address limits the choice to mail apps. A null subject or body is still
     * put as an extra.
     */
    override fun emailData(to: String, subject: String?, body: String?) {
        mulai(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$to")).apply {
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, body)
        })
    }

    /**
     * The text goes in the "sms_body" extra that messaging apps read.
     */
    override fun getSendSmsIntent(phoneNumber: String, content: String): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:$phoneNumber")).putExtra("sms_body", content)

    /**
     * EXTRA_OUTPUT makes the camera write the full picture to outUri.
     */
    override fun getCaptureIntent(outUri: Uri): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, outUri)

    /**
     * ACTION_DIAL fills in the dialer without placing the call, so no call permission is needed.
     */
    override fun telpData(nomortelp: String) {
        mulai(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$nomortelp")))
    }

    override fun getAppDetailsSettingsIntent(packageName: String): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))

    /**
     * The OK action opens the wireless settings screen.
     */
    override fun showSnackBarErrConnection(rootView: View, @StringRes message: Int) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG)
            .setAction(R.string.ok) { openWirelessSettings() }
            .show()
    }

    override fun showDialogError(message: String, ok: String) {
        MaterialDialog(context).show {
            title(R.string.error)
            message(text = message)
            positiveButton(text = ok)
        }
    }

    /**
     * Resolves the button label, then uses the text version.
     */
    override fun showDialogError(message: String, @StringRes btnOk: Int) {
        showDialogError(message, context.getString(btnOk))
    }

    override fun openGpsSettings() {
        mulai(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun openWirelessSettings() {
        mulai(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    /**
     * Starts the intent; outside an activity it needs a task of its own.
     */
    private fun mulai(intent: Intent) {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // If no app can handle the intent, the ActivityNotFoundException from startActivity is not
        // caught here.
        context.startActivity(intent)
    }
}
