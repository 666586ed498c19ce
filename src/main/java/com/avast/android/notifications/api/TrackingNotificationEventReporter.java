/*
 * Lets callers register and unregister listeners that receive tracking notification events.
 */
package com.avast.android.notifications.api;

import org.jetbrains.annotations.NotNull;

public interface TrackingNotificationEventReporter {
  void addListener(@NotNull TrackingNotificationEventListener listener);

  void removeListener(@NotNull TrackingNotificationEventListener listener);
}
