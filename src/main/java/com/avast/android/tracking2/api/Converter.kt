package com.avast.android.tracking2.api

import kotlin.reflect.KClass

/**
 * Itself a domain-event tracker: it takes domain events in and passes converted ones to one
 * consumer tracker.
 */
public interface Converter<ConsumerEvent> : Tracker<DomainEvent> {

    /**
     * Class of the consumer tracker this converter feeds.
     */
    public val consumerTrackerClass: KClass<out Tracker<*>>

    public val consumerTrackerId: String

    /**
     * Converts the domain event into the event used by the consumer tracker.
     */
    public fun convertEvent(event: DomainEvent): ConsumerEvent?

    /**
     * Sets the tracker that will be used for passing converted domain events.
     */
    public fun registerConsumerTracker(consumerTracker: Tracker<in ConsumerEvent>)

    /**
     * Returns the set of domain event ids.
     */
    public val domainEventIds: Set<String>
}
