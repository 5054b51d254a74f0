/*
 * Click handler that closes the dialog and then opens RegisterActivity. It passes as extras the
 * login activity's email, an empty name and photo, and a fromGoogle flag set to true.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import id.co.zaltaria.pdaminfo.feature.activity.register.RegisterActivity

class RegisterNavigationClickListener(val dialog: MaterialDialog, val activity: LoginActivity) : (View) -> Unit
{
    override fun invoke(view: View)
    {
        // The dialog is dismissed before navigating, so it is not left showing over the login
        // screen.
        dialog.dismiss()
        val bundle = Bundle()
        bundle.putString("email", activity.email)
        bundle.putString("namaUser", "")
        bundle.putString("foto", "")
        bundle.putBoolean("fromGoogle", true)
        val intent = Intent(activity, RegisterActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }
}
