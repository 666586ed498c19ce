/*
 * Builds HtmlCampaignMessagingTracker objects from seven dependencies held as providers plus three
 * values passed on each call. The constructor and create only store the providers. get resolves
 * each provider and hands all ten values to newInstance, the one place here that calls the tracker
 * constructor. The class implements no Factory interface and its only get takes three arguments,
 * so every tracker needs screen theme data, a campaign and parameters. Each get call builds a new
 * tracker.
 */
package com.avast.android.campaigns.fragment.html.viewModel;

import androidx.lifecycle.LiveData;

import com.avast.android.campaigns.CampaignExitOverlayProvider;
import com.avast.android.campaigns.TypedScreenRequestKeyResult;
import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager;
import com.avast.android.campaigns.internal.offers.CachedGoogleSubscriptionOffersRepository;
import com.avast.android.campaigns.model.Campaign;
import com.avast.android.campaigns.tracking.ExperimentationEventFactory;
import com.avast.android.purchaseflow.tracking.data.ScreenTheme;
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel;
import com.avast.android.tracking2.api.DomainEvent;
import com.avast.android.tracking2.api.Tracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.channels.Channel;

/**
 * Assisted factory: the screen theme data, campaign and parameters come from the fragment, the
 * rest from the graph.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HtmlCampaignMessagingTracker_Factory {
  /**
   * Each of the seven providers is asked again on every get call. Whether two trackers share a
   * dependency therefore depends on that provider's own scoping, not on this class.
   */
  private final Provider<PurchaseTrackingFunnel> trackingFunnelProvider;

  private final Provider<Tracker<DomainEvent>> trackerProvider;

  private final Provider<ExperimentationEventFactory> experimentationEventFactoryProvider;

  private final Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider;

  private final Provider<CachedGoogleSubscriptionOffersRepository> googleSubscriptionOffersRepositoryProvider;

  /**
   * The tracker receives whichever channel the provider returns at get time; this class neither
   * creates nor closes channels.
   */
  private final Provider<Channel<TypedScreenRequestKeyResult>> channelProvider;

  private final Provider<CampaignExitOverlayProvider> exitOverlayProvider;

  /**
   * Stores the providers without calling them, so building the factory does not build any
   * dependency.
   */
  public HtmlCampaignMessagingTracker_Factory(Provider<PurchaseTrackingFunnel> trackingFunnelProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<ExperimentationEventFactory> experimentationEventFactoryProvider,
      Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider,
      Provider<CachedGoogleSubscriptionOffersRepository> googleSubscriptionOffersRepositoryProvider,
      Provider<Channel<TypedScreenRequestKeyResult>> channelProvider,
      Provider<CampaignExitOverlayProvider> exitOverlayProvider) {
    this.trackingFunnelProvider = trackingFunnelProvider;
    this.trackerProvider = trackerProvider;
    this.experimentationEventFactoryProvider = experimentationEventFactoryProvider;
    this.campaignMeasurementManagerProvider = campaignMeasurementManagerProvider;
    this.googleSubscriptionOffersRepositoryProvider = googleSubscriptionOffersRepositoryProvider;
    this.channelProvider = channelProvider;
    this.exitOverlayProvider = exitOverlayProvider;
  }

  /**
   * Resolves the providers in field order, then passes screenThemeData, campaign and parameters
   * through unchanged. If a provider throws, no tracker is built.
   */
  public HtmlCampaignMessagingTracker get(LiveData<ScreenTheme> screenThemeData, Campaign campaign,
      HtmlCampaignMessagingTracker.Parameters parameters) {
    return newInstance(trackingFunnelProvider.get(), trackerProvider.get(), experimentationEventFactoryProvider.get(),
        campaignMeasurementManagerProvider.get(), googleSubscriptionOffersRepositoryProvider.get(), channelProvider.get(),
        exitOverlayProvider.get(), screenThemeData, campaign, parameters);
  }

  /**
   * Forwards to the constructor with no caching, so each call yields a separate factory.
   */
  public static HtmlCampaignMessagingTracker_Factory create(Provider<PurchaseTrackingFunnel> trackingFunnelProvider,
      Provider<Tracker<DomainEvent>> trackerProvider,
      Provider<ExperimentationEventFactory> experimentationEventFactoryProvider,
      Provider<CampaignMeasurementManager> campaignMeasurementManagerProvider,
      Provider<CachedGoogleSubscriptionOffersRepository> googleSubscriptionOffersRepositoryProvider,
      Provider<Channel<TypedScreenRequestKeyResult>> channelProvider,
      Provider<CampaignExitOverlayProvider> exitOverlayProvider) {
    return new HtmlCampaignMessagingTracker_Factory(trackingFunnelProvider, trackerProvider, experimentationEventFactoryProvider,
        campaignMeasurementManagerProvider, googleSubscriptionOffersRepositoryProvider, channelProvider, exitOverlayProvider);
  }

  /**
   * Takes ready instances and resolves nothing, so a tracker can be built without any providers.
   * Its parameter order, graph dependencies first and the three per-screen values last, must match
   * the tracker constructor.
   */
  public static HtmlCampaignMessagingTracker newInstance(PurchaseTrackingFunnel trackingFunnel,
      Tracker<DomainEvent> tracker, ExperimentationEventFactory experimentationEventFactory,
      CampaignMeasurementManager campaignMeasurementManager,
      CachedGoogleSubscriptionOffersRepository googleSubscriptionOffersRepository,
      Channel<TypedScreenRequestKeyResult> channel, CampaignExitOverlayProvider exitOverlayProvider,
      LiveData<ScreenTheme> screenThemeData, Campaign campaign,
      HtmlCampaignMessagingTracker.Parameters parameters) {
    return new HtmlCampaignMessagingTracker(trackingFunnel, tracker, experimentationEventFactory, campaignMeasurementManager,
        googleSubscriptionOffersRepository, channel, exitOverlayProvider, screenThemeData, campaign, parameters);
  }
}
