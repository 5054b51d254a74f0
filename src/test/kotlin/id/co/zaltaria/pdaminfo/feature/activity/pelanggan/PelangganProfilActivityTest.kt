/*
 * Checks the customer data screen. The utility and a customer row are stored, then
 * PelangganProfilActivity is started with a PPelanggan parcel plus the utility's hublang and
 * infotag URLs, as the profile row passes them. The test waits for the server data to fill the
 * class and verification fields and compares the shown details. It then reads the single stored
 * customer row, decrypting each column, to see the server copy in its place.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pelanggan

import android.content.Intent
import android.widget.TextView
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.repository.parcel.PPelanggan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J13: the customer's data, opened as the profile tab's "Data Pelanggan" row opens it. */
@RunWith(RobolectricTestRunner::class)
class PelangganProfilActivityTest {

    @Test
    fun dataPelangganTampilDanTersimpan() {
        TestSupport.freshBackend()
        val urls = BillingFixture.urls(BillingFixture.storePdam())
        BillingFixture.storePelanggan("0101000123", "Budi")
        val intent = Intent(RuntimeEnvironment.getApplication(), PelangganProfilActivity::class.java)
            .putExtra("parcel", PPelanggan(mNosamb = "0101000123", sNamaPDAM = "Air Batam Hilir"))
            .putExtra("urlParam", urls["hublang"].asString).putExtra("urlInfo", urls["infotag"].asString)
        val a = Robolectric.buildActivity(PelangganProfilActivity::class.java, intent).setup().get()
        val golongan = a.findViewById<TextView>(R.id.golongan)
        // Both fields are filled asynchronously, so the wait covers both before any text is read.
        TestSupport.idleUntil { golongan.text.isNotEmpty() && a.findViewById<TextView>(R.id.statVer).text.isNotEmpty() }
        assertEquals("Rumah Tangga 1", golongan.text.toString())
        assertEquals("Budi Santoso", a.findViewById<TextView>(R.id.namaAcc).text.toString())
        assertEquals("AM-000123", a.findViewById<TextView>(R.id.serimeter).text.toString())
        assertEquals("001 / 002", a.findViewById<TextView>(R.id.rtrw).text.toString())
        // the newer server copy replaces the stored customer row
        val row = BillingFixture.db().pelangganQueries.selectAll().executeAsOne()
        assertEquals("Budi Santoso", BillingFixture.strUtils.decrypt(row.nama))
        // storePelanggan was given only the number and a name, so this account number must come
        // from the server copy.
        assertEquals("RK-0101000123", BillingFixture.strUtils.decrypt(row.norekening))
    }
}
