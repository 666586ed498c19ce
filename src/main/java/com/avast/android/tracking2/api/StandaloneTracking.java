package com.avast.android.tracking2.api;

/**
 * Interface for the Tracking object which can be used by client applications to track
 * tracking events. Tracking is connected with Converters that pass the events on.
 */
public interface StandaloneTracking<T extends Converter<?>> extends ConverterInitializer<T>, Tracker<DomainEvent> {
}
