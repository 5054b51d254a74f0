/*
 * Declares paged kabupaten loading for one province; the implementation treats halaman 1 as first.
 */
package id.co.zaltaria.pdaminfo.feature.activity.kabupaten

interface IKabupatenMvpPresenter {
    fun loadData(idProv: String?, namaProvinsi: String?, halaman: Int)

}
