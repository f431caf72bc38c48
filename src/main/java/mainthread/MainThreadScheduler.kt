package mainthread

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The RxJava scheduler of the main thread, on which results reach the UI. */
object MainThreadScheduler {

    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
