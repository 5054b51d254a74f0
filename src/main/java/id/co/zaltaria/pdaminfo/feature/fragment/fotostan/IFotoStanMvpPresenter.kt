package id.co.zaltaria.pdaminfo.feature.fragment.fotostan

/**
 * Implementations treat halaman 1 as the first page and any other value as a later page.
 */
interface IFotoStanMvpPresenter {

    /**
     * Load data foto stan
     * Load multiple data and load data refresh
     *
     * @param baseUrl   domain digunakan
     * @param noSamb    nomor sambungan digunakan
     * @param halaman   halaman digunakan
     * @param auth      Basic authentikasi
     */
    fun loadDataFoto(baseUrl: String?, noSamb: String?, halaman: Int, auth: String?)
}
