/*
 * Registers an account and opens the forgotten-password screen with its e-mail in the extra noHP.
 * Pressing submit must make the server replace the password, and a MaterialDialog must report that
 * the new one was sent to that address. The dialog is polled because it shows only after the
 * server replies.
 */
package id.co.zaltaria.pdaminfo.feature.activity.forgetpass

import android.content.Intent
import android.widget.TextView
import com.afollestad.materialdialogs.R as MdR
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.login.TestAkun
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** J9: "lupa password" opens this screen with the e-mail as extra `noHP`; sending it resets the password at the server. */
@RunWith(RobolectricTestRunner::class)
class ForgetPassActivityTest {

    @Test
    fun resetPassword_serverSetsANewOne_andTheScreenSaysSo() {
        val server = TestSupport.freshBackend()
        TestAkun.daftar("lupa@mail.example")
        val activity = Robolectric.buildActivity(ForgetPassActivity::class.java,
            Intent().putExtra("noHP", "lupa@mail.example")).setup().get()

        activity.findViewById<android.view.View>(R.id.btnsubmitpass).performClick()
        // The wait polls the latest dialog's message view until it holds text, which also covers a
        // dialog not yet shown.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(MdR.id.md_text_message)?.text?.isNotEmpty() == true }

        // The server's stored password for the address must no longer be "rahasia99".
        assertNotEquals("rahasia99", server.state.password("lupa@mail.example"))
        assertEquals("Password baru sudah dikirim ke lupa@mail.example",
            ShadowDialog.getLatestDialog().findViewById<TextView>(MdR.id.md_text_message).text.toString())
    }
}
