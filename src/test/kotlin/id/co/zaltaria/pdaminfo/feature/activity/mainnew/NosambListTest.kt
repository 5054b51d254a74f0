/*
 * Checks the number list of the main screen's customer card. After the local utility and user are
 * stored, a second number is added for that user at the server through the app's own Retrofit
 * service. The down button of MainNewActivity opens a bottom-sheet dialog whose list must show
 * both numbers, with the first row's number laid out and visible at phone size. Clicking the added
 * number and confirming in the next dialog must replace the stored customer row with that number
 * and its owner's name.
 */
package id.co.zaltaria.pdaminfo.feature.activity.mainnew

import android.view.View
import android.widget.ListView
import com.google.gson.JsonObject
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.network.NetworkClient
import id.co.zaltaria.pdaminfo.repository.remote.IAPIService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J15: the customer card's number list (bottom sheet), making the second number the main one. */
@RunWith(RobolectricTestRunner::class)
class NosambListTest {

    @Test
    fun daftarNomorDanGantiUtama() {
        // Set before any activity is built, so the sheet is laid out at phone size.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi")
        TestSupport.freshBackend()
        BillingFixture.storePdam()
        val idUser = BillingFixture.storeUser("budi@mail.example", "081200000001", "0101000123", "Budi Santoso")
        val tambah = JsonObject().apply {
            addProperty("idpdam", "247"); addProperty("iduser", idUser.toString())
            addProperty("nosamb", "0101000456"); addProperty("password", "sandi4567")
        }
        NetworkClient.getRetrofit().create(IAPIService::class.java)
            .postTambahNosamb("https://api-v3.example/nosamb", tambah, "Bearer " + com.fxn.stash.Stash.getString("token")).blockingGet()

        val a = Robolectric.buildActivity(MainNewActivity::class.java).setup().get()
        a.findViewById<View>(R.id.btnDown).performClick()
        TestSupport.idleUntil { a.dialogListNosamb?.findViewById<ListView>(R.id.nosamblist_lv)?.adapter?.count == 2 }
        val list = a.dialogListNosamb!!.findViewById<ListView>(R.id.nosamblist_lv)
        // on a phone-sized sheet the first row's number shows on screen
        TestSupport.idleUntil { true }
        val nomor = list.getChildAt(0).findViewById<View>(R.id.nosamb_tv_nosamb)
        assertTrue(nomor.height > 0 && nomor.getGlobalVisibleRect(android.graphics.Rect()))
        // Finds the added number by its value rather than assuming its position in the list.
        val kedua = (0 until 2).first { (list.adapter.getItem(it) as id.co.zaltaria.pdaminfo.item.NosambListItem).nosamb == "0101000456" }
        // performItemClick with a null view still runs the list's item-click listener for that
        // position.
        list.performItemClick(null, kedua, 0)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnubahnosamb).performClick()
        // Stored columns are encrypted, so each is decrypted before it is compared.
        TestSupport.idleUntil { BillingFixture.strUtils.decrypt(BillingFixture.db().pelangganQueries.selectAll().executeAsOne().nosamb) == "0101000456" }
        assertEquals("Siti Aminah", BillingFixture.strUtils.decrypt(BillingFixture.db().pelangganQueries.selectAll().executeAsOne().nama))
    }
}
