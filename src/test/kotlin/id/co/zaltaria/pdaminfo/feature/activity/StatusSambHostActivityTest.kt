/*
 * Covers the application-status host in two tests. The first seeds the utility, user and payment
 * methods and registers an application on the server. It opens tab 0, checks the listed steps and
 * pays the current step's fee through MetodeBayarActivity, the gateway and lanjut. The second
 * stores a user and an application with a different last argument. It opens tab 1 and follows the
 * installed connection's row to its details and rating page.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.metodebayar.MetodeBayarActivity
import id.co.zaltaria.pdaminfo.feature.activity.sambterpasang.SambTerpasangActivity
import id.co.zaltaria.pdaminfo.repository.parcel.PKetBayar
import id.co.zaltaria.pdaminfo.repository.parcel.PTransaksi
import id.zaltaria.database.DUser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J29: the application's status steps from the server, paying the fee of the current step, and rating an installed connection. */
@RunWith(RobolectricTestRunner::class)
class StatusSambHostActivityTest {

    @Test
    fun statusStepsShowAndTheFeeIsPaidAtTheGateway() {
        // freshBackend returns the server, whose state both creates the application and is queried
        // for the last transaction.
        val server = TestSupport.freshBackend()
        BillingFixture.storePdam()
        val idUser = BillingFixture.storeUser("sari@mail.example", "081298765432")
        // The returned application id is shown on screen and forms the fee's customer number
        // below.
        val idDaftar = server.state.daftar(idUser.toLong(), "Sari", "Jl. Sudirman 5", 3)
        // A function reference to the app's encryption keeps the inserts short.
        val e = BillingFixture.strUtils::encrypt
        // These are the same method and bank rows as in Pelanggan.masuk; the gateway stepper reads
        // them to list banks.
        BillingFixture.db().metodeBayarQueries.insert(1, 1, e("TRF"), e("Transfer Bank"), e("Transfer ke rekening PDAM"), e("0"))
        BillingFixture.db().bankMetodeQueries.insert(1, 1, 11, 1, e("BNI")!!, e("Bank BNI"), e("bni.png"), e("0123456789"), e("PDAM Penampung"), 0, 10000000)
        val intent = Intent(RuntimeEnvironment.getApplication(), StatusSambHostActivity::class.java)
            .putExtra("idPDAM", 247).putExtra("idUser", idUser).putExtra("tabSelect", 0).putExtra("pKetBayar", HashMap<Int, PKetBayar>())
        val a = Robolectric.buildActivity(StatusSambHostActivity::class.java, intent).setup().get()

        // The steps come from the server, so the test waits for the fee step's text before
        // asserting.
        TestSupport.idleUntil { "Pembayaran biaya pendaftaran" in BillingFixture.texts(a) }
        assertEquals(idDaftar.toString(), a.findViewById<TextView>(R.id.iddaftar).text.toString())
        assertTrue("Verifikasi data" in BillingFixture.texts(a))

        val bayar = a.findViewById<View>(R.id.btnBayar)
        TestSupport.idleUntil { bayar.isShown }
        bayar.performClick()
        val pay = shadowOf(a).nextStartedActivity
        // The fee is paid under the number "SB<id>-3"; for application 17 that is "SB17-3".
        assertEquals("SB$idDaftar-3", pay.getParcelableExtra<PTransaksi>("data")!!.noSamb)
        val metode = Robolectric.buildActivity(MetodeBayarActivity::class.java, pay).setup().get()
        // Clicking "Transfer Bank" on the method screen yields the gateway intent, which builds
        // CanopusGatewayHostActivity.
        val gateway = Robolectric.buildActivity(CanopusGatewayHostActivity::class.java, StartFixture.click(metode, "Transfer Bank")).setup().get()
        // A new test-class instance is used only to run its bank-choice and confirm steps on this
        // gateway.
        CanopusGatewayHostActivityTest().lanjut(gateway)
        val web = gateway.findViewById<WebView>(R.id.webTrx)
        TestSupport.idleUntil { shadowOf(web).lastLoadedUrl?.contains("/checkout/") == true }
        // The checkout URL must name the server's last transaction for the fee number, and the
        // local row must be at status 2.
        assertEquals("https://billing.example/checkout/" + server.state.lastTransaction("SB$idDaftar-3"), shadowOf(web).lastLoadedUrl)
        assertEquals(2L, BillingFixture.db().transaksiQueries.selectAll().executeAsOne().status)
    }

    @Test
    fun installedConnectionOpensItsDetailsAndRating() {
        val server = TestSupport.freshBackend()
        // addUser returns the server's user id, which is stored as the local user's id and passed
        // as an Int extra.
        val idUser = server.state.addUser("sari@mail.example", "Sari", "081298765432", 247)
        val idDaftar = server.state.daftar(idUser, "Sari", "Jl. Sudirman 5", 8)
        val e = BillingFixture.strUtils::encrypt
        BillingFixture.db().userQueries.insert(DUser(1, e("Sari"), e("sari@mail.example"), e(""), e("081298765432"), 9, e("1"), idUser))
        val intent = Intent(RuntimeEnvironment.getApplication(), StatusSambHostActivity::class.java)
            .putExtra("idPDAM", 247).putExtra("idUser", idUser.toInt()).putExtra("tabSelect", 1)
        val a = Robolectric.buildActivity(StatusSambHostActivity::class.java, intent).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.sambselesai_rv)
        // The test waits until the finished-connection list has created at least one row view.
        TestSupport.idleUntil { BillingFixture.texts(a); rv.childCount > 0 }
        assertEquals(idDaftar.toString(), rv.getChildAt(0).findViewById<TextView>(R.id.nomordaftar).text.toString())

        rv.getChildAt(0).performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(SambTerpasangActivity::class.java.name, detail.component!!.className)
        val t = Robolectric.buildActivity(SambTerpasangActivity::class.java, detail).setup().get()
        // The connection number is "0909" followed by the application id zero-padded to six
        // digits; id 42 gives "0909000042".
        assertEquals("0909%06d".format(idDaftar), t.findViewById<TextView>(R.id.txtNoSamb).text.toString())
        assertEquals("Atas Nama Sari", t.findViewById<TextView>(R.id.txtnamapel).text.toString())
        // The total is formatted with dot thousands separators.
        assertTrue("1.350.000" in t.findViewById<TextView>(R.id.totalbiaya).text)
        t.findViewById<View>(R.id.btnberinilai).performClick()
        val nilai = Robolectric.buildActivity(PenilaianActivity::class.java, shadowOf(t).nextStartedActivity).setup().get()
        // The rating page URL ends with the user's e-mail.
        assertEquals("https://mobile.example/v2/api/penilaian/sari@mail.example", shadowOf(nilai.findViewById<WebView>(R.id.mWebNilai)).lastLoadedUrl)
    }
}
