/*
 * Click handler for a no-connection dialog. When the network is reachable, it dismisses the dialog
 * and runs again the fragment action picked by jenis, using the same seven codes as the error
 * dialog's retry handler.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.tagihan

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.NetworkUtils
import com.fxn.stash.Stash
import kotlin.jvm.internal.Lambda

internal class TagihanFragmentShowDialogNoConnection2 (private val dialog: MaterialDialog, private val jenis: Int?, private val fragment: TagihanFragment) : Lambda<kotlin.Unit>(1), (View) -> kotlin.Unit {

    // Once connected again, repeats the action that failed, chosen by jenis.
    override fun invoke(it: View) {
        // While still offline the click does nothing, so the dialog stays open and the user can
        // tap again after reconnecting.
        if (NetworkUtils.isConnected()) {
            dialog.dismiss()
            // A null or unknown jenis dismisses the dialog without running anything again.
            if (jenis != null && jenis == 1) {
                fragment.prosesVerifikasi()
            } else if (jenis != null && jenis == 2) {
                // Presenter codes are skipped silently when the presenter is null, even though the
                // dialog has already been dismissed.
                if (fragment.presenter != null) {
                    fragment.presenter!!.onCekStatusUser(Stash.getString("token"), fragment.strUtils.decrypt(fragment.data?.email))
                }
            } else if (jenis != null && jenis == 3) {
                if (fragment.presenter != null) {
                    // Reloads the bill data using the fragment's urlParam and noSambungan together
                    // with the saved token.
                    fragment.presenter!!.loadDataTagihan(fragment.urlParam, fragment.noSambungan,
                            Stash.getString("token"))
                }
            } else if (jenis != null && jenis == 4) {
                fragment.logOut()
            } else if (jenis != null && jenis == 5) {
                if (fragment.presenter != null) {
                    // Codes 5 and 6 differ only in the final boolean passed to onLoadTrxAkhir.
                    fragment.presenter!!.onLoadTrxAkhir(fragment.data?.idPDAM, fragment.noSambungan, fragment.strUtils.getTimeZone(),
                            Stash.getString("token"), false)
                }
            } else if (jenis != null && jenis == 6) {
                if (fragment.presenter != null) {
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

}
