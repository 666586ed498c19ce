package com.avast.android.tracking2.api;

/**
 * Interface for all trackers.
 */
public interface Tracker<Event> {
  /**
   * Accepts one event of the tracker's type; no nullness rule is declared.
   */
  void trackEvent(Event event);
}
