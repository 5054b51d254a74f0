/*
 * Header entry for the notification list: isHeader is always true, and setheader stores the header
 * text in tanggal. The other lateinit fields throw if they are read before being assigned.
 */
package id.co.zaltaria.pdaminfo.item

import id.co.zaltaria.pdaminfo.feature.activity.notification.NotificationActivity

class SectionNotificationItem : NotificationActivity.ListItem {
    override lateinit var tanggal: String
    override lateinit var judul: String
    override lateinit var keterangan: String
    override lateinit var waktu: String
    override lateinit var tipe: String
    override var id: Int = 0

    override val isHeader: Boolean get() {
        return true
    }

    fun setheader(header: String) {
        tanggal = header
    }
}
