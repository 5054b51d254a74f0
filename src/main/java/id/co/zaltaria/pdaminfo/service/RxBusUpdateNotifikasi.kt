/*
 * Event bus for notifications: onExecuteCallbackNotifikasi publishes a Notifikasi through the
 * eagerly created shared instance, and onUpdateNotifikasi returns an Observable of Notifikasi
 * events for subscribers.
 */
package id.co.zaltaria.pdaminfo.service

import com.github.florent37.rxsharedpreferences.RxBus
import id.co.zaltaria.pdaminfo.listener.Notifikasi
import io.reactivex.Observable

class RxBusUpdateNotifikasi : RxBus() {
    companion object {
        val instance: RxBusUpdateNotifikasi =
            RxBusUpdateNotifikasi()
    }

    fun onUpdateNotifikasi(): Observable<Notifikasi> {
        return super.onEvent(Notifikasi::class.java)
    }

    fun onExecuteCallbackNotifikasi(notifikasi: Notifikasi) {
        super.post(notifikasi)
    }
}
