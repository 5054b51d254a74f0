/*
 * Hosts BacameterFragment in a bare activity with the utility's self-reading status and waits for
 * its WebView to load the meter-reading page. The first test checks that the page URL ends with
 * the session token. The second checks that the WebChromeClient grants a page's camera request.
 * The third checks that its file chooser offers a capture intent whose output goes through the
 * app's file provider.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.bacameter

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.provider.MediaStore
import android.webkit.PermissionRequest
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.fxn.stash.Stash
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.R
import id.co.zaltaria.pdaminfo.TestSupport
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J30: the meter-reading tab, as MainNewActivity builds it when the utility allows self reading. */
@RunWith(RobolectricTestRunner::class)
class BacameterFragmentTest {

    private fun buka(): Pair<AppCompatActivity, WebView> {
        TestSupport.freshBackend()
        // The status passed to the fragment is read from the stored utility's statusbacamandiri
        // value.
        val status = BillingFixture.urls(BillingFixture.storePdam())["statusbacamandiri"].asInt
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, BacameterFragment.newInstance(247, "Air Batam Hilir", "0101000123", "Budi", status)).commitNow()
        val web = host.findViewById<WebView>(R.id.mWebBacaMeter)
        // Waits until the WebView's last loaded URL is on the meter-reading host, since the page
        // is loaded after the fragment is added.
        TestSupport.idleUntil { shadowOf(web).lastLoadedUrl?.startsWith("https://meter-reading.example/") == true }
        return host to web
    }

    @Test
    fun selfReadingPageOpensWithTheSessionToken() {
        val (_, web) = buka()
        // The URL's last path segment must be the stored token with its Bearer prefix removed.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("/" + Stash.getString("token").removePrefix("Bearer ")))
    }

    @Test
    fun thePageGetsTheCameraItAsksFor() {
        val (_, web) = buka()
        var granted: List<String>? = null
        var denied = false
        // A hand-made request records whatever the client grants or denies, so the outcome can be
        // read without a real page.
        val minta = object : PermissionRequest() {
            override fun getOrigin(): Uri = Uri.parse("https://meter-reading.example/")
            override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
            override fun grant(resources: Array<String>) { granted = resources.toList() }
            override fun deny() { denied = true }
        }
        shadowOf(web).webChromeClient!!.onPermissionRequest(minta)
        TestSupport.idleUntil { granted != null || denied }
        assertFalse(denied)
        // Exactly the requested video-capture resource is granted, nothing more.
        assertEquals(listOf(PermissionRequest.RESOURCE_VIDEO_CAPTURE), granted)
    }

    @Test
    fun theCameraWritesThePhotoThroughTheAppsProvider() {
        val (host, web) = buka()
        // The file provider is reset after the page loads but before the chooser builds its output
        // URI.
        TestSupport.freshFileProvider()
        val kamera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(host.packageManager).addActivityIfNotPresent(kamera)
        // Registers a camera activity for ACTION_IMAGE_CAPTURE so the fragment's capture intent
        // resolves.
        shadowOf(host.packageManager).addIntentFilterForActivity(kamera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        // The callback is a no-op and the params are null, because only the started chooser intent
        // is inspected.
        shadowOf(web).webChromeClient!!.onShowFileChooser(web, { }, null)
        val pilih = shadowOf(host).nextStartedActivity
        // single() requires the chooser to offer exactly one initial intent, the capture intent.
        val foto = pilih.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)!!.single() as Intent
        val keluaran = foto.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The capture must write to a content URI from the app's file provider.
        assertEquals("content://id.co.zaltaria.pdaminfo.fileprovider", keluaran.scheme + "://" + keluaran.authority)
    }
}
