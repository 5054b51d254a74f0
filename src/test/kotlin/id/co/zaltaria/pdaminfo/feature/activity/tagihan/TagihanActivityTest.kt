/*
 * Opens the bill screen for one fixture customer on a fresh backend and checks the summary,
 * per-period and paid-history tabs. buka stores the utility, builds the activity with the search's
 * extras and switches the ViewPager to the tab under test. Each test then waits for
 * rupiah-formatted amounts to appear.
 */
package id.co.zaltaria.pdaminfo.feature.activity.tagihan

import android.content.Intent
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * J17-J19: the bill screen as the search opens it (noSambungan, namaPel, statPel). Customer
 * 0101000123 (class R1) owes water for 202404 (21 m3, late: 53500 + fine 5000) and 202405 (13 m3:
 * 32500) and a 25000 seal fee; 202403 (18 m3: 45000) is paid.
 */
@RunWith(RobolectricTestRunner::class)
class TagihanActivityTest {
    /**
     * Expected amounts go through the app's own rupiah formatter, so the comparisons match the
     * screen's formatting.
     */
    private val rp = BillingFixture.strUtils.rupiahFormat()

    private fun buka(tab: Int): TagihanActivity {
        TestSupport.freshBackend()
        BillingFixture.storePdam()
        val intent = Intent(RuntimeEnvironment.getApplication(), TagihanActivity::class.java)
            .putExtra("noSambungan", "0101000123").putExtra("namaPel", "Budi Santoso").putExtra("statPel", "1")
        val a = Robolectric.buildActivity(TagihanActivity::class.java, intent).setup().get()
        a.findViewById<ViewPager>(R.id.viewpager).currentItem = tab
        return a
    }

    @Test
    fun ringkasanTagihan() {
        val a = buka(0)
        val total = a.findViewById<TextView>(R.id.grandTotal)
        // The grand total 116000 is water 91000 plus the 25000 seal fee. Water is 202404's 53500 +
        // 5000 fine = 58500, plus 202405's 32500.
        TestSupport.idleUntil { total.text.toString() == rp.format(116000.0) + ",-" }
        assertEquals(rp.format(91000.0) + ",-", a.findViewById<TextView>(R.id.totTagihanAir).text.toString())
        assertEquals(rp.format(25000.0) + ",-", a.findViewById<TextView>(R.id.totTagihanNonAir).text.toString())
        assertEquals("Jl. Melati No. 5", a.findViewById<TextView>(R.id.alamatAcc).text.toString())
    }

    @Test
    fun detailPerPeriode() {
        val a = buka(1)
        // 58500 is the late period with its fine. 202405 shows as 32500, and the total 116000 also
        // appears in the list.
        TestSupport.idleUntil { BillingFixture.texts(a, R.id.detil_rv).any { it.startsWith(rp.format(58500.0)) } }
        val texts = BillingFixture.texts(a, R.id.detil_rv)
        assertTrue(texts.toString(), texts.any { it.startsWith(rp.format(32500.0)) })
        assertTrue(texts.toString(), texts.any { it.startsWith(rp.format(116000.0)) })
    }

    @Test
    fun riwayatLunas() {
        // A fixed screen size is set so the history rows are laid out with a real height for the
        // last check.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi")
        val a = buka(2)
        TestSupport.idleUntil { BillingFixture.texts(a, R.id.riwayattag_rv).any { it.startsWith(rp.format(45000.0)) } }
        // The unpaid late period (58500) must not appear among the paid ones, while the paid
        // 202403 (45000) does.
        assertTrue(BillingFixture.texts(a, R.id.riwayattag_rv).none { it.startsWith(rp.format(58500.0)) })
        assertTrue(a.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.riwayattag_rv).getChildAt(0).height > 0)
    }
}
