/*
 * Lists the presenter calls a screen makes: load PDAM entries, check a phone, log out.
 */
package id.co.zaltaria.pdaminfo.feature.activity.gantipelanggan

interface IGantiPelangganMvpPresenter {
    fun loadDataPDAM(idKabup: String?, namaKabup : String?)
    fun cekHandPhone(noTelp: String?, param: HashMap<String, String>?)
    fun logOut(param: HashMap<String, String>?)
}
