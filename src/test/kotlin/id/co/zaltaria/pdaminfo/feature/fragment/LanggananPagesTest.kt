/*
 * Checks pages of the subscription tab. page builds LanggananPagerAdapter with three titles and
 * the stored utility's bases, decrypting the domain and resource folder. It then adds the fragment
 * at the given position to a bare activity. The profile page is instead checked on MainNewActivity
 * by selecting its subscription navigation item.
 */
package id.co.zaltaria.pdaminfo.feature.fragment

import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.adapter.LanggananPagerAdapter
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J31 and J32: the subscription tab's pages as LanggananPagerAdapter builds them from the stored
 * utility's bases (MainNewActivity hands LanggananHostFragment the info and billing bases). The
 * profile page (J31) draws into the host fragment's header, so it runs on MainNewActivity's tab.
 */
@RunWith(RobolectricTestRunner::class)
class LanggananPagesTest {

    private fun page(position: Int): AppCompatActivity {
        // urls(row) supplies the bsinfo and infotag bases that the adapter takes.
        val row = BillingFixture.storePdam()
        val urls = BillingFixture.urls(row)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = LanggananPagerAdapter(host.supportFragmentManager, arrayOf("Profil", "Gol. & Tarif", "Sim. Tagihan"), 3,
            urls["bsinfo"].asString, urls["infotag"].asString, BillingFixture.strUtils.decrypt(row.url_domain),
            BillingFixture.strUtils.decrypt(row.res_folder))
        // commitNow adds the page synchronously, so its view exists when the helper returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, adapter.getItem(position)).commitNow()
        return host
    }

    @Test
    fun profilDanCabang_onTheSubscriptionTab() {
        TestSupport.freshBackend()
        val main = StartFixture.main()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_langganan
        TestSupport.idleUntil { "Kantor Pusat" in BillingFixture.texts(main) }
        val texts = BillingFixture.texts(main)
        // The branch list must contain Air Batam Hilir and Cabang Sekupang and must leave out
        // Cabang Cicadas.
        assertTrue(texts.toString(), "Air Batam Hilir" in texts && "Cabang Sekupang" in texts && "Cabang Cicadas" !in texts)
        assertTrue(texts.toString(), "Jl. Engku Putri No. 1, Batam Centre" in texts)
    }

    @Test
    fun tarifPerGolongan() {
        TestSupport.freshBackend()
        val host = page(1)
        TestSupport.idleUntil { "Niaga Kecil" in BillingFixture.texts(host) }
        val texts = BillingFixture.texts(host)
        assertTrue(texts.toString(), "Rumah Tangga 1" in texts && "Sosial Umum" !in texts)
        // Tariffs appear through the rupiah formatter with a trailing ",-", here for 2500.
        assertTrue(texts.toString(), BillingFixture.strUtils.rupiahFormat().format(2500) + ",-" in texts)
    }
}
