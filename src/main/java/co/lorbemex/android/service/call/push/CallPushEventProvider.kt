/*
 * Exposes call push events; callPushEvents by default returns the same events flow.
 */
package co.lorbemex.android.service.call.push

import kotlinx.coroutines.flow.Flow

internal interface CallPushEventProvider {
    val events: Flow<CallPushEvent>

    val callPushEvents: Flow<CallPushEvent>
        get() = events
}
