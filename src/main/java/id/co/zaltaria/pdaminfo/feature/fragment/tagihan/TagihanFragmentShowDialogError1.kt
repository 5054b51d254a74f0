/*
 * Click handler that does nothing but dismiss the dialog it was built with.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import kotlin.jvm.internal.Lambda

internal class TagihanFragmentShowDialogError1 (private val dialog: MaterialDialog) : Lambda<kotlin.Unit>(1), (View) -> kotlin.Unit {

    override fun invoke(it : View) {
        dialog.dismiss()
    }

}
