/*
 * Checks how MessagingService and MainNewActivity handle push messages under Robolectric. The
 * first test marks the app's process as foreground and gives a RemoteMessage built from FCM bundle
 * keys straight to onMessageReceived. It then expects a "pushNotification" local broadcast with
 * the message type, and a posted notification that opens MainNewActivity. The second test sends
 * that broadcast itself and counts events on RxBusUpdateNotifikasi while the main screen pauses,
 * resumes and is destroyed.
 */
package id.co.zaltaria.pdaminfo.service

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import id.co.zaltaria.pdaminfo.BillingFixture
import id.co.zaltaria.pdaminfo.TestSupport
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.listener.Notifikasi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J37: a push message while the app is open is broadcast to the bill screen and shown as a notification; the main screen forwards it to the bus once, however often it resumed. */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {

    @Test
    fun paidMessageIsBroadcastAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // A running-process entry for the package with foreground importance, so a check on
        // running processes sees the app as open.
        val proses = ActivityManager.RunningAppProcessInfo(app.packageName, 1, arrayOf(app.packageName))
            .apply { importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(proses))
        val types = mutableListOf<String?>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { types.add(intent.getStringExtra("type")) }
        }, IntentFilter("pushNotification"))

        // The "gcm.n." keys make up the message's notification part (title and body, with gcm.n.e
        // marking it as a notification). The keys without that prefix, type and image, become its
        // data map.
        val message = RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "Pembayaran lunas")
            putString("gcm.n.body", "Transaksi TRX1 sudah lunas")
            putString("type", "LUNAS")
            putString("image", "")
        })
        Robolectric.buildService(MessagingService::class.java).create().get().onMessageReceived(message)
        // LocalBroadcastManager.sendBroadcast delivers through the main looper, so the looper is
        // idled before the receiver's list is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("LUNAS", types.last())
        // The newest posted notification is this message's; its contentIntent's saved intent names
        // the screen it opens.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("Pembayaran lunas", shown.extras.getString("android.title"))
        assertEquals(MainNewActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun mainScreenForwardsEachPushOnce() {
        val app = RuntimeEnvironment.getApplication()
        TestSupport.freshBackend()
        BillingFixture.storePdam()
        val main = Robolectric.buildActivity(MainNewActivity::class.java).setup()
        val events = mutableListOf<Notifikasi>()
        val sub = RxBusUpdateNotifikasi.instance.onUpdateNotifikasi().subscribe { events.add(it) }
        // screens of earlier tests may still listen, so each count is taken against the one before
        fun push(): Int {
            events.clear()
            LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("pushNotification").putExtra("type", "LUNAS"))
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // Each push clears the list first, so the count covers this one broadcast only.
            return events.size
        }
        // The baseline includes listeners left by earlier tests plus this screen's one, so later
        // counts compare against it rather than a fixed number.
        val open = push()
        main.pause().resume().pause().resume()
        // Two pause/resume cycles must not add listeners; if each resume subscribed again, the
        // count would grow by two.
        assertEquals(open, push())
        main.pause().stop().destroy()
        // Destroying the screen removes exactly its own listener: a baseline of 3 must drop to 2.
        assertEquals(open - 1, push())
        // Stops this test's subscriber, which would otherwise keep collecting into events after
        // the test.
        sub.dispose()
    }
}
