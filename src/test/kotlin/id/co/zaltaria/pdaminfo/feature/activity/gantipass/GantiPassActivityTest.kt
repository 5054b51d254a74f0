/*
 * Drives the change-password screen against a freshly reset backend. An account is first
 * registered at the server, its token is put in Stash, and GantiPassActivity is started with the
 * account's phone number as an extra. The local helper kirim fills the old, new and confirm fields
 * and clicks process. A wrong old password must show the inline error and leave the server
 * password as it was; the right one must bring up the success dialog and change the password at
 * the server.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipass

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.R as MdR
import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.login.TestAkun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J10: ProfilAkunFragment opens this screen with extra `nomorhandphone`; the session token is the one login stored. */
@RunWith(RobolectricTestRunner::class)
class GantiPassActivityTest {

    @Test
    fun changePassword_wrongOldOneIsRefused_rightOneChangesItAtTheServer() {
        val server = TestSupport.freshBackend()
        val akun = TestAkun.daftar("ganti@mail.example", password = "lama12345")
        // Must be stored before the activity is built, because the screen sends this value as its
        // session token; the Bearer prefix is added to the token from the registration reply.
        Stash.put("token", "Bearer " + akun["token"].asString)
        val activity = Robolectric.buildActivity(GantiPassActivity::class.java,
            Intent().putExtra("nomorhandphone", akun["data"].asJsonObject["hpuser"].asString)).setup().get()
        fun kirim(lama: String) {
            activity.findViewById<EditText>(R.id.edtoldpass).setText(lama)
            activity.findViewById<EditText>(R.id.edtnewpass).setText("baru12345")
            activity.findViewById<EditText>(R.id.edtcfpass).setText("baru12345")
            activity.findViewById<View>(R.id.btnProses).performClick()
        }
        val errorOld = activity.findViewById<TextView>(R.id.txterrorpassold)

        kirim("salah1234")
        // The server check runs asynchronously, so the test waits for the error to become visible
        // before reading its text.
        TestSupport.idleUntil { errorOld.visibility == View.VISIBLE }
        assertEquals(activity.getString(R.string.password_salah_nosamb), errorOld.text.toString())
        // A refused attempt must not touch the password held by the server.
        assertEquals("lama12345", server.state.password("ganti@mail.example"))

        kirim("lama12345")
        // Waits for a dialog that has the material dialog's message view. getLatestDialog can be
        // null or an older dialog until the request completes.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(MdR.id.md_text_message) != null }
        assertEquals(activity.getString(R.string.success_change_pass),
            ShadowDialog.getLatestDialog().findViewById<TextView>(MdR.id.md_text_message).text.toString())
        assertEquals("baru12345", server.state.password("ganti@mail.example"))
    }
}
