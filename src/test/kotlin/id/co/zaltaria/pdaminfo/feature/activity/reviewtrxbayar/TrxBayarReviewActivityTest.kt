/*
 * Covers the receipt button of the paid-transaction review screen. The first test pays a bill,
 * marks it paid on the backend and taps the button. It then runs the permission activity that
 * appears and downloads the opened link over the backend's TLS context to read the PDF text. The
 * second test writes a receipt file to external storage, then calls loadOrRequestFile directly and
 * expects the file to go to a registered PDF viewer through the app's file provider.
 */
package id.co.zaltaria.pdaminfo.feature.activity.reviewtrxbayar

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Environment
import com.karumi.dexter.DexterActivity
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J24: a paid transaction's "Struk" opens the invoice link of the stand-in, a PDF receipt of that transaction; a receipt kept on the device opens in the PDF viewer. */
@RunWith(RobolectricTestRunner::class)
class TrxBayarReviewActivityTest {
    @Test
    fun struk() {
        Pelanggan.masuk()
        // bayar returns the new transaction number. It keys the server state, the noTrx extra and
        // the expected invoice link.
        val notrans = Pelanggan.bayar()
        TestSupport.backend.state.markPaid(notrans)
        // Dexter keeps one request per process; a request an earlier test left open (its activity never ran) would block this one
        com.karumi.dexter.Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        // Storage permissions are granted up front so the permission flow can finish without a
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = Robolectric.buildActivity(TrxBayarReviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TrxBayarReviewActivity::class.java)
                .putExtra("noTrx", notrans).putExtra("tglTrx", "").putExtra("statTrx", "Lunas").putExtra("totTrx", "123.703")).setup().get()
        activity.findViewById<android.view.View>(R.id.btnStruk).performClick()
        var lihat: Intent? = null
        TestSupport.idleUntil {
            val next = shadowOf(activity).nextStartedActivity
            // The permission library starts its own activity. Building it lets that request
            // complete so the screen can go on to open the link.
            if (next?.component?.className == DexterActivity::class.java.name) Robolectric.buildActivity(DexterActivity::class.java, next).setup()
            // Other started intents are skipped, and the wait ends at the first ACTION_VIEW
            // intent.
            if (next?.action == Intent.ACTION_VIEW) lihat = next
            lihat != null
        }
        assertEquals("https://billing.example/invoice/$notrans", lihat!!.dataString)
        val c = java.net.URL(lihat!!.dataString).openConnection() as javax.net.ssl.HttpsURLConnection
        // The connection uses the backend's SSL context, so the HTTPS link to the test server can
        // be verified.
        c.sslSocketFactory = backend.BackendServer.sslContext().socketFactory
        assertEquals("application/pdf", c.contentType)
        // PDFBox loads the downloaded bytes and extracts their text for the content checks.
        val teks = org.apache.pdfbox.text.PDFTextStripper().getText(org.apache.pdfbox.Loader.loadPDF(c.inputStream.readBytes()))
        // The extracted text doubles as the assertion message, so a failure shows what the receipt
        // actually held.
        assertTrue(teks, "No. transaksi: $notrans" in teks && "Nomor sambungan: 0101000123" in teks && "Tagihan: Rp 116000" in teks)
    }

    @Test
    fun strukTersimpan_dibukaLewatProviderAplikasi() {
        TestSupport.freshFileProvider()
        val activity = Robolectric.buildActivity(TrxBayarReviewActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), TrxBayarReviewActivity::class.java)
                .putExtra("noTrx", "TRX0042").putExtra("tglTrx", "").putExtra("statTrx", "Lunas").putExtra("totTrx", "123.703")).setup().get()
        // A file starting with a PDF header is written as .pdaminfo/TRX0042.pdf. Its name matches
        // the noTrx extra, so the receipt already exists on the device.
        File(Environment.getExternalStorageDirectory(), ".pdaminfo/TRX0042.pdf").apply { parentFile!!.mkdirs() }.writeText("%PDF-1.4")
        val pdf = ComponentName("com.example.pdf", "com.example.pdf.Lihat")
        // Registers a viewer activity that answers ACTION_VIEW for application/pdf with the
        // default category, so the implicit view intent resolves to it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(pdf)
        shadowOf(activity.packageManager).addIntentFilterForActivity(pdf,
            IntentFilter(Intent.ACTION_VIEW, "application/pdf").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // Called directly, skipping the button tap.
        activity.loadOrRequestFile()
        val lihat = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, lihat.action)
        // Only the scheme and authority are checked: the receipt must be handed over as a content
        // URI from the app's file provider.
        assertEquals("content://id.co.zaltaria.pdaminfo.fileprovider", lihat.data!!.scheme + "://" + lihat.data!!.authority)
    }
}
