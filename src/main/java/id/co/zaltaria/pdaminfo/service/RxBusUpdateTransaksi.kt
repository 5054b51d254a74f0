/*
 * Event bus for transactions: gantiStatus publishes a Trx through the eagerly created shared
 * instance, and onUpdateTrx returns an Observable of Trx events for subscribers.
 */
package id.co.zaltaria.pdaminfo.service

import com.github.florent37.rxsharedpreferences.RxBus
import id.co.zaltaria.pdaminfo.listener.Trx
import io.reactivex.Observable

class RxBusUpdateTransaksi : RxBus() {
    companion object {
        val instance: RxBusUpdateTransaksi =
            RxBusUpdateTransaksi()
    }

    fun onUpdateTrx(): Observable<Trx>{
        return super.onEvent(Trx::class.java)
    }

    fun gantiStatus(trx: Trx) {
        super.post(trx)
    }
}
