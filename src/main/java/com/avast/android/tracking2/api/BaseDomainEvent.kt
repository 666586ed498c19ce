package com.avast.android.tracking2.api

/**
 * Base class for domain events implementing the basic `type` field.
 *
 * @see DomainEvent
 */
public abstract class BaseDomainEvent : DomainEvent {

    /**
     * This field is set to [EventType.ACTION] by default. Feel free to override it if the given event is built to
     * represent non-action domain events.
     */
    public override val type: EventType
        get() = EventType.ACTION

    /**
     * Sends this event to the given tracker and returns it as the specified [Event] type.
     */
    public inline fun <reified Event : BaseDomainEvent> trackTo(tracker: Tracker<in Event>): Event {
        // The cast drops the `in Event` bound so that `this` can be passed in. The Kotlin type
        // bound checks nothing at runtime.
        @Suppress("UNCHECKED_CAST")
        (tracker as Tracker<BaseDomainEvent>).trackEvent(this)
        // Event is reified, so this cast is checked. If `this` is not an Event, it throws
        // ClassCastException after the event has already been tracked.
        return this as Event
    }

    /**
     * Always returns `false`. This means that by default all events are buffered if the proxy tracker is not connected.
     * Override this field if you need the buffer to be bypassed.
     */
    public override val bypassProxyBuffer: Boolean
        get() = false

}
