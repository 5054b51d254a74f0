/*
 * Posts the app's notifications, plays the default notification sound and checks whether the app
 * is in the foreground. Every notification uses one channel and one id, so a new one replaces the
 * previous one. The channel is created on each post on Android O and later. The posting and
 * companion helpers take their context per call, while the sound uses the constructor's context.
 */
package id.co.zaltaria.pdaminfo.utils

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import id.co.zaltaria.pdaminfo.R

class NotificationUtils(private val context: Context) {

    /**
     * Posts a notification on the "application_notification" channel that opens intent when tapped.
     */
    fun showNotificationMessage(ctx: Context, title: String, message: String, intent: Intent) {
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O on. Creating one again with the same id does no harm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Notifikasi", NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent for matching intents
        // and swaps in the newest extras. FLAG_IMMUTABLE stops the receiving app from changing it.
        val pending = PendingIntent.getActivity(
            ctx, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // BigTextStyle shows the whole message when expanded, and auto cancel removes the
        // notification when it is tapped.
        val notification = NotificationCompat.Builder(ctx, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pending)
            .setAutoCancel(true)
            .build()
        // The fixed id 100 replaces any notification this class posted earlier.
        manager.notify(NOTIFICATION_ID, notification)
    }

    fun playNotificationSound() {
        try {
            val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // A null ringtone is skipped. Any exception is logged at error level instead of being
            // thrown.
            RingtoneManager.getRingtone(context, uri)?.play()
        } catch (e: Exception) {
            AppLogger.error(TAG, e)
        }
    }

    companion object {
        private const val TAG = "NotificationUtils"
        private const val CHANNEL_ID = "application_notification"
        private const val NOTIFICATION_ID = 100

        /**
         * True when none of this app's processes is in the foreground.
         */
        fun isAppIsInBackground(ctx: Context): Boolean {
            val am = ctx.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list counts as empty, so in that case the method reports background.
            return am.runningAppProcesses.orEmpty().none { proses ->
                proses.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    proses.pkgList.orEmpty().contains(ctx.packageName)
            }
        }

        /**
         * Cancels every notification of this app, not only the one posted here.
         */
        fun clearNotifications(ctx: Context) {
            (ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        }
    }
}
