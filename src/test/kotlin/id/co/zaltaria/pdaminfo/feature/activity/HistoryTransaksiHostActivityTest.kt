/*
 * Creates two server transactions for the signed-in customer, expires one and marks the other
 * paid, and then opens the history host on its lists of cancelled and finished transactions. It
 * checks that the paid list excludes the cancelled number and that rows get a real height. It also
 * checks that each kind of row starts its own review activity carrying the transaction number. The
 * review for the cancelled one is then built and must show that number.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.reviewtrxbayar.TrxBayarReviewActivity
import id.co.zaltaria.pdaminfo.feature.activity.reviewtrxnonbayar.TrxNonBayarReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J23: the history tabs list an expired (cancelled) and a paid transaction, each row laid out on a phone; a cancelled one opens its review, a paid one its receipt screen (J24). */
@RunWith(RobolectricTestRunner::class)
class HistoryTransaksiHostActivityTest {
    @Test
    fun riwayat_batalDanSelesai() {
        // The qualifiers are set before the activity is built, so its resources and layout use a
        // 360x640dp phone screen and rows get a non-zero height.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi")
        Pelanggan.masuk()
        // Each Pelanggan.bayar clears the local transaction table before storing its own row, so
        // only the later transaction remains locally; the history lists come from the server
        // state.
        val batal = Pelanggan.bayar()
        TestSupport.backend.state.expire(batal)
        val lunas = Pelanggan.bayar()
        TestSupport.backend.state.markPaid(lunas)

        val activity = Robolectric.buildActivity(HistoryTransaksiHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HistoryTransaksiHostActivity::class.java)
                .putExtra("mToken", "").putExtra("mNosamb", Pelanggan.NOSAMB).putExtra("idPDAM", "247")).setup().get()
        val rvBatal = activity.findViewById<RecyclerView>(R.id.trxBatal_rv)
        val rvSelesai = activity.findViewById<RecyclerView>(R.id.trxSelesai_rv)
        // Both adapters must hold items before any row is inspected; they fill in from separate
        // server calls.
        TestSupport.idleUntil { (rvBatal.adapter?.itemCount ?: 0) > 0 && (rvSelesai.adapter?.itemCount ?: 0) > 0 }
        // the paid tab lists the paid transaction alone (its footer may still hold the next page's loading row)
        val selesai = BillingFixture.texts(activity, R.id.trxSelesai_rv)
        // The assertion message shows the whole list of texts when it fails.
        assertTrue(selesai.toString(), lunas in selesai && batal !in selesai)
        assertTrue(rvBatal.getChildAt(0).height > 0 && rvSelesai.getChildAt(0).height > 0)
        // A paid row starts TrxBayarReviewActivity and a cancelled row starts
        // TrxNonBayarReviewActivity, each with the transaction number in the extra "noTrx".
        rvSelesai.getChildAt(0).performClick()
        val struk = shadowOf(activity).nextStartedActivity
        assertEquals(TrxBayarReviewActivity::class.java.name, struk.component?.className)
        assertEquals(lunas, struk.getStringExtra("noTrx"))
        rvBatal.getChildAt(0).performClick()
        val review = shadowOf(activity).nextStartedActivity
        assertEquals(TrxNonBayarReviewActivity::class.java.name, review.component?.className)
        assertEquals(batal, review.getStringExtra("noTrx"))
        // Building the review screen from the captured intent checks that it shows the cancelled
        // transaction's number.
        val layar = Robolectric.buildActivity(TrxNonBayarReviewActivity::class.java, review).setup().get()
        assertEquals(true, batal in BillingFixture.texts(layar))
    }
}
