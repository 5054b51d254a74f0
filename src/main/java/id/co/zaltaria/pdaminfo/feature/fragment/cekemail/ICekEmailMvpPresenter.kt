/*
 * Presenter contract for starting an email check from the view.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.cekemail

interface ICekEmailMvpPresenter {

    fun onCekEmail(email: String)

}
