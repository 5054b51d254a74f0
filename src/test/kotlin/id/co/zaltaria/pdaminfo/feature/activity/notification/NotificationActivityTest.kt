/*
 * Tests the notification inbox. A user is stored locally, a second user is added at the server,
 * and an application with status 2 is registered there for the first user. The main screen's
 * toolbar item then starts NotificationActivity, which is built from that intent. The list mixes
 * day headers and entries. The test checks the count, opens the application notice, which must
 * start the status host on tab 0 for that user, and opens a news entry, whose detail screen must
 * load its title.
 */
package id.co.zaltaria.pdaminfo.feature.activity.notification

import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.StatusSambHostActivity
import id.co.zaltaria.pdaminfo.feature.activity.beritadetail.BeritaDetailActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J36: the signed-in user's notification inbox, opened from the main screen's toolbar; a new-connection notice opens its status, a news notice its news item. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Test
    fun inboxShowsTheUsersNoticesAndOpensTheApplicationStatus() {
        val server = TestSupport.freshBackend()
        BillingFixture.storePdam()
        val idUser = BillingFixture.storeUser("rina@mail.example", "081211112222", "0101000123", "Rina")
        server.state.addUser("lain@mail.example", "Lain", "081233334444", 247)
        server.state.daftar(idUser.toLong(), "Rina", "Jl. Hang Tuah 2", 2)

        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        assertTrue(main.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.menu_notification).isVisible)
        shadowOf(main).clickMenuItem(R.id.menu_notification)
        // Built from the intent the menu click started, as the app would start it.
        val a = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()

        val list = a.findViewById<ListView>(R.id.listview)
        TestSupport.idleUntil { list?.adapter?.count == 9 } // today's 2 notices and the utility's 3 news, each under its day
        // Position 0 is a day header, so the first notice sits at position 1.
        assertEquals("Status pendaftaran", (list.adapter.getItem(1) as NotificationActivity.ListItem).judul)
        list.performItemClick(null, 1, 1)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(StatusSambHostActivity::class.java.name, next.component!!.className)
        // The defaults -1 and 0 make a missing extra fail the checks rather than pass by chance.
        assertEquals(0, next.getIntExtra("tabSelect", -1))
        assertEquals(idUser, next.getIntExtra("idUser", 0))

        // Position 4 is a news entry. Its detail title arrives asynchronously, hence the wait.
        list.performItemClick(null, 4, 4)
        val berita = Robolectric.buildActivity(BeritaDetailActivity::class.java, shadowOf(a).nextStartedActivity).setup().get()
        TestSupport.idleUntil { berita.findViewById<TextView>(R.id.juduldetberita).text.toString() == "Pemeliharaan pipa distribusi" }
    }
}
