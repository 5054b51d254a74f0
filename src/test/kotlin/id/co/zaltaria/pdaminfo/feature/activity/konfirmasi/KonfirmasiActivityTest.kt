package id.co.zaltaria.pdaminfo.feature.activity.konfirmasi

import android.content.Intent
import android.widget.EditText
import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** J22: a transfer confirmation with a receipt photo moves the transaction to awaiting confirmation (3). */
@RunWith(RobolectricTestRunner::class)
class KonfirmasiActivityTest {
    @Test
    fun konfirmasiTransfer() {
        Pelanggan.masuk()
        Pelanggan.bayar()
        val activity = Robolectric.buildActivity(KonfirmasiActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), KonfirmasiActivity::class.java)).setup().get()
        // what the photo cropper's result leaves behind
        val foto = File(RuntimeEnvironment.getApplication().cacheDir, "bukti.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        Stash.put("almfotobukti", foto.path); Stash.put("fotobukti", foto.name); Stash.put("ambilfotobukti", true)
        activity.findViewById<EditText>(R.id.edtNoRek).setText("1122334455")
        activity.findViewById<EditText>(R.id.edtKeterangan).setText("Transfer dari BNI")
        activity.findViewById<android.view.View>(R.id.btnKonfirmasi).performClick()
        TestSupport.idleUntil { Stash.getInt("trxstat") == 3 }
        assertEquals(3L, BillingFixture.db().transaksiQueries.selectAll().executeAsOne().status)
        assertEquals(3, Pelanggan.statusServer())
        // the amount sent ("123703.0") is kept as that amount
        val p = java.util.Base64.getUrlEncoder().encodeToString("{\"nosamb\":\"${Pelanggan.NOSAMB}\",\"posisi\":\"1\"}".toByteArray())
        val trx = com.google.gson.JsonParser.parseString(Pelanggan.kirim("https://api.water-info.example/v2/api/payment-historytransaksi/menunggubayar/$p"))
            .asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals(trx["total"].asLong, trx["totaltransfer"].asLong)
    }
}
