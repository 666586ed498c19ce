/*
 * Declares which concrete classes satisfy four interface types. Code asking for an Executor, exit
 * overlay provider, measurement manager or notification event listener receives the implementation
 * listed here. Installing this module also pulls in EventModule's bindings.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.CampaignExitOverlayProvider;
import com.avast.android.campaigns.CampaignsTrackingNotificationEventListener;
import com.avast.android.campaigns.internal.CampaignsCore;
import com.avast.android.campaigns.internal.event.di.EventModule;
import com.avast.android.campaigns.internal.executors.SequentialExecutor;
import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager;
import com.avast.android.campaigns.internal.measurement.DefaultCampaignMeasurementManager;
import com.avast.android.notifications.api.TrackingNotificationEventListener;

import dagger.Binds;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;

@dagger.Module(
    includes = EventModule.class
)
public interface BindingsModule {
  /**
   * Singleton scope means every Executor injection shares one SequentialExecutor instance; the
   * other three bindings carry no scope of their own here.
   */
  @Binds
  @Singleton
  @NotNull
  Executor bindExecutor(@NotNull SequentialExecutor impl);

  @Binds
  @NotNull
  CampaignExitOverlayProvider bindCampaignsCoreAsCampaignExitOverlayProvider(
      @NotNull CampaignsCore impl);

  @Binds
  @NotNull
  CampaignMeasurementManager bindCampaignMeasurementManager(
      @NotNull DefaultCampaignMeasurementManager impl);

  @Binds
  @NotNull
  TrackingNotificationEventListener bindTrackingNotificationEventListener(
      @NotNull CampaignsTrackingNotificationEventListener impl);
}
