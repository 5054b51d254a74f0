/*
 * Follows a pending payment from the history's waiting list to the gateway page, and then a
 * pending payment's expiry on the bill screen. The first test builds each next activity from the
 * intent the previous one started, so extras pass from history to review to gateway. The second
 * test expires the transaction on the backend and advances the main looper by 25 hours. It then
 * checks that the pay button returns and that the local pending marker and transaction rows are
 * cleared.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxcanopus

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.HistoryTransaksiHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan
import id.co.zaltaria.pdaminfo.feature.activity.canopusgateland.CanopusGatewayLandActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * J21: a pending payment in the history's "Menunggu" tab resumes on the gateway's checkout page; on
 * the bill screen it counts down to its expiry, then the bill is payable again.
 */
@RunWith(RobolectricTestRunner::class)
class TrxCanopusReviewActivityTest {
    @Test
    fun menunggu_bayarLagi() {
        Pelanggan.masuk()
        val notrans = Pelanggan.bayar()
        val host = Robolectric.buildActivity(HistoryTransaksiHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), HistoryTransaksiHostActivity::class.java)
                .putExtra("mToken", "").putExtra("mNosamb", Pelanggan.NOSAMB).putExtra("idPDAM", "247")).setup().get()
        val rv = host.findViewById<RecyclerView>(R.id.trxBayar_rv)
        // The list fills asynchronously, so the test waits for an item before clicking one.
        TestSupport.idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
        // Without a measure and layout pass the RecyclerView creates no child views, and
        // getChildAt(0) would return null.
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        rv.getChildAt(0).performClick()

        val review = Robolectric.buildActivity(TrxCanopusReviewActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        assertEquals(notrans, review.findViewById<android.widget.TextView>(R.id.tNoInvoice).text.toString())
        review.findViewById<android.view.View>(R.id.btnNextPay).performClick()
        val next = shadowOf(review).nextStartedActivity
        // The resumed payment must carry bank id 1. The 0 is only the fallback if the extra were
        // missing.
        assertEquals(1, next.getIntExtra("idBank", 0))
        val land = Robolectric.buildActivity(CanopusGatewayLandActivity::class.java, next).setup().get()
        val web = land.findViewById<WebView>(R.id.mWebTrx)
        assertEquals("https://billing.example/checkout/$notrans", shadowOf(web).lastLoadedUrl)
        // The customer's server status must read 2 once the checkout page is loaded.
        assertEquals(2, Pelanggan.statusServer())
    }

    @Test
    fun waktuBayarHabis_tagihanBisaDibayarLagi() {
        Pelanggan.masuk()
        val notrans = Pelanggan.bayar()
        val tagihan = Pelanggan.tagihan()
        val bayar = tagihan.findViewById<TextView>(R.id.btnBayar)
        // After the payment above, the pay button reads as a confirmation and the countdown is
        // shown.
        TestSupport.idleUntil { bayar.isShown && bayar.text.toString() == "Konfirmasi Pembayaran" }
        assertTrue(tagihan.findViewById<View>(R.id.timeLeft).isShown)

        TestSupport.backend.state.expire(notrans)
        // Advances the main looper's clock by 25 hours so scheduled countdown work runs past the
        // expiry.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(25))
        TestSupport.idleUntil { bayar.isShown && bayar.text.toString() == "Bayar Tagihan" }
        // Once the button reads Bayar Tagihan again, the trxaktif value in Stash is 0 and the
        // local transaction table is empty.
        assertEquals(0, Stash.getInt("trxaktif"))
        assertEquals(0L, BillingFixture.db().transaksiQueries.selectCount().executeAsOne())
    }
}
