package id.co.zaltaria.pdaminfo

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app's launcher activity inside Robolectric's sandbox, follows the app's own hand-offs
 * (each activity the current one starts, a few hops: splash -> front -> main) and saves a
 * screenshot of the screen the user ends on.
 * Not a unit test (the name does not match surefire's patterns): run it through [main],
 * e.g. `mvn -q test-compile exec:exec@run-app` or build-support/run-app.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        // the backend stand-in (stubs/server) the app's hosts point at through -Djdk.net.hosts.file,
        // started in the sandbox like the tests start it
        backend.BackendServer.ensureStarted()
        val context = RuntimeEnvironment.getApplication()
        // the user allows what the splash asks for
        shadowOf(context).grantPermissions(*context.packageManager
            .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions.orEmpty())
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(query, 0).firstOrNull()
            ?: error("no launcher activity in the manifest")
        var intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, info.activityInfo.name)
        var activity: Activity
        var hops = 0
        while (true) {
            println("LaunchApp: starting ${intent.component!!.className}")
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            // let the screen's background work (server calls on io threads) come back
            val end = System.currentTimeMillis() + 8000
            var next: Intent? = null
            while (next == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                next = shadowOf(activity).nextStartedActivity?.takeIf { it.component != null }
                Thread.sleep(50)
            }
            if (next == null || ++hops > 4) break
            intent = next
        }
        val out = File(System.getProperty("app.screenshot", "target/app-screenshot.png"))
        Screenshots.capture(activity, out)
        println("LaunchApp: ${activity.javaClass.name} shown, screenshot written to ${out.absolutePath}")
    }
}

object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        if (args.isNotEmpty()) System.setProperty("app.screenshot", args[0])
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
