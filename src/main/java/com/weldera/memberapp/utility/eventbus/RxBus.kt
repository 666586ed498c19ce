/*
 * A process-wide event bus. send pushes events to subscribers of asObservable, optionally filtered
 * by event name. Subscribers receive only events sent after they subscribe.
 */
package com.weldera.memberapp.utility.eventbus

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import io.reactivex.rxjava3.subjects.Subject

object RxBus {

    // Private bus object.
    private val bus_: Subject<RxBusEvent> = PublishSubject.create<RxBusEvent>().toSerialized()

    fun send(e: RxBusEvent) {
        bus_.onNext(e)
    }

    fun asObservable(): Observable<RxBusEvent> {
        return bus_
    }

    /**
     * Exact, case-sensitive name match.
     */
    fun asObservable(event: String): Observable<RxBusEvent> {
        return bus_.filter {
            it.event == event
        }
    }
}
