/*
 * Click handler that closes the MaterialDialog it was built with, whatever view was clicked.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

class DismissDialogClickListener (val dialog: MaterialDialog) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        dialog.dismiss()
    }
}
