package id.co.zaltaria.pdaminfo.feature.fragment.bacameter

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J30: the meter-reading tab, as MainNewActivity builds it when the utility allows self reading. */
@RunWith(RobolectricTestRunner::class)
class BacameterFragmentTest {

    @Test
    fun selfReadingPageOpensWithTheSessionToken() {
        TestSupport.freshBackend()
        val status = BillingFixture.urls(BillingFixture.storePdam())["statusbacamandiri"].asInt
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BacameterFragment.newInstance(247, "Air Batam Hilir", "0101000123", "Budi", status)).commitNow()

        val web = host.findViewById<WebView>(R.id.mWebBacaMeter)
        TestSupport.idleUntil { shadowOf(web).lastLoadedUrl?.startsWith("https://meter-reading.example/") == true }
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/" + Stash.getString("token").removePrefix("Bearer ")))
    }
}
