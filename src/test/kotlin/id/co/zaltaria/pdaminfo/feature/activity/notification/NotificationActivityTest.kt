package id.co.zaltaria.pdaminfo.feature.activity.notification

import android.widget.ListView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.StatusSambHostActivity
import id.zaltaria.database.DUser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J36: the signed-in user's notification inbox; a new-connection notice opens its status. */
@RunWith(RobolectricTestRunner::class)
class NotificationActivityTest {

    @Test
    fun inboxShowsTheUsersNoticesAndOpensTheApplicationStatus() {
        val server = TestSupport.freshBackend()
        val idUser = server.state.addUser("rina@mail.example", "Rina", "081211112222", 247)
        server.state.addUser("lain@mail.example", "Lain", "081233334444", 247)
        server.state.daftar(idUser, "Rina", "Jl. Hang Tuah 2", 2)
        BillingFixture.storePdam()
        val e = BillingFixture.strUtils::encrypt
        BillingFixture.db().userQueries.insert(DUser(1, e("Rina"), e("rina@mail.example"), e(""), e("081211112222"), 9, e("1"), idUser))
        val a = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()

        val list = a.findViewById<ListView>(R.id.listview)
        TestSupport.idleUntil { list?.adapter?.count == 2 }
        assertEquals("Status pendaftaran", (list.adapter.getItem(1) as NotificationActivity.ListItem).judul)
        list.performItemClick(null, 1, 1)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(StatusSambHostActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("tabSelect", -1))
        assertEquals(idUser.toInt(), next.getIntExtra("idUser", 0))
    }
}
