/*
 * Defines a callback for notification tracking events, carrying the tracking info, the
 * notification id, an action string and an optional extra. The action values are declared twice,
 * once on the interface and once on its Companion holder, with identical text.
 */
package com.avast.android.notifications.api;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface TrackingNotificationEventListener {
  @NotNull
  String ACTION_SHOWN = "shown";
  @NotNull
  String ACTION_TAPPED = "tapped";
  @NotNull
  String ACTION_DISMISSED = "dismissed";
  @NotNull
  String ACTION_SHOW_DISABLED = "show_disabled";
  @NotNull
  String ACTION_SHOW_CHANNEL_DISABLED = "show_channel_disabled";
  /**
   * The single shared Companion instance, created once in Companion's static initializer.
   */
  @NotNull
  Companion Companion_2 = Companion.$$INSTANCE;

  void onTrackingNotificationEvent(@NotNull TrackingInfo trackingInfo, @NotNull String notificationId, @NotNull String action, @Nullable String extra);

  final class Companion {
    @NotNull
    public static final String ACTION_SHOWN = "shown";
    @NotNull
    public static final String ACTION_TAPPED = "tapped";
    @NotNull
    public static final String ACTION_DISMISSED = "dismissed";
    @NotNull
    public static final String ACTION_SHOW_DISABLED = "show_disabled";
    @NotNull
    public static final String ACTION_SHOW_CHANNEL_DISABLED = "show_channel_disabled";
    static final Companion $$INSTANCE;

    private Companion() {
    }

    static {
      Companion instance = new Companion();
      $$INSTANCE = instance;
    }
  }
}
