/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and turns them into local
 * broadcasts and system notifications. onMessageReceived splits a message into its notification
 * part, sent to handleNotification, and its data part, parsed into JSON and sent to
 * handleDataMessage. Both paths end in showNotificationMessage or
 * showNotificationMessageWithBigImage, which build a fresh NotificationUtils and set launch flags
 * on the intent. When the app is in the foreground, each path first sends a "pushNotification"
 * local broadcast for in-app listeners. New tokens are saved under "regId" and announced as a
 * "newToken" broadcast.
 */
package id.co.zaltaria.pdaminfo.service

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.fxn.stash.Stash
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import id.co.zaltaria.pdaminfo.feature.activity.mainnew.MainNewActivity
import id.co.zaltaria.pdaminfo.utils.AppLogger
import id.co.zaltaria.pdaminfo.utils.NotificationUtils
import org.json.JSONObject

class MessagingService : FirebaseMessagingService() {
    private val mTag = MessagingService::class.java.simpleName
    /**
     * Replaced by a new instance on every show call, so it holds only the helper of the most
     * recent notification.
     */
    var notificationUtils: NotificationUtils? = null
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.notification != null) {
            AppLogger.debug(mTag, remoteMessage.notification?.body!!)
            handleNotification(
                remoteMessage.notification?.title.orEmpty(),
                remoteMessage.notification?.body!!
            )
        }

        // Checked independently of the notification part, so a message carrying both is handled
        // twice and can show two notifications.
        if (remoteMessage.data.isNotEmpty()) {
            AppLogger.debug(mTag, remoteMessage.data.toString())

            try {
                // FCM data values are strings, so each key maps to a string in the JSON; any
                // failure while parsing or handling is logged and dropped.
                val json =
                    JSONObject(remoteMessage.data as Map<*, *>)
                // Title and body come from the notification part and become empty strings when the
                // message carries data only.
                handleDataMessage(
                    remoteMessage.notification?.title.orEmpty(),
                    remoteMessage.notification?.body.orEmpty(), json, MainNewActivity::class.java
                )
            } catch (ex: Exception) {
                AppLogger.error(mTag, ex)
            }
        }
    }

    fun handleDataMessage(title: String, message: String, json: JSONObject, targetClass: Class<*>) {
        try {
            // Both keys are required: getString throws if either is missing, which lands in the
            // catch below, so nothing is shown.
            val type = json.getString("type")
            val imageUrl = json.getString("image")

            val resultIntent =
                Intent(applicationContext, targetClass)

            // In the foreground, in-app receivers get the "type" extra before the notification is
            // posted; in the background only the notification is shown.
            if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
                val pushNotification = Intent("pushNotification")
                pushNotification.putExtra("type", type)
                LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
                showNotificationMessage(applicationContext, title, message, resultIntent)

            } else {
                // An empty "image" value picks the plain variant; any other value picks the
                // big-image variant.
                if (TextUtils.isEmpty(imageUrl)) {
                    showNotificationMessage(
                        applicationContext,
                        title,
                        message,
                        resultIntent
                    )
                } else {
                    showNotificationMessageWithBigImage(
                        applicationContext,
                        title,
                        message,
                        resultIntent
                    )
                }
            }
        } catch (ex: Exception) {
            AppLogger.error(mTag, ex)
        }
    }

    override fun onNewToken(s: String) {
        super.onNewToken(s)
        // An empty token is only logged; nothing is stored or broadcast.
        if (s.isEmpty()) {
            AppLogger.debug(mTag, "Token empty...")
        } else {
            // Persisted so the token outlives the process and can be read later under "regId".
            Stash.put(
                "regId",
                s
            )
            AppLogger.debug(mTag, "New Token: $s")

            val newTokenIntent =
                Intent("newToken").apply {
                    putExtra("token", s)
                }
            LocalBroadcastManager.getInstance(this).sendBroadcast(newTokenIntent)
        }
    }

    override fun onMessageSent(s: String) {
        super.onMessageSent(s)
        AppLogger.debug(mTag, "MESSAGE SENT: $s")
    }

    override fun onSendError(s: String, e: Exception) {
        super.onSendError(s, e)
        AppLogger.debug(mTag, "MESSAGE ERROR: $s\n$e")
    }

    fun showNotificationMessage(
        context: Context,
        title: String,
        message: String,
        intent: Intent
    ) {
        notificationUtils =
            NotificationUtils(context)
        // Tapping the notification launches the target activity in a new task, clearing any
        // existing task first.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils?.showNotificationMessage(
            applicationContext,
            title,
            message,
            intent
        )
    }

    fun handleNotification(title: String, message: String) {
        val resultIntent =
            Intent(applicationContext, MainNewActivity::class.java)

        // The foreground branch adds a broadcast with title and message and an explicit sound
        // before posting; the background branch posts the notification only.
        if (!NotificationUtils.isAppIsInBackground(applicationContext)) {
            val pushNotification = Intent("pushNotification").apply {
                putExtra("title", title)
                putExtra("message", message)
            }
            LocalBroadcastManager.getInstance(this).sendBroadcast(pushNotification)
            val notificationUtils =
                NotificationUtils(
                    applicationContext
                )
            notificationUtils.playNotificationSound()
            showNotificationMessage(
                applicationContext,
                title,
                message,
                resultIntent
            )
        } else {
            showNotificationMessage(
                applicationContext,
                title,
                message,
                resultIntent
            )
        }
    }

    fun showNotificationMessageWithBigImage(
        context: Context,
        title: String,
        message: String,
        intent: Intent
    ) {
        notificationUtils =
            NotificationUtils(context)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        notificationUtils?.showNotificationMessage(
            applicationContext,
            title,
            message,
            intent
        )
    }
}
