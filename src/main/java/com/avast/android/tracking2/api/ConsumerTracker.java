package com.avast.android.tracking2.api;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for consumer trackers that want to participate in event collection.
 */
public interface ConsumerTracker<Event> extends Tracker<Event> {
  /**
   * Id of this tracker, the same kind of value Converter.getConsumerTrackerId returns.
   */
  @NotNull
  String getTrackerId();
}
