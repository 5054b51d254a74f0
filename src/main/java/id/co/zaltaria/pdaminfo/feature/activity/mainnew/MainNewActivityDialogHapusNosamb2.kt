/*
 * Click handler that confirms a nosamb delete. When online, it closes this dialog and the nosamb
 * list dialog, then asks the presenter to delete id, passing the stashed token and statusNosamb.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash

internal class MainNewActivityDialogHapusNosamb2(
  
  private val dialog: MaterialDialog,
  
  private val activity: MainNewActivity,
  
  private val id: Int,
  
  private val statusNosamb: Int?
) : (View) -> Unit {
  override fun invoke(it: View) {
		// Offline, nothing happens and both dialogs stay open.
		if (NetworkUtils.isConnected()) {
    	dialog.dismiss()
    	activity.dialogListNosamb!!.dismiss()
    	activity.getPresenter()?.delDataNosamb(id, Stash.getString("token"), statusNosamb)
    }
  }
}
