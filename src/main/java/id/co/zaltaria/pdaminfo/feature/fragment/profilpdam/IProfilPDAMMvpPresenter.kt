/*
 * Contract for starting a load of the utility's profile data.
 */
package id.co.zaltaria.pdaminfo.feature.fragment.profilpdam

interface IProfilPDAMMvpPresenter {
    fun loadData(baseUrl: String?, resFolder: String?, urlDomain: String?, auth: String?)
}
