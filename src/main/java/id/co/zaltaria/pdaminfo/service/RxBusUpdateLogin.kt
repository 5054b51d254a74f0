/*
 * Event bus for login status: postUpdateLogin publishes a StatusLogin through the eagerly created
 * shared instance, and onUpdateLogin returns an Observable of StatusLogin events for subscribers.
 */
package id.co.zaltaria.pdaminfo.service

import com.github.florent37.rxsharedpreferences.RxBus
import id.co.zaltaria.pdaminfo.listener.StatusLogin
import io.reactivex.Observable

class RxBusUpdateLogin : RxBus() {
    companion object {
        val instance: RxBusUpdateLogin =
            RxBusUpdateLogin()
    }

    fun onUpdateLogin(): Observable<StatusLogin> {
        return super.onEvent(StatusLogin::class.java)
    }

    fun postUpdateLogin(aduan: StatusLogin) {
        super.post(aduan)
    }
}
