/*
 * Tests changing the utility from the main screen. The fifth root fragment is put into the main
 * content, and its button must start PDAMListActivity with searchType changepdam. The list is then
 * built from that started intent. Picking the utility and confirming in the dialog must store it
 * in the company table and start MainNewActivity again. That intent is built into a new home
 * screen, which must show the new utility's menu and news and not the other utility's.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pdam

import android.view.View
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivityRootsFragmentProvider5
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J1b: MainNewActivity's fifth root (PilihPDAMFragment) -> PDAMListActivity("changepdam") -> confirm -> MainNewActivity again. */
@RunWith(RobolectricTestRunner::class)
class PDAMListActivityTest {

    @Test
    fun changingTheUtility_storesTheNewOne_andRestartsMain() {
        TestSupport.freshBackend()
        val main = StartFixture.main()
        val pilih = MainNewActivityRootsFragmentProvider5()
        // commitNow makes the fragment's view exist for requireView on the next line.
        main.supportFragmentManager.beginTransaction().replace(R.id.content, pilih).commitNow()
        pilih.requireView().findViewById<View>(R.id.btnPilihPDAM).performClick()
        val toList = shadowOf(main).nextStartedActivity
        assertEquals("changepdam", toList.getStringExtra("searchType"))

        val list = Robolectric.buildActivity(PDAMListActivity::class.java, toList).setup().get()
        TestSupport.idleUntil { "PDAM Tirta Contoh" in BillingFixture.texts(list) }
        StartFixture.click(list, "PDAM Tirta Contoh")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btngantipdam).performClick()
        // The restart follows the dialog's request, so the test waits for a queued start; peek
        // leaves the intent in the queue for the next line.
        TestSupport.idleUntil { shadowOf(list).peekNextStartedActivity() != null }

        val toMain = shadowOf(list).nextStartedActivity
        assertEquals(MainNewActivity::class.java.name, toMain.component!!.className)
        // executeAsOne also proves that only one company row remains after the change.
        val row = list.getPerusahaanQueries()!!.selectAll().executeAsOne()
        assertEquals(5L, row.idpdam)
        // The name column is stored encrypted.
        assertEquals("PDAM Tirta Contoh", StringUtilsImpl().decrypt(row.nama))
        // the home now shows the new utility's news and menu
        val home = Robolectric.buildActivity(MainNewActivity::class.java, toMain).setup().get()
        TestSupport.idleUntil { "Cek Tagihan Air" in BillingFixture.texts(home) }
        val shown = BillingFixture.texts(home)
        // The shown texts are the failure message, so a failing check prints what the home
        // displayed.
        assertTrue(shown.toString(), "Gangguan aliran di Sumur Bandung" in shown && "Pemeliharaan pipa distribusi" !in shown && "Info Tagihan" !in shown)
    }
}
