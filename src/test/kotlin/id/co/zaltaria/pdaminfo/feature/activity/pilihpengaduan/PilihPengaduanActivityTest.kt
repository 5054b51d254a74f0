/*
 * Checks that tapping the WhatsApp entry on the complaint chooser starts a view intent whose data
 * is exactly the pengaduanWA extra. The chooser is opened with the extras a logged-in customer
 * gets.
 */
package id.co.zaltaria.pdaminfo.feature.activity.pilihpengaduan

import android.content.Intent
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan.BASE
import id.co.zaltaria.pdaminfo.feature.activity.Pelanggan.NOSAMB
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J27: "WA" on the complaint chooser opens the utility's WhatsApp link from its parameters. */
@RunWith(RobolectricTestRunner::class)
class PilihPengaduanActivityTest {
    @Test
    fun pengaduanLewatWhatsApp() {
        // The customer login runs first, so the activity is created after that session exists.
        Pelanggan.masuk()
        val activity = Robolectric.buildActivity(PilihPengaduanActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), PilihPengaduanActivity::class.java)
                .putExtra("urlParam", BASE + "hublang/").putExtra("noSamb", NOSAMB).putExtra("pengaduanWA", "https://wa.example/6277846000000")
                .putExtra("statusLogin", 1).putExtra("cUser", 1L)).setup().get()
        activity.findViewById<android.view.View>(R.id.menuPengaduanwa).performClick()
        // nextStartedActivity takes the first intent the activity started. Any earlier start would
        // be read here instead of the WhatsApp one.
        val wa = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, wa.action)
        assertEquals("https://wa.example/6277846000000", wa.dataString)
    }
}
