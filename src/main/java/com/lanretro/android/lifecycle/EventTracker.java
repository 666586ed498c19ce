package com.lanretro.android.lifecycle;

/**
 *
 * Event tracker would record the presence of an Event.
 *
 */

interface EventTracker {

  /**
   * @return System time in milliseconds
   */
  long getEventTriggerTime();

  /**
   * <p>Reset the event time to -1L, which represents unavailability of an event.
   * It will be cleared from the storage. </p>
   */
  void resetEventTriggerTime();

  /**
   * <p>Recording the Event trigger Time. The recorded value will be updated to a
   * trigger time only if an event is not requested</p>
   */
  void setEventTriggerTime();

}
