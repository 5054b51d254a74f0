/*
 * Follows the transfer-confirmation path. A signed-in customer with a payment made opens
 * KonfirmasiActivity and taps the upload button, which starts the image cropper for result. The
 * cropper, built from that intent, starts an image pick in turn. The test writes a 40 by 40 PNG to
 * the cache dir, returns it as the pick's result, then passes the cropper's own result back to the
 * confirmation screen. After the proof is marked in Stash and the account number and note are
 * filled, confirming must move the transaction to status 3 in Stash, the local database and the
 * server.
 */
package id.co.zaltaria.pdaminfo.feature.activity.konfirmasi

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.BillingFixture
import com.theartofdev.edmodo.cropper.CropImageActivity
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J22: "Unggah Bukti Transfer" picks an image, the cropper crops it and the confirmation sends it; the transaction awaits confirmation (3). */
@RunWith(RobolectricTestRunner::class)
class KonfirmasiActivityTest {
    @Test
    fun konfirmasiTransfer() {
        // Signs the customer in first, then makes the payment that the confirmation refers to.
        Pelanggan.masuk()
        Pelanggan.bayar()
        val app = RuntimeEnvironment.getApplication()
        // Granted up front, so the upload click goes straight to the cropper.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(KonfirmasiActivity::class.java, Intent(app, KonfirmasiActivity::class.java)).setup().get()
        activity.findViewById<android.view.View>(R.id.btnuplbukti).performClick()
        val toCrop = shadowOf(activity).nextStartedActivityForResult
        val crop = Robolectric.buildActivity(CropImageActivity::class.java, toCrop.intent).setup().get()
        // with no source image the cropper offers the pick; the user picks a 40x40 image
        val foto = File(app.cacheDir, "galeri.png").apply { outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val pick = shadowOf(crop).nextStartedActivityForResult
        // Answers the cropper's pick request with the file URI as data, as a gallery app would.
        shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(foto)))
        // The cropper's result code and intent are forwarded unchanged, so the confirmation screen
        // handles a real crop result.
        shadowOf(activity).receiveResult(toCrop.intent, shadowOf(crop).resultCode, shadowOf(crop).resultIntent)
        // ambilfotobukti turns true once the cropped image is stored. almfotobukti then holds its
        // path, whose file name the button label must show.
        TestSupport.idleUntil { Stash.getBoolean("ambilfotobukti") }
        val bukti = File(Stash.getString("almfotobukti"))
        assertEquals(bukti.name, activity.findViewById<TextView>(R.id.tbtnuplbkt).text.toString())
        activity.findViewById<EditText>(R.id.edtNoRek).setText("1122334455")
        activity.findViewById<EditText>(R.id.edtKeterangan).setText("Transfer dari BNI")
        activity.findViewById<android.view.View>(R.id.btnKonfirmasi).performClick()
        TestSupport.idleUntil { Stash.getInt("trxstat") == 3 }
        // executeAsOne also fails unless exactly one transaction row is stored.
        assertEquals(3L, BillingFixture.db().transaksiQueries.selectAll().executeAsOne().status)
        assertEquals(3, Pelanggan.statusServer())
        // the amount sent ("123703.0") is kept as that amount
        val p = java.util.Base64.getUrlEncoder().encodeToString("{\"nosamb\":\"${Pelanggan.NOSAMB}\",\"posisi\":\"1\"}".toByteArray())
        val trx = com.google.gson.JsonParser.parseString(Pelanggan.kirim("https://api.water-info.example/v2/api/payment-historytransaksi/menunggubayar/$p"))
            .asJsonObject["data"].asJsonArray[0].asJsonObject
        assertEquals(trx["total"].asLong, trx["totaltransfer"].asLong)
    }
}
