/*
 * Checks the bill simulation along two paths. The first test hosts SimulasiTagihanFragment in a
 * plain AppCompatActivity and waits for its class and meter-size spinners to be filled from the
 * backend. It checks the missing-input message, then enters a usage and picks the second meter
 * size, so the fragment starts HasilSimulasiActivity. That started intent is built into the result
 * screen, whose usage, third-block, maintenance and total figures are compared with values worked
 * out by hand. The second test starts the result screen directly through start with an unknown
 * class code and expects the reload layout showing the no-data text.
 */
package id.co.zaltaria.pdaminfo.feature.activity.hasilsimulasi

import android.content.Intent
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatSpinner
import id.co.zaltaria.pdaminfo.feature.fragment.simulasitagihan.SimulasiTagihanFragment
import id.co.zaltaria.pdaminfo.repository.models.GolonganResponse

/**
 * J33: the bill simulation, from the "Sim. Tagihan" page (SimulasiTagihanFragment, tab 2 of the
 * subscription tab) to HasilSimulasiActivity, computed by the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HasilSimulasiActivityTest {

    /**
     * Builds the intent as the simulation page would: usage, the stored utility's infotag URL, a
     * class code and a 1/2 meter. Only the unknown-class test uses it.
     */
    private fun start(pakai: String, gol: String): HasilSimulasiActivity {
        val urls = BillingFixture.urls(BillingFixture.storePdam())
        val intent = Intent(RuntimeEnvironment.getApplication(), HasilSimulasiActivity::class.java)
            .putExtra("mPakai", pakai).putExtra("urlParam", urls["infotag"].asString)
            .putExtra("mKodeGolongan", gol).putExtra("mKodeDiameter", "1/2")
        return Robolectric.buildActivity(HasilSimulasiActivity::class.java, intent).setup().get()
    }

    @Test
    fun simulasiMenghitungBlokDanTotal() {
        TestSupport.freshBackend()
        val urls = BillingFixture.urls(BillingFixture.storePdam())
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = SimulasiTagihanFragment.newInstance(urls["infotag"].asString)
        // commitNow attaches the fragment synchronously, so its views can be found on the host
        // right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        val spnGol = host.findViewById<AppCompatSpinner>(R.id.spngolongan)
        val spnDia = host.findViewById<AppCompatSpinner>(R.id.spnukuran)
        // Both spinners get adapters only after their lists arrive from the backend. Reading them
        // earlier would give null.
        TestSupport.idleUntil { spnGol.adapter != null && spnDia.adapter != null }
        assertEquals("Rumah Tangga 1", (spnGol.adapter.getItem(0) as GolonganResponse.Data).golongan)
        // no usage entered: the page says what is missing
        host.findViewById<View>(R.id.btnKalkulasi).performClick()
        TestSupport.idleUntil { "Lengkapi pemakaian, golongan dan ukuran meter." in BillingFixture.texts(host) }
        host.findViewById<EditText>(R.id.edtpakai).setText("25")
        // Index 1 of the meter-size list is the entry the next assertion shows as code 3/4.
        spnDia.setSelection(1)
        host.findViewById<View>(R.id.btnKalkulasi).performClick()
        val next = shadowOf(host).nextStartedActivity
        // The fragment passes the class code of the first entry, not its display name.
        assertEquals("R1", next.getStringExtra("mKodeGolongan"))
        assertEquals("3/4", next.getStringExtra("mKodeDiameter"))
        val a = Robolectric.buildActivity(HasilSimulasiActivity::class.java, next).setup().get()
        val total = a.findViewById<android.widget.TextView>(R.id.total_biayarek)
        TestSupport.idleUntil { total.text.isNotEmpty() }
        val rp = BillingFixture.strUtils.rupiahFormat()
        // R1: 10 m3 x 1500 + 10 x 2500 + 5 x 3500 = 57500, plus administrasi 5000 and a 3/4 meter's pemeliharaan 5000
        assertEquals(rp.format(57500f), a.findViewById<android.widget.TextView>(R.id.biaya_pemakaian).text.toString())
        // The third block holds what is left after two blocks of 10 m3: 25 - 20 = 5 m3, and 5 x
        // 3500 = 17500.
        assertEquals(rp.format(17500f), a.findViewById<android.widget.TextView>(R.id.subtotal_blok3).text.toString())
        assertEquals(rp.format(5000f), a.findViewById<android.widget.TextView>(R.id.pemeliharaan).text.toString())
        // 57500 usage + 5000 administration + 5000 maintenance = 67500.
        assertEquals(rp.format(67500f), total.text.toString())
    }

    @Test
    fun golonganTidakDikenalTampilKosong() {
        TestSupport.freshBackend()
        // XX matches no class from the backend, so the screen has nothing to compute.
        val a = start("25", "XX")
        // The no-data text sits inside the reload layout, so it is looked up there rather than on
        // the activity root.
        val nodata = a.findViewById<android.view.View>(R.id.hsimulasi_layreload).findViewById<android.widget.TextView>(R.id.nodata)
        TestSupport.idleUntil { nodata.text.toString() == a.getString(R.string.no_data_simulasi) }
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.hsimulasi_layreload).visibility)
    }
}
