/*
 * Callbacks the payment breakdown screen implements: showing and dismissing loading, error,
 * no-connection and empty states, plus delivery of typed rows with aggregate totals.
 */
package id.co.zaltaria.pdaminfo.feature.activity.detilrincian

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.item.RincianBayarItem

interface IDetilRincianMvpView : MvpView {
    fun onShowLoadDataRincian()
    fun onDissmisLoadDataRincian()
    fun onShowErrorLoad(message : String?)
    fun onShowNoConnection()
    fun onShowEmpty(message : String?)

    fun onShowDataRincian(
        data: List<RincianBayarItem>?,
        total: Float?,
        tagihan: Float?,
        jumlah: Int?,
        byadmin: Float?
    )
}
