/*
 * Declares the request that starts fetching notifications for a company and user.
 */
package id.co.zaltaria.pdaminfo.feature.activity.notification

interface INotificationPresenter {
    fun loadData(idPDAM: String?, idUser: String?,auth: String?)
}
