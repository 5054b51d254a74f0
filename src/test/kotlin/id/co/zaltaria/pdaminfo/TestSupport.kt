package id.co.zaltaria.pdaminfo

import android.os.Looper
import backend.BackendServer
import org.robolectric.Shadows.shadowOf

/**
 * What the tests share. Every test that talks to the backend stand-in runs under Robolectric with the
 * default configuration, so that all of them share one sandbox and so one server on port 443.
 */
object TestSupport {
    val backend: BackendServer get() = BackendServer.ensureStarted()

    /** The stand-in back at its seed data. */
    fun freshBackend(): BackendServer = backend.also { it.state.reset() }

    /** Runs the main looper until [done] holds: RxJava answers arrive from io threads. */
    fun idleUntil(timeoutMs: Long = 60000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** FileProvider keeps its roots for the process, while each test gets a new external storage folder. */
    fun freshFileProvider() {
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
    }
}
