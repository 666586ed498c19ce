package com.avast.android.tracking2.api

/**
 * Interface for consumer trackers that want to participate in event collection.
 */
public interface ConsumerTracker<Event> : Tracker<Event> {
    /**
     * Id of this tracker, the same kind of value Converter.getConsumerTrackerId returns.
     */
    public val trackerId: String
}
