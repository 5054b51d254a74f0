/*
 * Presenter contract that loads one page of the list, numbered by halaman.
 */
package id.co.zaltaria.pdaminfo.feature.activity.provinsi

interface IProvinsiListMvpPresenter {
    fun loadData(halaman:Int)
}
