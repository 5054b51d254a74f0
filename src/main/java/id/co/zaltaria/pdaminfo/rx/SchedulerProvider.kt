/*
 * Production schedulers: RxJava's io and computation pools, plus the Android main looper for UI
 * work, posted there as asynchronous messages.
 */
package id.co.zaltaria.pdaminfo.rx

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : BaseSchedulerProvider {

    override fun io(): Scheduler = Schedulers.io()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun ui(): Scheduler = AndroidSchedulers.from(Looper.getMainLooper(), true)
}
