/*
 * Adds a customer number to a stored, logged-in user through TambahNosambActivity on a fresh
 * backend. tambah stores the utility and user, fills in the number and password, and taps the add
 * button. The tests then check either the move to MainNewActivity with the new customer row saved,
 * or the inline password error.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tambahnosamb

import android.view.View
import android.widget.TextView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14: add a customer number to a logged-in account without one, as MainNewActivity opens the form. */
@RunWith(RobolectricTestRunner::class)
class TambahNosambActivityTest {

    private fun tambah(nosamb: String, password: String): TambahNosambActivity {
        TestSupport.freshBackend()
        BillingFixture.storePdam()
        BillingFixture.storeUser("budi@mail.example", "081200000001")
        val a = Robolectric.buildActivity(TambahNosambActivity::class.java).setup().get()
        a.findViewById<TextView>(R.id.edtnosamb).text = nosamb
        a.findViewById<TextView>(R.id.edtpassword).text = password
        a.findViewById<View>(R.id.btntambah).performClick()
        return a
    }

    @Test
    fun nomorDitambahkanDanDisimpan() {
        val a = tambah("0101000456", "sandi4567")
        // peekNextStartedActivity leaves the intent in place so the next line can take it and
        // check its target.
        TestSupport.idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        assertEquals(MainNewActivity::class.java.name, shadowOf(a).nextStartedActivity.component?.className)
        // executeAsOne requires exactly one customer row. Number and name are stored encrypted,
        // and the expected name is the server's, not anything typed into the form.
        val row = BillingFixture.db().pelangganQueries.selectAll().executeAsOne()
        assertEquals("0101000456", BillingFixture.strUtils.decrypt(row.nosamb))
        assertEquals("Siti Aminah", BillingFixture.strUtils.decrypt(row.nama))
    }

    @Test
    fun passwordPelangganSalahDanKolomKosong() {
        val a = tambah("0101000456", "salah")
        val error = a.findViewById<TextView>(R.id.txterrorpass)
        // Waits for the error label to be shown with text, since the password check answers
        // asynchronously.
        TestSupport.idleUntil { error.isShown && error.text.isNotEmpty() }
        assertEquals("Password pelanggan salah", error.text.toString())
        // Clearing the password field must disable the add button.
        a.findViewById<TextView>(R.id.edtpassword).text = ""
        assertFalse(a.findViewById<View>(R.id.btntambah).isEnabled)
    }
}
