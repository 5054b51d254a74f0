/*
 * Click handler for an error dialog. It dismisses the dialog, then runs again one fragment action
 * picked by the integer jenis, passing the fragment's fields and the token stored in Stash to the
 * presenter.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.fxn.stash.Stash
import kotlin.jvm.internal.Lambda

internal class TagihanFragmentShowDialogError2 (private val dialog: MaterialDialog, private val jenis: Int?, private val fragment: TagihanFragment) : Lambda<kotlin.Unit>(1), (View) -> kotlin.Unit {

    // Repeats the action that failed, chosen by jenis.
    override fun invoke(it: View) {
        dialog.dismiss()
        // Codes 1 and 4 call fragment methods directly. Codes 2, 3, 5, 6 and 7 go through the
        // presenter and are skipped when it is null. A null or unmatched jenis only dismisses the
        // dialog.
        if (jenis != null && jenis == 1) {
            fragment.prosesVerifikasi()
        } else if (jenis != null && jenis == 2) {
            if (fragment.presenter != null) {
                // The stored email is decrypted before it is sent along with the token read from
                // Stash under "token".
                fragment.presenter!!.onCekStatusUser(Stash.getString("token"), fragment.strUtils.decrypt(fragment.data?.email))
            }
        } else if (jenis != null && jenis == 3) {
            if (fragment.presenter != null) {
                fragment.presenter!!.loadDataTagihan(fragment.urlParam, fragment.noSambungan,
                        Stash.getString("token"))
            }
        } else if (jenis != null && jenis == 4) {
            fragment.logOut()
        } else if (jenis != null && jenis == 5) {
            if (fragment.presenter != null) {
                fragment.presenter!!.onLoadTrxAkhir(fragment.data?.idPDAM, fragment.noSambungan, fragment.strUtils.getTimeZone(),
                        Stash.getString("token"), false)
            }
        } else if (jenis != null && jenis == 6) {
            if (fragment.presenter != null) {
                // This is the same call as code 5, except that the final flag is true.
                fragment.presenter!!.onLoadTrxAkhir(fragment.data?.idPDAM, fragment.noSambungan, fragment.strUtils.getTimeZone(),
                        Stash.getString("token"), true)
            }
        } else if (jenis != null && jenis == 7) {
            if (fragment.presenter != null) {
                fragment.presenter!!.onCekTransKonfirmasi(fragment.data?.idPDAM, fragment.noSambungan, fragment.strUtils.getTimeZone(),
                        Stash.getString("token"))
            }
        }

    }

}
