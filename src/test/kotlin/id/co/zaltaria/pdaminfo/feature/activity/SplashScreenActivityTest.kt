/*
 * Launches the app through its manifest launch intent and checks where the splash screen hands
 * over. On a fresh backend it must go to FrontNewActivity. After FrontNewActivity has run and
 * stored the utility, a second launch must go to MainNewActivity.
 */
package id.co.zaltaria.pdaminfo.feature.activity

import android.Manifest
import android.app.Activity
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.frontnew.FrontNewActivity
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The launcher: the splash hands on to FrontNewActivity until a utility is stored, then to MainNewActivity. */
@RunWith(RobolectricTestRunner::class)
class SplashScreenActivityTest {

    private fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        // The listed runtime permissions are granted before each launch, so the splash starts with
        // all of them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE)
        // Resolving the launcher intent from the package checks that the manifest's launcher is
        // SplashScreenActivity.
        val start = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashScreenActivity::class.java.name, start.component!!.className)
        return Robolectric.buildActivity(SplashScreenActivity::class.java, start).setup().get()
    }

    @Test
    fun handsOnToFrontNew_thenAfterJ1ToMainNew() {
        TestSupport.freshBackend()
        val first = shadowOf(launch()).nextStartedActivity
        assertEquals(FrontNewActivity::class.java.name, first.component!!.className)

        // The user's first run: FrontNewActivity stores the utility and opens the main screen.
        val front = shadowOf(Robolectric.buildActivity(FrontNewActivity::class.java, first).setup().get())
        // Waiting until FrontNewActivity starts its next activity means it has finished storing
        // the utility, so the second launch sees that stored row.
        TestSupport.idleUntil { front.peekNextStartedActivity() != null }

        val next = shadowOf(launch()).nextStartedActivity
        assertEquals(MainNewActivity::class.java.name, next.component!!.className)
    }
}
