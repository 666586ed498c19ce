package com.avast.android.notifications.api;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the tracking notification manager, the event reporter and setup state.
 */
public interface NotificationsInitializer {
  @NotNull
  TrackingNotificationManager getTrackingNotificationManager();

  @NotNull
  TrackingNotificationEventReporter getTrackingNotificationEventReporter();

  void initialize(@NotNull NotificationsConfig config);

  boolean isInitialized();
}
