/*
 * Broadcasts FlowEvent values through one app-wide shared flow: sendEvent emits, and collectors
 * read eventBus or filterForEvent's exact-match view.
 */
package com.rendavia.weldera.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter

object EventBus {
    /**
     * There is no replay or buffer, so emit suspends for current collectors and events sent while
     * none collect are lost.
     */
    private val mutableEventBus = MutableSharedFlow<FlowEvent>()
    val eventBus: SharedFlow<FlowEvent> = mutableEventBus.asSharedFlow()

    fun filterForEvent(event: String): Flow<FlowEvent> =
        eventBus.filter {
            it.event == event
        }

    suspend fun sendEvent(event: FlowEvent) {
        mutableEventBus.emit(event)
    }
}
