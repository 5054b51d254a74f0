package id.co.zaltaria.pdaminfo.feature.fragment.homenew

import androidx.appcompat.widget.Toolbar
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.caritagihan.CariTagihanActivity
import id.co.zaltaria.pdaminfo.feature.activity.login.LoginActivity
import id.co.zaltaria.pdaminfo.feature.activity.pilihpengaduan.PilihPengaduanActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: the home tab of MainNewActivity as a guest: news strip, info card, service menu and its routing (no inbox for a guest). */
@RunWith(RobolectricTestRunner::class)
class HomeNewFragmentTest {

    @Test
    fun homeShowsTheServersSections_andTheMenuRoutesAGuest() {
        TestSupport.freshBackend()
        val main = StartFixture.main()
        val shown = BillingFixture.texts(main)
        assertTrue(shown.toString(), "Pemeliharaan pipa distribusi" in shown)
        assertTrue(shown.toString(), "Lihat daftar sambungan baru yang sudah terpasang" in shown)
        assertTrue(shown.toString(), shown.containsAll(listOf("Info Tagihan", "Sambungan Baru", "Pengaduan")))

        // no customer number stored: bills are searched by hand
        assertEquals(CariTagihanActivity::class.java.name, StartFixture.click(main, "Info Tagihan")!!.component!!.className)
        // the info card opens the list it offers
        assertEquals(1, StartFixture.click(main, "Lihat daftar")!!.getIntExtra("tabSelect", -1))
        // a new connection needs a login first, which then goes on to it
        val sambBaru = StartFixture.click(main, "Sambungan Baru")!!
        assertEquals(LoginActivity::class.java.name, sambBaru.component!!.className)
        assertEquals("sambbaru", sambBaru.getStringExtra("pageTo"))
        // utility 247 lets complaints choose (status_pengaduan 1)
        val aduan = StartFixture.click(main, "Pengaduan")!!
        assertEquals(PilihPengaduanActivity::class.java.name, aduan.component!!.className)
        assertEquals(0L, aduan.getLongExtra("cUser", -1))
        // the notification inbox needs a signed-in user
        assertFalse(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_notification).isVisible)
    }
}
