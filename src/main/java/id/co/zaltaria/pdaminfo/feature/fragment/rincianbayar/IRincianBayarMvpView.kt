package id.co.zaltaria.pdaminfo.feature.fragment.rincianbayar

import id.co.zaltaria.pdaminfo.base.MvpView
import id.co.zaltaria.pdaminfo.repository.models.LimaPayRincianTagihanResponse
import id.co.zaltaria.pdaminfo.repository.models.LimaPayTrxTerakhirResponse

/**
 * View contract for the payment detail screen. The detail load and the last-transaction load each
 * have their own loading, error, empty and no-connection callbacks.
 */
interface IRincianBayarMvpView : MvpView {
    /**
     * Menampilkan loading progress bar
     */
    fun onShowLoadDataRincian()

    /**
     * Hilangkan progress dialog
     */
    fun onDissmisLoadDataRincian()

    /**
     * Tampilkan pesan error
     */
    fun onShowErrorLoadRincian(message: String?)

    /**
     * Menampilkan data transaksi terakhir
     * @param data data transaksi terakhir
     * @param adaTrx status apakah data ada atau tidak
     * @param idMetode id metode pembayaran
     * @param status status transaksi
     */
    fun onShowSuccessCek(
        data: LimaPayTrxTerakhirResponse.Data?,
        adaTrx: Boolean,
        idMetode: Int,
        status: Int
    )

    /**
     * Menampilkan loading progress
     */
    fun onShowLoadTrxTerakhir()

    /**
     * Menghilangkan loading progress
     */
    fun onHideLoadTrxTerakhir()

    /**
     * Informasi bank
     */
    fun onShowBankInformation()

    /**
     * Menampilkan data rincian tagihan
     * @param data data rincian tagihan
     * @param namaUser nama pelanggan
     * @param hpUser phone pelanggan
     * @param email email pelanggan
     * @param total total tagihan
     */
    fun onShowDataRincian(data: LimaPayRincianTagihanResponse.Data?,
                          namaUser: String?, hpUser: String?, email: String?, total: Float? )

    /**
     * Tampilkan pesan error
     */
    fun onShowErrorTrxTerakhir()

    /**
     * Menampilkan pesan tidak ada koneksi internet
     */
    fun onShowNoConnectionTrxTerakhir()

    /**
     * Menampilkan pesan tidak ada koneksi internet
     */
    fun onShowNoConnectionRincian()

    /**
     * Tampilkan pesan transaksi terakhir kosong
     */
    fun onShowEmptyTrxTerakhir()

    /**
     * Tampilkan error empty
     */
    fun onShowEmptyRincian(message: String?)

}
