/*
 * Event bus for network state: gantiStatusNet publishes a NetworkStateChanged through the eagerly
 * created shared instance, and onUpdNetStatus returns an Observable delivering those events to
 * subscribers.
 */
package id.co.zaltaria.pdaminfo.service

import com.github.florent37.rxsharedpreferences.RxBus
import id.co.zaltaria.pdaminfo.listener.NetworkStateChanged
import io.reactivex.Observable

class RxBusUpdateNetwork : RxBus() {
    companion object {
        val instance: RxBusUpdateNetwork =
            RxBusUpdateNetwork()
    }

    fun onUpdNetStatus(): Observable<NetworkStateChanged> {
        return super.onEvent(NetworkStateChanged::class.java)
    }

    fun gantiStatusNet(networkStateChanged: NetworkStateChanged) {
        super.post(networkStateChanged)
    }
}
