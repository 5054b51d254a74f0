/*
 * Covers LoginActivity's e-mail/password login, Google sign-in and their failure paths. Each test
 * resets the backend and uses TestAkun to register the account beforehand. buka stores the utility
 * and starts the screen with pageTo, which decides the screen opened after login. dibuka drains
 * the application's queue of started activities to find that screen. userTersimpan reads the
 * single stored user row and decrypts one column. akunGoogle adds a com.google account to the
 * shadow account manager so Google sign-in can find it.
 */
package id.co.zaltaria.pdaminfo.feature.activity.login

import android.accounts.Account
import android.accounts.AccountManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.fxn.stash.Stash
import com.stepstone.stepper.StepperLayout
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.PengaduanHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu.SambBaruMenuActivity
import id.zaltaria.database.DUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J4, J5 and the login errors: LoginActivity opened as HomeNewFragment opens it, with the page to reach in `pageTo`. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private fun buka(pageTo: String): LoginActivity {
        BillingFixture.storePdam()
        return Robolectric.buildActivity(LoginActivity::class.java, Intent().putExtra("pageTo", pageTo)).setup().get()
    }

    /** The screens the login opened, in order. */
    private fun dibuka(): List<String> {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // nextStartedActivity removes each intent it returns and gives null once the queue is
        // empty, which ends the sequence. A second call in the same test would therefore see
        // nothing already read.
        return generateSequence { app.nextStartedActivity }.map { it.component!!.className }.toList()
    }

    /**
     * executeAsOne fails unless exactly one user row exists. Columns are stored encrypted, so the
     * chosen one is passed through decrypt; by default it is the email.
     */
    private fun userTersimpan(kolom: (DUser) -> String? = { it.email }): String? =
        BillingFixture.strUtils.decrypt(kolom(BillingFixture.db().userQueries.selectAll().executeAsOne()))

    /** The device's Google account, as the device's account manager holds it. */
    private fun akunGoogle(email: String) =
        shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(Account(email, "com.google"))

    @Test
    fun j4_emailThenPasswordSteps_storeTheAccountAndOpenTheAskedPage() {
        TestSupport.freshBackend()
        TestAkun.daftar("budi.j4@mail.example")
        val a = buka("sambbaru")
        val stepper = a.findViewById<StepperLayout>(R.id.stepperLogin)
        // Waits until the adapter has built step 0, whose email field is filled next.
        TestSupport.idleUntil { stepper.adapter.findStep(0) != null }

        stepper.findViewById<EditText>(R.id.edtemail).setText("budi.j4@mail.example")
        stepper.proceed()
        // The password field is on step 1, so the test waits for the stepper to reach it.
        TestSupport.idleUntil { stepper.currentStepPosition == 1 }
        stepper.findViewById<EditText>(R.id.edtpassword).setText("rahasia99")
        stepper.proceed()
        // The screen finishes itself after storing the account and opening the asked page.
        TestSupport.idleUntil { a.isFinishing }

        assertEquals("budi.j4@mail.example", userTersimpan())
        // The name comes from the registration in TestAkun.daftar, not from anything typed here.
        assertEquals("Ani Lestari", userTersimpan { it.nama })
        assertTrue(Stash.getString("token").startsWith("Bearer "))
        // pageTo sambbaru must lead to SambBaruMenuActivity. contains allows other screens to have
        // been started as well.
        assertTrue(dibuka().contains(SambBaruMenuActivity::class.java.name))
    }

    @Test
    fun j5_googleSignIn_withTheDevicesAccount_storesItAndOpensTheAskedPage() {
        TestSupport.freshBackend()
        TestAkun.daftar("ani.j5@mail.example")
        akunGoogle("ani.j5@mail.example")
        val a = buka("pengaduan")
        a.findViewById<View>(R.id.btnSignIn).performClick()
        TestSupport.idleUntil { a.isFinishing }

        assertEquals("ani.j5@mail.example", userTersimpan())
        assertEquals(9, Stash.getInt("userstat"))
        // pageTo pengaduan must lead to PengaduanHostActivity.
        assertTrue(dibuka().contains(PengaduanHostActivity::class.java.name))
    }

    @Test
    fun loginErrors_emptyField_unknownEmail_wrongPassword_showTheAppsMessage() {
        TestSupport.freshBackend()
        TestAkun.daftar("siti.salah@mail.example")
        val a = buka("")
        val email = a.findViewById<EditText>(R.id.edtemail)
        val masuk = a.findViewById<View>(R.id.btnLogin)

        masuk.performClick()
        // With the email empty the check is local, so the error text is read without waiting.
        assertEquals(a.getString(R.string.lengkapi_email), a.findViewById<TextView>(R.id.txterroremail).text.toString())

        email.setText("belum.ada@mail.example")
        masuk.performClick()
        // An unknown email must bring up a dialog offering registration.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnRegister) != null }

        email.setText("siti.salah@mail.example")
        masuk.performClick()
        // A known email reveals the password field, and the same login button then submits the
        // password.
        TestSupport.idleUntil { a.findViewById<View>(R.id.edtlaypass).visibility == View.VISIBLE }
        a.findViewById<EditText>(R.id.edtpass).setText("bukan-ini")
        masuk.performClick()
        val errorPass = a.findViewById<TextView>(R.id.txterrorpass)
        TestSupport.idleUntil { errorPass.visibility == View.VISIBLE }
        assertEquals(a.getString(R.string.wrong_pass), errorPass.text.toString())
    }

    @Test
    fun googleSignIn_noAccountOnTheDevice_showsTheMessage_unregisteredAccountOpensRegister_typedEmailPlaysNoPart() {
        TestSupport.freshBackend()
        TestAkun.daftar("rudi.j5@mail.example")
        val a = buka("")
        a.findViewById<EditText>(R.id.edtemail).setText("rudi.j5@mail.example")
        val google = a.findViewById<View>(R.id.btnSignIn)
        google.performClick()
        val info = a.findViewById<TextView>(R.id.txtinfo)
        TestSupport.idleUntil { info.visibility == View.VISIBLE }
        // With no Google account on the device the sign-in fails whatever email was typed, and no
        // user row may be stored.
        assertEquals(a.getString(R.string.signin_failed), info.text.toString())
        assertNull(BillingFixture.db().userQueries.selectAll().executeAsOneOrNull())

        akunGoogle("baru.j5@mail.example")
        google.performClick()
        // An account the backend does not know leads to the register offer. Its button must start
        // registration with that account's email and fromGoogle set.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btnRegister) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnRegister).performClick()
        val daftar = shadowOf(a).nextStartedActivity
        assertEquals("baru.j5@mail.example", daftar.getStringExtra("email"))
        assertTrue(daftar.getBooleanExtra("fromGoogle", false))
    }
}
