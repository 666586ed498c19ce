package com.avast.android.tracking2.api

import com.avast.android.tracking2.logging.LH

/**
 * If you suspect you don't need the full flexibility of the [Converter] interface,
 * you can inherit this base class instead and implement the conversion easily.
 *
 * @see Converter
 */
public abstract class ConverterTemplate<ConsumerEvent : Any> : Converter<ConsumerEvent> {

    /**
     * registerConsumerTracker must run before the first trackEvent. Otherwise reading this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consumer: Tracker<in ConsumerEvent>

    /**
     * This flag is `false` by default, meaning the converted event is provided by a call to [convertEvent].
     *
     * If overridden to `true`, the event has to be generated with multiple calls to [convertEventToList].
     * However, this allows you to send 0 or more events into the consuming tracker in contrast with a single event
     * or 0 events only (using the [convertEvent] method).
     *
     * When some event's conversion should yield multiple events or no events at all,
     * it is therefore better to use this flag with [convertEventToList] even for the events whose conversion could be
     * handled with a single event.
     *
     * Filtering can be done even easier with [convertEvent], through the use of `null` values.
     */
    protected open val multipleConsumerEventsFlag: Boolean
        get() = false

    /**
     * Override this method and **override [multipleConsumerEventsFlag] to `true`** if you want to produce 0 or more
     * converted events for each domain event.
     *
     * @return 0 or more converted events to be sent further
     */
    protected open fun convertEventToList(event: DomainEvent): List<ConsumerEvent> {
        // With the flag set to true but this method not overridden, every event converts to
        // nothing and is dropped.
        return emptyList()
    }

    public override fun registerConsumerTracker(tracker: Tracker<in ConsumerEvent>) {
        // A later registration replaces the earlier consumer. Only one consumer receives events.
        consumer = tracker
    }

    public final override fun trackEvent(event: DomainEvent) {
        val converterId = javaClass.simpleName
        val converterDomainEventId = event.javaClass.simpleName

        // Unsupported ids fail with IllegalArgumentException before any conversion or forwarding
        // happens.
        require(event.id in domainEventIds) {
            "Event $converterDomainEventId with id ${event.id} is not supported by this ($converterId)converter. Supported events are $domainEventIds."
        }

        LH.event.v("Converter $converterId received event $converterDomainEventId (id: ${event.id}): $event")
        // Only one path runs per event. convertEvent is never called when the flag is true, and
        // convertEventToList is never called when it is false.
        if (multipleConsumerEventsFlag) {
            convertEventToList(event).forEach {
                consumer.trackEvent(it)
                LH.event.v("Converter $converterId forwarded converted event: $it")
            }
        } else {
            // A null result drops the event silently, with no log line.
            convertEvent(event)?.let {
                consumer.trackEvent(it)
                LH.event.v("Converter $converterId forwarded converted event: $it")
            }
        }
    }

}
