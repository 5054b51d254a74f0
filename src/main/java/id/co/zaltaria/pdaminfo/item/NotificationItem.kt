/*
 * Notification list entry that carries id, title, description, type, date and time for the
 * ListItem contract of NotificationActivity.
 */
package id.co.zaltaria.pdaminfo.item

import id.co.zaltaria.pdaminfo.feature.activity.notification.NotificationActivity

class NotificationItem : NotificationActivity.ListItem {
    override lateinit var tanggal: String
    override lateinit var waktu: String

    override var id = 0
    override lateinit var judul: String
    override lateinit var keterangan: String
    override lateinit var tipe: String
    /**
     * Fixed to false, so every instance reports itself as a non-header entry.
     */
    override val isHeader: Boolean get() {
        return false
    }
}
