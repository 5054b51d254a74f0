/*
 * Presenter contract for loading a payment breakdown from a request model, user contact values and
 * an authorization value.
 */
package id.co.zaltaria.pdaminfo.feature.activity.detilrincian

import id.co.zaltaria.pdaminfo.repository.models.RincianTagResponse

interface IDetilRincianMvpPresenter {
    fun onLoadDataRincianBayar(
        param: RincianTagResponse?,
        namaUser: String?,
        hpUser: String?,
        email: String?,
        auth: String?
    )

}
