/*
 * Implements the view model's tracker factory interface by forwarding invoke to
 * HtmlCampaignMessagingTracker_Factory.get with the same three arguments. createFactoryProvider
 * wraps one Impl in an InstanceFactory, so each request for the factory interface returns that
 * same wrapper, while each invoke still builds a new tracker.
 */
package com.avast.android.campaigns.fragment.html.viewModel;

import androidx.lifecycle.LiveData;

import com.avast.android.campaigns.model.Campaign;
import com.avast.android.purchaseflow.tracking.data.ScreenTheme;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

@DaggerGenerated
public final class HtmlCampaignViewModel_HtmlCampaignFragmentTrackerFactory_Impl implements HtmlCampaignViewModel.HtmlCampaignFragmentTrackerFactory {
  private final HtmlCampaignMessagingTracker_Factory delegateFactory;

  /**
   * Package-private; outside code obtains instances through createFactoryProvider.
   */
  HtmlCampaignViewModel_HtmlCampaignFragmentTrackerFactory_Impl(HtmlCampaignMessagingTracker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HtmlCampaignMessagingTracker invoke(LiveData<ScreenTheme> screenThemeData, Campaign campaign,
      HtmlCampaignMessagingTracker.Parameters parameters) {
    return delegateFactory.get(screenThemeData, campaign, parameters);
  }

  public static dagger.internal.Provider<HtmlCampaignViewModel.HtmlCampaignFragmentTrackerFactory> createFactoryProvider(
      HtmlCampaignMessagingTracker_Factory delegateFactory) {
    return InstanceFactory.create(new HtmlCampaignViewModel_HtmlCampaignFragmentTrackerFactory_Impl(delegateFactory));
  }
}
