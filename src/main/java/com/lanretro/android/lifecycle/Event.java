/*
 * Wraps one queued event as plain data: its name, status, fact map and database row id. EventQueue
 * first builds an INCOMPLETE event to insert, then builds a second one that carries the row id the
 * insert returned. The status can be INCOMPLETE, STAMPED or COMPLETE.
 */
package com.lanretro.android.lifecycle;

import androidx.annotation.VisibleForTesting;

import java.util.Map;

/**
 * Event Wrapper with details.
 */

final class Event {
  private String mEventName;
  private Map<String, String> mFacts;
  private EventStatus mEventStatus;
  private long mEventId;

  /**
   * Events built here have row id 0 and an empty fact map until the four-argument constructor sets
   * them.
   */
  Event(String eventName, Event.EventStatus status) {
    this.mEventName = eventName;
    this.mFacts = new Facts();
    this.mEventStatus = status;
  }

  Event(long eventId, String eventName, Map<String, String> facts, Event.EventStatus status) {
    this(eventName, status);
    this.mEventId = eventId;
    // A null fact map keeps the empty one from the chained constructor, so a fresh event has a
    // non-null fact map.
    if (facts != null) {
      mFacts = facts;
    }
  }

  EventStatus getEventStatus() {
    return mEventStatus;
  }

  Map<String, String> getEventFacts() {
    return mFacts;
  }

  long getEventRowIndex() {
    return mEventId;
  }

  String getEventName() {
    return mEventName;
  }

  @VisibleForTesting
  void setEventFacts(Map<String, String> facts) {
    this.mFacts = facts;
  }

  @VisibleForTesting
  boolean isComplete() {
    // Compares the status strings ignoring case rather than the enum constants.
    return EventStatus.COMPLETE.toString().equalsIgnoreCase(mEventStatus.toString());
  }

  @VisibleForTesting
  boolean isStamped() {
    return EventStatus.STAMPED.toString().equalsIgnoreCase(mEventStatus.toString());
  }

  enum EventStatus {
    INCOMPLETE("INCOMPLETE"),
    STAMPED("STAMPED"),
    COMPLETE("COMPLETE");

    private final String mType;

    EventStatus(String type) {
      this.mType = type;
    }

    @Override
    public String toString() {
      return this.mType;
    }
  }
}
