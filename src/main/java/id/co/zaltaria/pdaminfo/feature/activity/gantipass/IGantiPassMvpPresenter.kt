/*
 * Declares the presenter call that starts a password change.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipass

interface IGantiPassMvpPresenter {
    fun processChangePass(param:HashMap<String,String>?)
}
