/*
 * Retry click handler. Once the network is back, it dismisses the dialog and restarts the activity
 * by finishing it and starting its own intent. While offline, the dialog stays open.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils

internal class MainNewActivityShowNoConnection2(
  
  private val dialog: MaterialDialog,
  
  private val activity: MainNewActivity
) : (View) -> Unit {
  override fun invoke(it: View) {
		if (NetworkUtils.isConnected()) {
    	dialog.dismiss()
    	activity.finish()
    	activity.startActivity(activity.intent)
    }
  }
}
