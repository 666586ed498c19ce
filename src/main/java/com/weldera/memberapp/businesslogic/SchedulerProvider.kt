/*
 * Maps each scheduler request to the standard RxJava choice. The UI scheduler is the Android main
 * thread, computation is the shared fixed pool and IO is a pool that grows for blocking work.
 */
package com.weldera.memberapp.businesslogic

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider: ISchedulerProvider {
    override fun ui(): Scheduler = AndroidSchedulers.mainThread()

    override fun computation(): Scheduler = Schedulers.computation()

    override fun io(): Scheduler = Schedulers.io()
}
