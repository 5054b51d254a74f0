/*
 * Declares the callback the notification screen gets when the fetched list is ready.
 */
package id.co.zaltaria.pdaminfo.feature.activity.notification

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.NotificationListResponse

interface INotificationMvpView : MvpView {
    fun ProcessData(model: NotificationListResponse)
}
