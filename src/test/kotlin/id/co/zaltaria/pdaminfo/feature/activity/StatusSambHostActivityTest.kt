package id.co.zaltaria.pdaminfo.feature.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.metodebayar.MetodeBayarActivity
import id.co.zaltaria.pdaminfo.feature.activity.sambterpasang.SambTerpasangActivity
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

/** J29: the application's status steps from the server, and paying the fee of the current step. */
@RunWith(RobolectricTestRunner::class)
class StatusSambHostActivityTest {

    @Test
    fun statusStepsShowAndTheFeeGoesToPayment() {
        val server = TestSupport.freshBackend()
        val idUser = server.state.addUser("sari@mail.example", "Sari", "081298765432", 247)
        val idDaftar = server.state.daftar(idUser, "Sari", "Jl. Sudirman 5", 3)
        BillingFixture.storePdam()
        val e = BillingFixture.strUtils::encrypt
        BillingFixture.db().userQueries.insert(DUser(1, e("Sari"), e("sari@mail.example"), e(""), e("081298765432"), 9, e("1"), idUser))
        val intent = Intent(RuntimeEnvironment.getApplication(), StatusSambHostActivity::class.java)
            .putExtra("idPDAM", 247).putExtra("idUser", idUser.toInt()).putExtra("tabSelect", 0)
        val a = Robolectric.buildActivity(StatusSambHostActivity::class.java, intent).setup().get()

        TestSupport.idleUntil { "Pembayaran biaya pendaftaran" in BillingFixture.texts(a) }
        assertEquals(idDaftar.toString(), a.findViewById<TextView>(R.id.iddaftar).text.toString())
        assertTrue("Verifikasi data" in BillingFixture.texts(a))

        a.findViewById<View>(R.id.btnBayar).performClick()
        val pay = shadowOf(a).nextStartedActivity
        assertEquals(MetodeBayarActivity::class.java.name, pay.component!!.className)
        assertEquals(100000.0, pay.getDoubleExtra("totalTagihan", 0.0), 0.0)
        assertEquals("SB$idDaftar-3", pay.getParcelableExtra<PTransaksi>("data")!!.noSamb)
        Robolectric.buildActivity(MetodeBayarActivity::class.java, pay).setup()
    }

    @Test
    fun installedConnectionOpensItsDetailsAndRating() {
        val server = TestSupport.freshBackend()
        val idUser = server.state.addUser("sari@mail.example", "Sari", "081298765432", 247)
        val idDaftar = server.state.daftar(idUser, "Sari", "Jl. Sudirman 5", 8)
        val intent = Intent(RuntimeEnvironment.getApplication(), StatusSambHostActivity::class.java)
            .putExtra("idPDAM", 247).putExtra("idUser", idUser.toInt()).putExtra("tabSelect", 1)
        val a = Robolectric.buildActivity(StatusSambHostActivity::class.java, intent).setup().get()
        val rv = a.findViewById<RecyclerView>(R.id.sambselesai_rv)
        TestSupport.idleUntil { BillingFixture.texts(a); rv.childCount > 0 }
        assertEquals(idDaftar.toString(), rv.getChildAt(0).findViewById<TextView>(R.id.nomordaftar).text.toString())

        rv.getChildAt(0).performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(SambTerpasangActivity::class.java.name, detail.component!!.className)
        val t = Robolectric.buildActivity(SambTerpasangActivity::class.java, detail).setup().get()
        assertEquals("0909%06d".format(idDaftar), t.findViewById<TextView>(R.id.txtNoSamb).text.toString())
        assertTrue("1.350.000" in t.findViewById<TextView>(R.id.totalbiaya).text)
        t.findViewById<View>(R.id.btnberinilai).performClick()
        assertEquals(PenilaianActivity::class.java.name, shadowOf(t).nextStartedActivity.component!!.className)
    }
}
