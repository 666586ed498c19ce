package com.avast.android.tracking2

import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import kotlinx.coroutines.CoroutineScope

/**
 * Blocks a tracker from forwarding events to a wrapped tracker.
 * Events can be released in batches, wrapped tracker will then receive all the events in the same order as they were received.
 * Version of [BlockingBufferTracker] which blocks only its input.
 */
public class InputBlockingBufferTracker(
    wrappedTracker: Tracker<in DomainEvent>,
    scope: CoroutineScope = libraryCoroutineScope,
    isBlockingInitial: Boolean = true
) : BlockingBufferTrackerBase(wrappedTracker, scope, isBlockingInitial) {

    override fun trackEvent(event: DomainEvent) {
        // Bypassing events reach the wrapped tracker at once on the calling thread, so they can
        // arrive ahead of events still buffered.
        if (event.bypassProxyBuffer) {
            wrappedTracker.trackEvent(event)
        } else {
            super.trackEvent(event)
        }
    }
}
