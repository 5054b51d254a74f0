package id.co.zaltaria.pdaminfo

import android.app.Activity
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app's launcher activity inside Robolectric's sandbox and saves a screenshot.
 * Not a unit test (the name does not match surefire's patterns): run it through [main],
 * e.g. `mvn -q test-compile exec:exec@run-app` or build-support/run-app.sh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LaunchApp {
    @Test
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val query = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val info = context.packageManager.queryIntentActivities(query, 0).firstOrNull()
            ?: error("no launcher activity in the manifest")
        val name = info.activityInfo.name
        println("LaunchApp: starting $name")
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(name) as Class<out Activity>
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(context, name)
        val activity: Activity = Robolectric.buildActivity(cls, launch).setup().get()
        val out = File(System.getProperty("app.screenshot", "target/app-screenshot.png"))
        Screenshots.capture(activity, out)
        println("LaunchApp: screenshot written to ${out.absolutePath}")
    }
}

object AppMain {
    @JvmStatic
    fun main(args: Array<String>) {
        if (args.isNotEmpty()) System.setProperty("app.screenshot", args[0])
        // the backend stand-in (stubs/server) the app's hosts point at through -Djdk.net.hosts.file
        backend.BackendServer.ensureStarted()
        val result = JUnitCore.runClasses(LaunchApp::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
