/*
 * Retry handler for a connection dialog. When the device reports a network connection, it closes
 * the dialog and reruns the activity's onValidationSucceeded; otherwise the click does nothing and
 * the dialog stays open.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils

class RetryConnectionClickListener(val dialog: MaterialDialog, val activity: LoginActivity) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        if (NetworkUtils.isConnected())
        {
            dialog.dismiss()
            activity.onValidationSucceeded()
        }
    }
}
