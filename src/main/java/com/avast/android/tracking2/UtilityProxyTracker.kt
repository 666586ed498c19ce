package com.avast.android.tracking2

import com.avast.android.logging.Alf
import com.avast.android.tracking2.api.Tracker
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * A Tracker providing optional features for debugging and
 * development by dispatching events elsewhere.
 *
 * @param targetTracker Tracker receiving the events.
 * @param isCollectingEvents Collect received events.
 * @param isLoggingEvents Log received events.
 * @param onTrackEvent Callback for every received event.
 * @param logTag Custom tag for the logger.
 */
public open class UtilityProxyTracker<Event : Any>(
    targetTracker: Tracker<in Event>,
    protected val isCollectingEvents: Boolean = false,
    protected val isLoggingEvents: Boolean = false,
    protected val onTrackEvent: ((event: Event) -> Unit)? = null,
    logTag: String = "UtilityProxyTracker"
) : Tracker<Event> {

    protected val targetTracker: Tracker<Event> = targetTracker as Tracker<Event>
    /**
     * Lazy, so no queue is created unless collecting is on; a concurrent queue lets events arrive
     * from several threads.
     */
    protected open val mutableCollection: MutableCollection<Event> by lazy { ConcurrentLinkedQueue() }
    protected open val log by lazy { Alf(logTag) }

    override fun trackEvent(event: Event) {
        // The callback, logging and collecting run before forwarding, so an exception in any of
        // them keeps the event from the target tracker.
        onTrackEvent?.invoke(event)
        logEvent(event)
        collectEvent(event)
        targetTracker.trackEvent(event)
    }

    /**
     * If log is enabled, logging a received event to [log].
     *
     * @param event Event to log.
     */
    protected open fun logEvent(event: Event) {
        if (isLoggingEvents) {
            log.v("Received event: $event")
        }
    }

    /**
     * If collection is enabled, collecting the received event to [mutableCollection].
     *
     * @param event Event to collect.
     */
    protected open fun collectEvent(event: Event) {
        if (isCollectingEvents) {
            mutableCollection += event
        }
    }

    /**
     * All collected events since the start of this tracker or the last time it was cleared.
     */
    open val list: List<Event>
        get() = takeIf { isCollectingEvents }?.run { mutableCollection.toList() } ?: listOf()

    /**
     * Removes all collected events.
     */
    open fun clearCollection() {
        // With collecting off the lazy queue is never touched, so clearing creates nothing.
        if (isCollectingEvents) {
            mutableCollection.clear()
        }
    }
}
