/*
 * Callbacks a confirmation screen implements: show and hide loading, and report success or a
 * failure message.
 */
package id.co.zaltaria.pdaminfo.feature.activity.konfirmasi

import id.co.zaltaria.pdaminfo.base.MvpView

interface IKonfirmasiMvpView : MvpView {

    fun showLoadingKonfirmasi()

    fun dismissLoadingKonfirmasi()

    fun showKonfirmasiSuccess()

    fun showKonfirmasiFailed(message: String?)
}
