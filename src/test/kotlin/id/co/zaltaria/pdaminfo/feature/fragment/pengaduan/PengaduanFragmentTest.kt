/*
 * Drives PengaduanHostActivity under Robolectric after Pelanggan.masuk() signs a customer in. The
 * four tests cover sending a complaint and finding it on the history tab, opening a history row's
 * detail screen, the send button after the description is emptied, and the reload button after a
 * failed status check. buka builds every screen, so each test picks only the customer number the
 * status check is given. Every wait goes through TestSupport.idleUntil with a condition on views
 * or on the latest dialog, re-read on each try.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.pengaduan

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.DetailPengaduanActivity
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan.BASE
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan.NOSAMB
import id.co.zaltaria.pdaminfo.feature.activity.PengaduanHostActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PPengaduan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** J25 file a complaint, J26 its history (the Riwayat tab shows it on the same screen) and detail, the form's rule for a too-short description, and the reload after a failed status check. */
@RunWith(RobolectricTestRunner::class)
class PengaduanFragmentTest {
    /**
     * The parcel always shows NOSAMB, while its last field carries nosambServer, URL-safe Base64
     * without padding; only that field changes between calls, so the failing-check test can keep
     * the same visible number.
     */
    private fun buka(nosambServer: String = NOSAMB): PengaduanHostActivity {
        // Without padding, a 10-byte number such as "0101999999" becomes 14 characters instead of
        // 16 ending in "==".
        val parcel = PPengaduan(0, BASE + "hublang/", NOSAMB, Base64.getUrlEncoder().withoutPadding().encodeToString(nosambServer.toByteArray()))
        return Robolectric.buildActivity(PengaduanHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PengaduanHostActivity::class.java)
                .putExtra("parcel", parcel).putExtra("urlParam", BASE + "hublang/").putExtra("noSamb", NOSAMB)).setup().get()
    }

    /**
     * Depth-first search for a TextView whose whole text equals the target, so "Air keruh" alone
     * would not match the row "Air keruh dua hari".
     */
    private fun hasText(v: View, text: String): Boolean = (v is TextView && v.text.toString() == text) ||
        (v is ViewGroup && (0 until v.childCount).any { hasText(v.getChildAt(it), text) })

    private fun riwayatMenampilkan(activity: PengaduanHostActivity, text: String): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.aduhist_rv)
        // A RecyclerView creates and binds its rows only during layout, so each try measures and
        // lays it out at 1080×1920 before searching; without that, hasText would see no rows.
        TestSupport.idleUntil { rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920); hasText(rv, text) }
        return rv
    }

    @Test
    fun kirimPengaduan_tampilDiRiwayat() {
        Pelanggan.masuk()
        val activity = buka()
        val jenis = activity.findViewById<Spinner>(R.id.jenisAdu)
        // Waits until the complaint types have loaded, so that position 1 exists before it is
        // selected.
        TestSupport.idleUntil { (jenis.adapter?.count ?: 0) > 1 }
        jenis.setSelection(1)
        activity.findViewById<EditText>(R.id.edtdeskaduan).setText("Pipa depan rumah bocor sejak pagi")
        val kirim = activity.findViewById<View>(R.id.btnsubmitadu)
        // Sending stays disabled until the form is filled, as deskripsiKosong_tombolKirimMati
        // shows, so the click waits for the enabled state.
        TestSupport.idleUntil { kirim.isEnabled }
        kirim.performClick()
        // The send button opens a confirmation dialog, and its btnprosespengaduan button does the
        // actual sending.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnprosespengaduan).performClick()
        var selesai: Dialog? = null
        // The result dialog replaces the confirmation one, so the latest dialog is looked up again
        // on each try until it has btnOke.
        TestSupport.idleUntil { selesai = ShadowDialog.getLatestDialog(); selesai?.findViewById<View>(R.id.btnOke) != null }
        selesai!!.findViewById<View>(R.id.btnOke).performClick()
        // Tab 1 is the history list on the same screen, where the text just sent must appear.
        activity.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        assertTrue(riwayatMenampilkan(activity, "Pipa depan rumah bocor sejak pagi").isShown)
        assertFalse(activity.findViewById<View>(R.id.empty_state_pengaduan).isShown)
    }

    @Test
    fun riwayat_bukaDetail() {
        Pelanggan.masuk()
        // The complaint is created straight through the backend API before the screen opens, so
        // the history list has it from the start without using the form.
        Pelanggan.kirim(BASE + "hublang/api/create-pengaduan/tok/2024-06-01.10:00:00",
            json = "{\"uraianlaporan\":\"Air keruh dua hari\",\"nosamb\":\"$NOSAMB\",\"kategori\":\"3\",\"notelp\":\"0812\",\"nohp\":\"0812\"}")
        val activity = buka()
        val rv = riwayatMenampilkan(activity, "Air keruh dua hari")
        rv.getChildAt(0).performClick()
        // Robolectric records the intent instead of starting the activity, so it is read here and
        // started by hand below.
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailPengaduanActivity::class.java.name, detail.component?.className)
        val layar = Robolectric.buildActivity(DetailPengaduanActivity::class.java, detail).setup().get()
        // The detail screen is built from that same intent, so finding the description proves the
        // row passed its complaint along.
        assertEquals(true, hasText(layar.window.decorView, "Air keruh dua hari"))
    }

    @Test
    fun deskripsiKosong_tombolKirimMati() {
        Pelanggan.masuk()
        val activity = buka()
        val jenis = activity.findViewById<Spinner>(R.id.jenisAdu)
        TestSupport.idleUntil { (jenis.adapter?.count ?: 0) > 1 }
        jenis.setSelection(1)
        val deskripsi = activity.findViewById<EditText>(R.id.edtdeskaduan)
        // The text is set and then cleared, so the button must turn off again rather than merely
        // start off.
        deskripsi.setText("Pipa bocor di depan rumah")
        deskripsi.setText("")
        TestSupport.idleUntil { true }
        assertFalse(activity.findViewById<View>(R.id.btnsubmitadu).isEnabled)
    }

    @Test
    fun cekStatusGagal_muatUlangMengulangCekBukanMengirim() {
        Pelanggan.masuk()
        // The server-side number 0101999999 makes the status check fail, which brings up a dialog
        // with btnreload.
        val activity = buka(nosambServer = "0101999999")
        val jenis = activity.findViewById<Spinner>(R.id.jenisAdu)
        TestSupport.idleUntil { (jenis.adapter?.count ?: 0) > 1 }
        var gagal: Dialog? = null
        TestSupport.idleUntil { gagal = ShadowDialog.getLatestDialog(); gagal?.findViewById<View>(R.id.btnreload) != null }
        // filled in while the check was running, not yet sent
        jenis.setSelection(1)
        activity.findViewById<EditText>(R.id.edtdeskaduan).setText("Pipa depan rumah bocor sejak pagi")
        // The form is already filled when reload is pressed, so a reload that submitted the form
        // would end on the btnOke result dialog.
        gagal!!.findViewById<View>(R.id.btnreload).performClick()
        var berikut: Dialog? = null
        TestSupport.idleUntil {
            berikut = ShadowDialog.getLatestDialog()
            // The identity check skips the old failure dialog. Either outcome ends the wait, so
            // the assertion below can tell a repeated check (btnreload) from a send (btnOke).
            berikut !== gagal && (berikut?.findViewById<View>(R.id.btnreload) != null || berikut?.findViewById<View>(R.id.btnOke) != null)
        }
        assertTrue(berikut!!.findViewById<View>(R.id.btnreload) != null)
    }
}
