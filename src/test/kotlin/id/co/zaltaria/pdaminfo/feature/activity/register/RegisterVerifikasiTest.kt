/*
 * Drives the register form and the six-box code screen against a fresh test backend. isi fills and
 * submits the form, and daftar also waits for the intent that opens the code screen. The
 * code-screen test builds VerifikasiOTPActivity from that same intent, so the e-mail extra carries
 * over from form to code screen. Assertions check the screen reached, the backend state and, in
 * the last test, the encrypted user row in the local database.
 */
package id.co.zaltaria.pdaminfo.feature.activity.register

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.verifikasi.VerifikasiOTPActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J6 register (opened as the login screens open it for an unknown e-mail) and J7 the e-mailed code that follows. */
@RunWith(RobolectricTestRunner::class)
class RegisterVerifikasiTest {

    /** Fills the register form and taps its button. */
    private fun isi(email: String, konfirmasi: String = "rahasia99"): RegisterActivity {
        // The utility row is stored before the activity is built, so the form opens with a utility
        // already present.
        BillingFixture.storePdam()
        val a = Robolectric.buildActivity(RegisterActivity::class.java, Intent().putExtra("email", email)
            .putExtra("namaUser", "").putExtra("foto", "").putExtra("fromGoogle", false)).setup().get()
        a.findViewById<EditText>(R.id.edtaccount).setText("Rina Marlina")
        a.findViewById<EditText>(R.id.edtemailreg).setText(email)
        a.findViewById<EditText>(R.id.edtnohp).setText("+6281277770000")
        a.findViewById<EditText>(R.id.edtpasswordreg).setText("rahasia99")
        a.findViewById<EditText>(R.id.edtcfpass).setText(konfirmasi)
        // The terms box is checked before the tap. Only the confirmation field varies between
        // tests, and it defaults to the same text as the password.
        a.findViewById<CheckBox>(R.id.cektnc).isChecked = true
        a.findViewById<View>(R.id.btnmasuk).performClick()
        return a
    }

    /** Registers through the form; returns the intent it opens the code screen with. */
    private fun daftar(email: String): Intent {
        isi(email)
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        // The lambda stores each polled intent in next and reports whether one came. Once
        // idleUntil accepts a true result, next holds the started intent and the !! below holds.
        TestSupport.idleUntil { next = app.nextStartedActivity; next != null }
        return next!!
    }

    @Test
    fun j6_register_createsTheAccountAndOpensTheCodeScreen() {
        val server = TestSupport.freshBackend()
        val next = daftar("rina.j6@mail.example")
        assertEquals(VerifikasiOTPActivity::class.java.name, next.component!!.className)
        assertEquals("rina.j6@mail.example", next.getStringExtra("email"))
        // Reading the password back from the server state shows the account was created, not just
        // that the next screen opened.
        assertEquals("rahasia99", server.state.password("rina.j6@mail.example"))
    }

    @Test
    fun j6_register_mismatchedConfirmation_isRefusedOnTheForm() {
        val server = TestSupport.freshBackend()
        val a = isi("rina.beda@mail.example", "rahasia98")
        // Runs the queued main-looper tasks so the error label's visibility change is applied
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.txterrorcfpass).visibility)
        // The button stays enabled after the refusal, so the field can be corrected and the form
        // sent again.
        assertTrue(a.findViewById<View>(R.id.btnmasuk).isEnabled)
        // An empty stored password for that address means the refused form never created the
        // account on the backend.
        assertEquals("", server.state.password("rina.beda@mail.example"))
    }

    @Test
    fun j7_resendThenEnterTheCode_verifiesAndStoresTheAccount() {
        val server = TestSupport.freshBackend()
        val email = "rina.j7@mail.example"
        val a = Robolectric.buildActivity(VerifikasiOTPActivity::class.java, daftar(email)).setup().get()
        // The code issued at registration is kept so the resend can be detected as a change.
        val lama = server.state.verificationCode(email)
        a.findViewById<View>(R.id.btnkirimulangotp).performClick()
        // Waits until the backend holds a different code for this address, which shows the resend
        // reached the server.
        TestSupport.idleUntil { server.state.verificationCode(email) != lama }
        // Drops the intents started so far, so the poll below only sees the screen opened after
        // the code is entered.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()

        val kode = server.state.verificationCode(email)
        // Each of the six boxes gets one character of the current code, in order. kode[i] throws
        // if the code is shorter than six.
        listOf(R.id.edtotp1, R.id.edtotp2, R.id.edtotp3, R.id.edtotp4, R.id.edtotp5, R.id.edtotp6)
            .forEachIndexed { i, id -> a.findViewById<EditText>(id).setText(kode[i].toString()) }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        TestSupport.idleUntil { next = app.nextStartedActivity; next != null }

        assertEquals(MainNewActivity::class.java.name, next!!.component!!.className)
        // Confirms that the entered code is the resent one, not the first.
        assertNotEquals(lama, kode)
        // executeAsOne requires exactly one user row. Its email and name are stored encrypted,
        // hence the decrypt calls.
        val user = BillingFixture.db().userQueries.selectAll().executeAsOne()
        assertEquals(email, BillingFixture.strUtils.decrypt(user.email))
        assertEquals("Rina Marlina", BillingFixture.strUtils.decrypt(user.nama))
    }
}
