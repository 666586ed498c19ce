/*
 * Fronts the stored event queue: it persists events through StorageProvider and reports each newly
 * added one to LifecycleUrgentEventTracker. EventPopulator uses it to stamp incomplete events,
 * fill them with collected facts and check whether the first event is done.
 */
package com.lanretro.android.lifecycle;

import android.content.Context;

/**
 * This class holds the event queue and its operations.
 *
 * <p>Created from {@link Lifecycle} and {@link EventPopulator}.</p>
 */

final class EventQueue {

  private LifecycleUrgentEventTracker mLifecycleUrgentEventTracker;
  private StorageProvider mStorageProvider;

  EventQueue(Context context) {
    mLifecycleUrgentEventTracker = new LifecycleUrgentEventTracker(context);
    mStorageProvider = new StorageProvider(context);
  }

  /**
   * The insert must return a row id of 1 or more; anything lower counts as a failed insert and
   * throws before the tracker is touched. The tracker then gets a copy that carries the row id,
   * with no facts.
   */
  void addEvent(String eventName) {
    Event event = new Event(eventName, Event.EventStatus.INCOMPLETE);
    long rowIndex = mStorageProvider.insertEvent(event);
    if (rowIndex < 1) throw new IllegalStateException("Failed to add Event");

    event = new Event(rowIndex, eventName, null, Event.EventStatus.INCOMPLETE);
    mLifecycleUrgentEventTracker.setEvent(event);
    mLifecycleUrgentEventTracker.setEventTriggerTime();
  }

  boolean removeFirstEvent() {
    return mStorageProvider.deleteFirstEvent();
  }

  boolean isQueueEmpty() {
    return mStorageProvider.getEventCount() == 0;
  }

  Event getFirstEvent() {
    return mStorageProvider.getFirstEvent();
  }

  boolean hasIncompleteEvents() {
    return mStorageProvider.hasIncompleteEvents();
  }

  void stampEvents() {
    mStorageProvider.stampEvents();
  }

  /**
   * StorageProvider.isFirstEventPopulated decides what counts as complete here.
   */
  boolean isFirstEventComplete() {
    return mStorageProvider.isFirstEventPopulated();
  }

  void populateStampedEvents(Facts facts) {
    mStorageProvider.completeEvents(facts);
  }
}
