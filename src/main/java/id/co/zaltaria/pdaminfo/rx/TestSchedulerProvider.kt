/*
 * Routes every scheduler to one TestScheduler, so a test runs all queued work by moving its single
 * virtual clock.
 */
package id.co.zaltaria.pdaminfo.rx

import io.reactivex.Scheduler
import io.reactivex.schedulers.TestScheduler

class TestSchedulerProvider(private val scheduler: TestScheduler) : BaseSchedulerProvider {
    override fun io(): Scheduler = scheduler
    override fun computation(): Scheduler = scheduler
    override fun ui(): Scheduler = scheduler
}
