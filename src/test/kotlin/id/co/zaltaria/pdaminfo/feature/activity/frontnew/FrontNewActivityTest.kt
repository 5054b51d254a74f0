/*
 * Builds FrontNewActivity without extras and waits until it starts MainNewActivity. It then reads
 * the stored utility row through the activity's own queries, decrypting its name and URL
 * parameter. Stash must also hold a bearer token and the logged-out flag.
 */
package id.co.zaltaria.pdaminfo.feature.activity.frontnew

import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.utils.StringUtilsImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J1: the kotabatam flavour enters utility 247 as a guest through pdam/detail. */
@RunWith(RobolectricTestRunner::class)
class FrontNewActivityTest {

    @Test
    fun entersTheUtility_storesItsRow_andOpensMainNew() {
        TestSupport.freshBackend()
        val activity = Robolectric.buildActivity(FrontNewActivity::class.java).setup().get()
        val shadow = shadowOf(activity)
        // The hand-over follows server calls, so the test waits for a started activity before
        // asserting on it.
        TestSupport.idleUntil { shadow.peekNextStartedActivity() != null }

        assertEquals(MainNewActivity::class.java.name, shadow.nextStartedActivity.component!!.className)
        // executeAsOne requires exactly one stored utility row; its text columns are decrypted
        // with the app's StringUtilsImpl.
        val row = activity.getPerusahaanQueries()!!.selectAll().executeAsOne()
        val str = StringUtilsImpl()
        assertEquals(247L, row.idpdam)
        assertEquals("Air Batam Hilir", str.decrypt(row.nama))
        assertTrue(str.decrypt(row.url_parameter)!!.contains("bsinfo"))
        assertTrue(Stash.getString("token").startsWith("Bearer "))
        assertTrue(Stash.getBoolean("IsUserLogOut"))
    }
}
