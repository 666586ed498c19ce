package com.rendavia.itps.kmp.core.events

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter

/**
 * An event bus with state that handles events using Kotlin Coroutines.
 * 
 * This event bus provides Shared Flow functionality that is safely accessed across
 * different threads and coroutines. The last emitted event is replayed to new observers.
 */
object StatefulEventBus {
    /**
     * One replayed slot with no extra buffer and DROP_OLDEST means tryEmit never suspends or
     * fails. Each emit replaces the stored event, so slow collectors may miss events in between.
     */
    private val _eventBus = MutableSharedFlow<FlowEvent>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    
    val eventBus: SharedFlow<FlowEvent> = _eventBus.asSharedFlow()
    
    /**
     * Posts the contents of an event to all observers without suspending
     */
    fun emitEvent(value: FlowEvent) {
        _eventBus.tryEmit(value)
    }
    
    /**
     * Exposes the state as a flow filtered through the given event
     */
    fun filterForEvent(event: String): Flow<FlowEvent> {
        // The filter also applies to the replayed event, so a new subscriber sees the last event
        // only if its name matches.
        return eventBus.filter { it.event == event }
    }
}
