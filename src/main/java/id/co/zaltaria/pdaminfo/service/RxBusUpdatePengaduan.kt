/*
 * Event bus for complaints: postUpdatePengaduan publishes a Pengaduan through the eagerly created
 * shared instance, and onUpdatePengaduan returns an Observable of Pengaduan events for
 * subscribers.
 */
package id.co.zaltaria.pdaminfo.service

import com.github.florent37.rxsharedpreferences.RxBus
import id.co.zaltaria.pdaminfo.listener.Pengaduan
import io.reactivex.Observable

class RxBusUpdatePengaduan : RxBus() {
    companion object {
        val instance: RxBusUpdatePengaduan =
            RxBusUpdatePengaduan()
    }

    fun onUpdatePengaduan(): Observable<Pengaduan> {
        return super.onEvent(Pengaduan::class.java)
    }

    fun postUpdatePengaduan(aduan: Pengaduan) {
        super.post(aduan)
    }
}
