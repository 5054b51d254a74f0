// Stand-in for the Notify library (not served): keeps the default notification settings (alerting channel, header) the app configures.
package io.karn.notify

import android.graphics.Color

class Alerts(val channelKey: String) {
    var lightColor: Int = Color.WHITE
}

class Header {
    var showTimestamp: Boolean = true
    var icon: Int = android.R.drawable.ic_dialog_info
}

class NotifyConfig {
    var defaultAlerting = Alerts("application_notification")
    val defaultHeader = Header()

    fun alerting(key: String, block: Alerts.() -> Unit): NotifyConfig = apply { defaultAlerting = Alerts(key).apply(block) }

    fun header(block: Header.() -> Unit): NotifyConfig = apply { defaultHeader.block() }
}

class Notify {
    companion object {
        val defaultConfig = NotifyConfig()

        fun defaultConfig(block: NotifyConfig.() -> Unit) {
            defaultConfig.block()
        }
    }
}
