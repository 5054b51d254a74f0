/*
 * Tests the guest bill search. cari resets the backend, stores utility 247, opens the search,
 * types a number and presses search. A known number must start TagihanActivity with the customer
 * number, name and statPel "1" as string extras. An unknown number and a number from another
 * utility must show the same error. Clearing the field must show the required-field message and
 * disable the button at once.
 */
package id.co.zaltaria.pdaminfo.feature.activity.caritagihan

import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.tagihan.TagihanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J16: search a bill by customer number, as the home menu opens the search for a guest. */
@RunWith(RobolectricTestRunner::class)
class CariTagihanActivityTest {

    /**
     * Each call resets the backend, so the second search in a test runs on a fresh server while
     * the first activity stays alive.
     */
    private fun cari(nosamb: String): CariTagihanActivity {
        TestSupport.freshBackend()
        BillingFixture.storePdam()
        val a = Robolectric.buildActivity(CariTagihanActivity::class.java).setup().get()
        a.findViewById<TextInputEditText>(R.id.edtnosamb).setText(nosamb)
        a.findViewById<android.view.View>(R.id.btncari).performClick()
        return a
    }

    @Test
    fun nomorDitemukanMembukaTagihan() {
        val a = cari("0101000123")
        // The result arrives after a server reply, so the test waits for a started activity before
        // consuming it.
        TestSupport.idleUntil { shadowOf(a).peekNextStartedActivity() != null }
        val next = shadowOf(a).nextStartedActivity
        assertEquals(TagihanActivity::class.java.name, next.component?.className)
        assertEquals("0101000123", next.getStringExtra("noSambungan"))
        assertEquals("Budi Santoso", next.getStringExtra("namaPel"))
        assertEquals("1", next.getStringExtra("statPel"))
    }

    @Test
    fun nomorTidakDikenalDanKolomKosong() {
        val a = cari("0999999999")
        val error = a.findViewById<TextView>(R.id.txterrornosamb)
        TestSupport.idleUntil { error.text.isNotEmpty() }
        assertEquals("Nomor sambungan tidak ditemukan pada wilayah ini.", error.text.toString())
        // a customer of utility 5 is not one of utility 247's
        val lain = cari("0202000789").findViewById<TextView>(R.id.txterrornosamb)
        TestSupport.idleUntil { lain.text.isNotEmpty() }
        // Both refusals must produce the identical error text.
        assertEquals(error.text.toString(), lain.text.toString())
        // Clearing the text updates the error and the button synchronously, so no idle wait
        // precedes these asserts.
        a.findViewById<TextInputEditText>(R.id.edtnosamb).setText("")
        assertEquals("Nomor Sambungan harus diisi.", error.text.toString())
        assertFalse(a.findViewById<android.view.View>(R.id.btncari).isEnabled)
    }
}
