/*
 * Button click handler that only dismisses the dialog passed in; the clicked View is ignored.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

internal class TagihanFragmentShowDialogStatusBayar1 (private val dialog: MaterialDialog) : Lambda<kotlin.Unit>(1), (View) -> kotlin.Unit {

    override fun invoke(it: View) {
        dialog.dismiss()
    }

}
