/*
 * Publishes the time of each credit data update through a replaying flow and keeps, per
 * caller-chosen key, the last timestamp that caller handled, so a screen can compare the two and
 * refresh only on a newer update.
 */
package com.rendavia.feature.credit.ui

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Broadcasts when credit data has been updated
 * and tracks the last observed update timestamp for each fragment.
 */
object CreditDataUpdateNotifier {
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never suspends or fails, and a new collector receives
     * the latest timestamp at once.
     */
    private val _dataUpdateEvent = MutableSharedFlow<Long>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val dataUpdateEvent: SharedFlow<Long> = _dataUpdateEvent.asSharedFlow()

    private val lastObservedTimestamps = mutableMapOf<String, Long>()

    fun notifyDataUpdated() {
        _dataUpdateEvent.tryEmit(System.currentTimeMillis())
    }

    fun getLastObservedTimestamp(fragmentKey: String): Long {
        // Unseen keys read as 0, so any emitted timestamp counts as newer.
        return lastObservedTimestamps[fragmentKey] ?: 0L
    }

    fun setLastObservedTimestamp(fragmentKey: String, timestamp: Long) {
        lastObservedTimestamps[fragmentKey] = timestamp
    }
}
