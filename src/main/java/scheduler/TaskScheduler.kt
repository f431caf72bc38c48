package scheduler

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The RxJava schedulers background work subscribes on. */
object TaskScheduler {

    fun io(): Scheduler = Schedulers.io()

    fun background(): Scheduler = Schedulers.io()
}
