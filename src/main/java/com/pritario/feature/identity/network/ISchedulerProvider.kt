/*
 * Hands out computation, I/O and UI schedulers through one replaceable type.
 */
package com.pritario.feature.identity.network

import io.reactivex.rxjava3.core.Scheduler

interface ISchedulerProvider {

    fun computation() : Scheduler
    fun io() : Scheduler
    fun ui() : Scheduler

}
