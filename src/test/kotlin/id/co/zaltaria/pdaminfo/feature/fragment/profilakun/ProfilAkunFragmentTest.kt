/*
 * Signs a user in through LoginActivity's two-step form, first the e-mail and then the password
 * once its field appears. It then opens MainNewActivity on the profile tab and checks
 * ProfilAkunFragment: the account shown, the verification status refreshed from the backend,
 * resending the verification e-mail, and logout. profil runs a hook between login and opening the
 * main screen, so a test can change the account on the backend in between. Each test starts with
 * TestSupport.freshBackend() and registers its own account through TestAkun.daftar.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilakun

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.afollestad.materialdialogs.R as MdR
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.MaterialDialog
import com.fxn.stash.Stash
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.LoginActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.TestAkun
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J8, J11, J12 on the profile tab of MainNewActivity, after a login through LoginActivity's form. */
@RunWith(RobolectricTestRunner::class)
class ProfilAkunFragmentTest {

    /** Logs in as the form does, runs [lalu], then opens the main screen on its profile tab. */
    private fun profil(email: String, lalu: () -> Unit = {}): Pair<MainNewActivity, ProfilAkunFragment> {
        BillingFixture.storePdam()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edtemail).setText(email)
        login.findViewById<View>(R.id.btnLogin).performClick()
        // The first click sends only the e-mail and reveals the password layout; waiting for it
        // keeps the second click from repeating the e-mail step.
        TestSupport.idleUntil { login.findViewById<View>(R.id.edtlaypass).visibility == View.VISIBLE }
        login.findViewById<EditText>(R.id.edtpass).setText("rahasia99")
        login.findViewById<View>(R.id.btnLogin).performClick()
        TestSupport.idleUntil { login.isFinishing }
        // Drops the intents the login started, so a later nextStartedActivity (the front screen in
        // j11) sees only what the main screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities()
        lalu()

        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_profil
        var f: ProfilAkunFragment? = null
        // The fragment attaches after the tab selection, so the fragment manager is polled until a
        // ProfilAkunFragment with a view exists.
        TestSupport.idleUntil { f = main.supportFragmentManager.fragments.filterIsInstance<ProfilAkunFragment>().firstOrNull(); f?.view != null }
        return main to f!!
    }

    private fun teks(f: ProfilAkunFragment, id: Int) = f.requireView().findViewById<TextView>(id).text.toString()

    @Test
    fun j12_profileShowsTheAccount_andRefreshesTheVerificationStatus() {
        TestSupport.freshBackend()
        TestAkun.daftar("dewi.j12@mail.example", verifikasi = false)
        // verified elsewhere after this phone logged in unverified
        val (_, f) = profil("dewi.j12@mail.example") {
            // Right after login the local user row still holds verifikasi 0; the backend then
            // marks the account verified before the main screen opens.
            assertEquals(0L, BillingFixture.db().userQueries.selectAll().executeAsOne().verifikasi)
            TestAkun.verifikasi("dewi.j12@mail.example")
        }
        // Waits until Stash holds userstat 9 before reading the screen, so the checks below run
        // after the profile has reloaded the status.
        TestSupport.idleUntil { Stash.getInt("userstat") == 9 }

        assertEquals("dewi.j12@mail.example", teks(f, R.id.emailUser))
        assertEquals("Ani Lestari", teks(f, R.id.namaUser))
        // The local row now holds 1, so the refresh reached the database as well as the screen.
        assertEquals(1L, BillingFixture.db().userQueries.selectAll().executeAsOne().verifikasi)
    }

    @Test
    fun j8_verifikasiAkun_resendsTheVerificationEmail() {
        val server = TestSupport.freshBackend()
        TestAkun.daftar("eka.j8@mail.example", verifikasi = false)
        // The current code is kept so it can be compared after the resend; an unchanged code would
        // mean no new e-mail was issued.
        val lama = server.state.verificationCode("eka.j8@mail.example")
        val (main, _) = profil("eka.j8@mail.example")
        TestSupport.idleUntil { BillingFixture.texts(main).contains("Verifikasi Akun") }

        StartFixture.click(main, "Verifikasi Akun")
        // Waits until the material dialog's message is filled in, since the dialog may appear
        // before its text is set.
        TestSupport.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(MdR.id.md_text_message)?.text?.isNotEmpty() == true }
        assertEquals("Kode verifikasi baru sudah dikirim ke eka.j8@mail.example",
            ShadowDialog.getLatestDialog().findViewById<TextView>(MdR.id.md_text_message).text.toString())
        assertNotEquals(lama, server.state.verificationCode("eka.j8@mail.example"))
    }

    @Test
    fun j11_logout_endsTheSessionEmptiesTheTablesAndOpensTheFrontScreen() {
        TestSupport.freshBackend()
        TestAkun.daftar("fajar.j11@mail.example")
        val (main, f) = profil("fajar.j11@mail.example")
        f.requireView().findViewById<View>(R.id.btnlogout).performClick()
        TestSupport.idleUntil { ShadowDialog.getLatestDialog() is MaterialDialog }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        TestSupport.idleUntil { main.isFinishing }

        // Logout empties both the user table and the perusahaan table, not just the session.
        assertEquals(0L, BillingFixture.db().userQueries.selectCount().executeAsOne())
        assertEquals(0L, BillingFixture.db().perusahaanQueries.selectCount().executeAsOne())
        assertTrue(Stash.getBoolean("IsUserLogOut"))
        // This is the first activity started since profil cleared the list, so it comes from the
        // logout.
        assertEquals(FrontNewActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
    }
}
