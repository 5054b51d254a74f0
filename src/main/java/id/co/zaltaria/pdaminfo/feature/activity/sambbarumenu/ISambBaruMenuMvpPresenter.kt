/*
 * Presenter contract with one call that loads a status for a given user id.
 */
package id.co.zaltaria.pdaminfo.feature.activity.sambbarumenu

interface ISambBaruMenuMvpPresenter {
    fun onLoadStatusSambungan(idUser: Int?)
}
