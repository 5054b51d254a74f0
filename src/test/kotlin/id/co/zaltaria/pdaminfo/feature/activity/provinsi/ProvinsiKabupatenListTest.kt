package id.co.zaltaria.pdaminfo.feature.activity.provinsi

import android.app.Activity
import android.content.Intent
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.kabupaten.KabupatenListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J38's lookups: pick a province, then a regency of it, as GantiPelangganActivity asks for them. */
@RunWith(RobolectricTestRunner::class)
class ProvinsiKabupatenListTest {

    @Test
    fun pilihProvinsiLaluKabupaten() {
        TestSupport.freshBackend()
        val prov = Robolectric.buildActivity(ProvinsiListActivity::class.java).setup().get()
        TestSupport.idleUntil { "Kepulauan Riau" in BillingFixture.texts(prov) }
        assertTrue("Jawa Barat" in BillingFixture.texts(prov))
        BillingFixture.clickRow(prov, "Kepulauan Riau")
        assertEquals(Activity.RESULT_OK, shadowOf(prov).resultCode)
        assertEquals("21", shadowOf(prov).resultIntent.getStringExtra("ID_PROV"))

        val intent = Intent(RuntimeEnvironment.getApplication(), KabupatenListActivity::class.java)
            .putExtra("idProp", BillingFixture.strUtils.base64UrlEncode("21")).putExtra("namaProp", "Kepulauan Riau")
        val kab = Robolectric.buildActivity(KabupatenListActivity::class.java, intent).setup().get()
        TestSupport.idleUntil { "Kota Batam" in BillingFixture.texts(kab) }
        assertTrue("Kota Bandung" !in BillingFixture.texts(kab))
        BillingFixture.clickRow(kab, "Kota Batam")
        assertEquals("2171", shadowOf(kab).resultIntent.getStringExtra("ID_KABUP"))
    }
}
