package id.co.zaltaria.pdaminfo.feature.fragment.rincianbayar

import id.co.zaltaria.pdaminfo.repository.models.RincianTagResponse

/**
 * Presenter contract for the payment detail screen: loads the bill breakdown and the customer's
 * last transaction.
 */
interface IRincianBayarMvpPresenter {
    /**
     * Load data rincian bayar
     * @param param parameter POST
     */
    fun onLoadDataRincianBayar(param: RincianTagResponse?, namaUser:String?, hpUser:String?, email:String?, auth:String?)
    /**
     * Load data transaksi terakhir
     * @param idPDAM Id pdam bapel
     * @param nosamb Nomor sambungan pelanggan
     */
    fun onLoadTrxAkhir(idPDAM: Int?, nosamb: String?, timezone: String?, auth:String?)
}
