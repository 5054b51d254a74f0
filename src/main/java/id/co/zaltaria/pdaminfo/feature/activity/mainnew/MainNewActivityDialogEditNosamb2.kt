/*
 * Click handler that confirms a nosamb edit. It closes this dialog and the activity's nosamb list
 * dialog. It then builds a JSON object from id and the activity's idUser and passes it, with the
 * stashed token, to the presenter.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import id.co.zaltaria.pdaminfo.repository.models.EditNosambParam

internal class MainNewActivityDialogEditNosamb2(
  
  private val dialog: MaterialDialog,
  
  private val activity: MainNewActivity,
  
  private val id: Int
) : (View) -> Unit {
  override fun invoke(it: View) {
		// Offline, the click does nothing and both dialogs stay open.
		if (NetworkUtils.isConnected()) {
    	dialog.dismiss()
    	activity.dialogListNosamb!!.dismiss()
    	// HTML escaping is off, so characters such as < or & in the values are written as they
    	// are.
    	val gson = GsonBuilder().disableHtmlEscaping().create()
    	val jsonTree:JsonElement = gson.toJsonTree(EditNosambParam(id, activity.idUser))
    	activity.getPresenter()?.editDataNosamb(jsonTree.asJsonObject, Stash.getString("token"))
    }
  }
}
