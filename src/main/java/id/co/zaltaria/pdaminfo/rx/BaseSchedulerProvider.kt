/*
 * Abstracts the io, computation and UI schedulers so callers can swap them per environment.
 */
package id.co.zaltaria.pdaminfo.rx

import io.reactivex.Scheduler

interface BaseSchedulerProvider {

    fun io(): Scheduler

    fun computation(): Scheduler

    fun ui(): Scheduler

}
