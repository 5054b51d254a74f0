/*
 * Follows the home screen's "Lihat Semua" link to the news list and waits until the server's news
 * titles appear. A title click must pass idBerita "2" and open a detail screen with that title and
 * body. The same intent is then reused with an id the server lacks, and the screen must show
 * "Tidak ada data".
 */
package id.co.zaltaria.pdaminfo.feature.activity.beritalist

import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.StartFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.beritadetail.BeritaDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** J3: "Lihat Semua" on the home news strip opens the news list; a news item opens its detail. */
@RunWith(RobolectricTestRunner::class)
class BeritaListActivityTest {

    @Test
    fun newsListShowsTheServersNews_andAnItemOpensItsDetail() {
        TestSupport.freshBackend()
        // StartFixture.main provides the home screen, and the returned intent is the one its click
        // started.
        val toList = StartFixture.click(StartFixture.main(), "Lihat Semua")!!
        assertEquals(BeritaListActivity::class.java.name, toList.component!!.className)

        val list = Robolectric.buildActivity(BeritaListActivity::class.java, toList).setup().get()
        // The list is filled from the server, so the test waits for one title before checking the
        // others.
        TestSupport.idleUntil { "Jam layanan loket" in BillingFixture.texts(list) }
        assertTrue(BillingFixture.texts(list).containsAll(listOf("Pemeliharaan pipa distribusi", "Bayar tagihan lewat aplikasi")))

        val toDetail = StartFixture.click(list, "Bayar tagihan lewat aplikasi")!!
        assertEquals("2", toDetail.getStringExtra("idBerita"))
        val detail = Robolectric.buildActivity(BeritaDetailActivity::class.java, toDetail).setup().get()
        TestSupport.idleUntil { "Bayar tagihan lewat aplikasi" in BillingFixture.texts(detail) }
        assertTrue(BillingFixture.texts(detail).toString(), BillingFixture.texts(detail)
            .any { it.startsWith("Tagihan air kini dapat dibayar lewat transfer bank") })

        // a news item the server no longer has
        val gone = Robolectric.buildActivity(BeritaDetailActivity::class.java, toDetail.putExtra("idBerita", "99")).setup().get()
        // putExtra changes toDetail in place, replacing the id before this third activity is
        // built.
        TestSupport.idleUntil { "Tidak ada data" in BillingFixture.texts(gone) }
    }
}
