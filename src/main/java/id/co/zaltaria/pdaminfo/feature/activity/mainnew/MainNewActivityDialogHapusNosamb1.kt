/*
 * Click handler that only dismisses the dialog it was built with, leaving the nosamb in place.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal class MainNewActivityDialogHapusNosamb1(
  
  private val dialog: MaterialDialog
) : (View) -> Unit {
  override fun invoke(it: View) {
		dialog.dismiss()
  }
}
