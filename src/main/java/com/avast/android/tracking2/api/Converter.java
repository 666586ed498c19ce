package com.avast.android.tracking2.api;

import java.util.Set;

import kotlin.reflect.KClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Itself a domain-event tracker: it takes domain events in and passes converted ones to one
 * consumer tracker.
 */
public interface Converter<ConsumerEvent> extends Tracker<DomainEvent> {

    /**
     * Class of the consumer tracker this converter feeds.
     */
    @NotNull
    KClass<? extends Tracker<?>> getConsumerTrackerClass();

    @NotNull
    String getConsumerTrackerId();

    /**
     * Converts the domain event into the event used by the consumer tracker.
     */
    @Nullable
    ConsumerEvent convertEvent(@NotNull DomainEvent event);

    /**
     * Sets the tracker that will be used for passing converted domain events.
     */
    void registerConsumerTracker(@NotNull Tracker<? super ConsumerEvent> consumerTracker);

    /**
     * Returns the set of domain event ids.
     */
    @NotNull
    Set<String> getDomainEventIds();
}
