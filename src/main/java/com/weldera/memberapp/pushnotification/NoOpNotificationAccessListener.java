/*
 * Implements the notification listener callbacks with empty bodies. Plugging it into
 * NotificationService turns every event into a no-op, from posted and removed notifications to
 * channel, hint and filter changes. No method reads its arguments, so null service, notification
 * or channel values are accepted without any effect.
 */
package com.weldera.memberapp.pushnotification;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.UserHandle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import androidx.compose.runtime.internal.StabilityInferred;

import com.pritario.notification.NotificationService;

import org.jetbrains.annotations.Nullable;

/**
 * No-op NotificationListener implementation.
 */
@StabilityInferred(parameters = 1)
public final class NoOpNotificationAccessListener implements NotificationService.NotificationListener {
  /**
   * Stability flag read alongside the StabilityInferred annotation. The class keeps no state, so
   * it has nothing mutable to report.
   */
  public static final int $stable = 0;

  /**
   * Receives the owning service but keeps no reference to it, so onDestroy has nothing to release.
   */
  @Override
  public void onCreate(@Nullable NotificationService service) {
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public void onNotificationPosted(@Nullable StatusBarNotification sbn) {
  }

  @Override
  public void onNotificationRemoved(@Nullable StatusBarNotification sbn) {
  }

  @Override
  public void onNotificationRankingUpdate(@Nullable NotificationListenerService.RankingMap rankingMap) {
  }

  @Override
  public void onNotificationChannelModified(@Nullable String pkg, @Nullable UserHandle user,
      @Nullable NotificationChannel channel, int modificationType) {
  }

  @Override
  public void onNotificationChannelGroupModified(@Nullable String pkg, @Nullable UserHandle user,
      @Nullable NotificationChannelGroup group, int modificationType) {
  }

  @Override
  public void onListenerConnected() {
  }

  @Override
  public void onListenerDisconnected() {
  }

  @Override
  public void onListenerHintsChanged(int hints) {
  }

  @Override
  public void onInterruptionFilterChanged(int interruptionFilter) {
  }
}
