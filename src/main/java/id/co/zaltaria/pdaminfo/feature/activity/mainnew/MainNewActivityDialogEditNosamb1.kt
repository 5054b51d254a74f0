/*
 * Click handler that only dismisses the dialog it was built with, sending no edit request.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog

internal class MainNewActivityDialogEditNosamb1(
  
  private val dialog: MaterialDialog
) : (View) -> Unit {
  override fun invoke(it: View) {
		dialog.dismiss()
  }
}
