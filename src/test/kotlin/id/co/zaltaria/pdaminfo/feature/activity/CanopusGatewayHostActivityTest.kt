/*
 * Drives bill payment under Robolectric from the bill screen's pay button into
 * CanopusGatewayHostActivity, then checks the checkout page, the stored transaction and the
 * refusal of a second payment while one is still pending. bayarTagihan and bayarLangsung build the
 * host activity in two ways. The first uses the intent TagihanActivity starts. The second uses a
 * hand-built extras bundle after inserting a local row. Both end in lanjut, which picks the first
 * bank and confirms. Each test calls Pelanggan.masuk first, because it resets the backend, signs
 * in and seeds the tables the stepper reads. lanjut is public so StatusSambHostActivityTest can
 * run it on its own gateway activity.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan.NOSAMB
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan.su
import id.co.zaltaria.pdaminfo.feature.activity.detilrincian.DetilRincianActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J20: pay a bill from "Bayar Tagihan" through the stepper to the gateway's checkout page. */
@RunWith(RobolectricTestRunner::class)
class CanopusGatewayHostActivityTest {
    /** "Bayar Tagihan" on the bill screen as the home menu opens it for the signed-in customer. */
    private fun bayarTagihan(): CanopusGatewayHostActivity {
        // The button text is awaited because the bill screen fills it in only once the bill has
        // loaded; clicking earlier would find a hidden or differently labelled button.
        val tagihan = Pelanggan.tagihan()
        val bayar = tagihan.findViewById<TextView>(R.id.btnBayar)
        TestSupport.idleUntil { bayar.isShown && bayar.text.toString() == "Bayar Tagihan" }
        bayar.performClick()
        // peekNextStartedActivity waits without consuming the intent, so the nextStartedActivity
        // call below still receives it to build the gateway activity.
        TestSupport.idleUntil { shadowOf(tagihan).peekNextStartedActivity() != null }
        return lanjut(Robolectric.buildActivity(CanopusGatewayHostActivity::class.java, shadowOf(tagihan).nextStartedActivity).setup().get())
    }

    /** What TagihanFragment.prosesBayar stores and passes, for a phone that does not know of the pending payment. */
    private fun bayarLangsung(): CanopusGatewayHostActivity {
        // Every text column goes through su.encrypt, as the app stores it, with the customer
        // number and utility 247 but an empty transaction number, so the phone holds no trace of a
        // transaction already pending on the server.
        BillingFixture.db().transaksiQueries.insert(su.encrypt(""), 1L, su.encrypt(""), su.encrypt(NOSAMB), su.encrypt("Budi Santoso"),
            su.encrypt(""), su.encrypt(""), su.encrypt(""), 247L, su.encrypt("Air Batam Hilir"), 1L, su.encrypt("BRI"), su.encrypt(""), 0L)
        // The extras carry method id 1 with empty texts, the customer parcel, an empty pKetBayar
        // map and a total of 150000.0.
        val extras = Bundle().apply {
            putInt("idMetode", 1); putString("metode", ""); putString("namaMetode", ""); putString("deskMetode", "")
            putParcelable("parcel", Pelanggan.parcel); putString("wktTrf", "")
            putSerializable("pKetBayar", HashMap<Int, PKetBayar>()); putDouble("totalTagihan", 150000.0)
        }
        return lanjut(Robolectric.buildActivity(CanopusGatewayHostActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CanopusGatewayHostActivity::class.java).putExtras(extras)).setup().get())
    }

    /** The stepper's first bank, "Lanjut" and "Ya". */
    fun lanjut(activity: CanopusGatewayHostActivity): CanopusGatewayHostActivity {
        // The list is measured and laid out at 1080x1920 by hand; without a layout pass
        // RecyclerView creates no child views and getChildAt(0) would return null.
        val metode = activity.findViewById<RecyclerView>(R.id.metode_rv)
        TestSupport.idleUntil { (metode.adapter?.itemCount ?: 0) > 0 }
        metode.measure(1080, 1920); metode.layout(0, 0, 1080, 1920)
        metode.getChildAt(0).performClick()
        val lanjut = activity.findViewById<android.view.View>(R.id.btnLanjut)
        // Lanjut is clicked only once it is enabled after the bank selection; a click on a
        // disabled view does nothing.
        TestSupport.idleUntil { lanjut.isEnabled }
        lanjut.performClick()
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        return activity
    }

    @Test
    fun bayarTagihan_createsTransactionAndOpensCheckout() {
        Pelanggan.masuk()
        val activity = bayarTagihan()
        val web = activity.findViewById<WebView>(R.id.webTrx)
        // The WebView's last loaded URL must contain "/checkout/" before the server's last
        // transaction for this customer is read, so the number compared is the one this run
        // created.
        TestSupport.idleUntil { shadowOf(web).lastLoadedUrl?.contains("/checkout/") == true }
        val notrans = TestSupport.backend.state.lastTransaction(NOSAMB)
        assertEquals("https://billing.example/checkout/$notrans", shadowOf(web).lastLoadedUrl)
        // executeAsOne fails unless exactly one row exists, so this also checks that no duplicate
        // row was left. Status 2 in the table and trxstat 2 in Stash match what Pelanggan.bayar
        // writes for a pending transaction.
        val trx = BillingFixture.db().transaksiQueries.selectAll().executeAsOne()
        assertEquals(notrans, su.decrypt(trx.notrans))
        assertEquals(2L, trx.status)
        assertEquals(2, Stash.getInt("trxstat"))
        // the quote's breakdown screen (E42 with the plain customer number)
        activity.findViewById<android.view.View>(R.id.tblDetil).performClick()
        val detil = Robolectric.buildActivity(DetilRincianActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val total = detil.findViewById<android.widget.TextView>(R.id.tTotTagihan)
        TestSupport.idleUntil { total.text.isNotEmpty() }
        assertEquals(su.rupiahFormat().format(123500f) + ",-", total.text.toString())
    }

    @Test
    fun keduaKaliSaatMenunggu_ditolak() {
        Pelanggan.masuk()
        // Pelanggan.bayar creates a pending transaction on the server, and deleting the local row
        // afterwards leaves the phone unaware of it.
        val pertama = Pelanggan.bayar()
        BillingFixture.db().transaksiQueries.delete()
        val activity = bayarLangsung()
        var dialog: android.app.Dialog? = null
        // The dialog appears only after a server reply, so the latest dialog is polled until it
        // holds the btnoke button.
        TestSupport.idleUntil { dialog = ShadowDialog.getLatestDialog(); dialog?.findViewById<android.view.View>(R.id.btnoke) != null }
        dialog!!.findViewById<android.view.View>(R.id.btnoke).performClick()
        // Pressing OK finishes the gateway activity. The single local row then carries the first
        // transaction's number, and the server's last transaction is still that one, so no second
        // transaction was created.
        assertEquals(true, activity.isFinishing)
        assertEquals(pertama, su.decrypt(BillingFixture.db().transaksiQueries.selectAll().executeAsOne().notrans))
        assertEquals(pertama, TestSupport.backend.state.lastTransaction(NOSAMB))
    }
}
