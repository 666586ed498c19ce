/*
 * Dagger-generated factory that builds a CampaignsTrackingNotificationEventListener from an
 * EventReporter provider. The create method wraps a provider. Each get call pulls a reporter from
 * that provider and passes it to newInstance, which calls the constructor, so every get call
 * yields a fresh listener.
 */
package com.avast.android.campaigns;

import com.avast.android.campaigns.internal.event.reporter.EventReporter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignsTrackingNotificationEventListener_Factory implements Factory<CampaignsTrackingNotificationEventListener> {
  private final Provider<EventReporter> eventReporterProvider;

  public CampaignsTrackingNotificationEventListener_Factory(
      Provider<EventReporter> eventReporterProvider) {
    this.eventReporterProvider = eventReporterProvider;
  }

  @Override
  public CampaignsTrackingNotificationEventListener get() {
    // The provider is queried on each call, and the reporter is not cached here.
    return newInstance(eventReporterProvider.get());
  }

  public static CampaignsTrackingNotificationEventListener_Factory create(
      Provider<EventReporter> eventReporterProvider) {
    return new CampaignsTrackingNotificationEventListener_Factory(eventReporterProvider);
  }

  public static CampaignsTrackingNotificationEventListener newInstance(
      EventReporter eventReporter) {
    return new CampaignsTrackingNotificationEventListener(eventReporter);
  }
}
