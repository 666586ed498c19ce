/*
 * Declares the RxJava schedulers for UI, computation and IO work so callers can take them from an
 * implementation.
 */
package com.weldera.memberapp.businesslogic

import io.reactivex.Scheduler

interface  ISchedulerProvider {
    fun ui(): Scheduler
    fun computation(): Scheduler
    fun io(): Scheduler
}
