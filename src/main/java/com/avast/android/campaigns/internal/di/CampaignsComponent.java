/*
 * Lists the objects that callers can fetch directly from the dependency graph: core services,
 * database, settings, background work, event reporting, constraint resolvers and view model
 * factories. Each method takes no arguments, so every dependency of a returned object must already
 * be resolvable inside the graph.
 */
package com.avast.android.campaigns.internal.di;

import androidx.annotation.NonNull;

import com.avast.android.campaigns.campaigns.CampaignsManager;
import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.constraints.resolvers.ConstraintResolver;
import com.avast.android.campaigns.db.CampaignsDatabase;
import com.avast.android.campaigns.fragment.html.viewModel.HtmlCampaignViewModel;
import com.avast.android.campaigns.fragment.html.viewModel.HtmlMessagingWebViewReloader;
import com.avast.android.campaigns.fragment.valueproposition.viewModel.ValuePropositionViewModel;
import com.avast.android.campaigns.internal.CampaignsCore;
import com.avast.android.campaigns.internal.event.data.EventRepository;
import com.avast.android.campaigns.internal.event.reporter.EventReporter;
import com.avast.android.campaigns.scheduling.work.NotificationWork;
import com.avast.android.campaigns.scheduling.work.ResourcesDownloadWork;

import java.util.Map;

public interface CampaignsComponent {
  /**
   * Returns the factory used to create ProviderSubcomponent instances.
   */
  ProviderSubcomponent.Factory providerSubcomponentFactory();

  CampaignsCore provideCampaignsCore();

  CampaignsDatabase provideCampaignsDatabase();

  CampaignsManager provideCampaignsManager();

  Settings provideSettings();

  /**
   * Marked non-null, so callers may use the returned NotificationWork without a null check.
   */
  @NonNull
  NotificationWork provideNotificationWork();

  ResourcesDownloadWork provideResourcesDownloadWork();

  EventReporter provideCampaignEventReporter();

  EventRepository provideEventRepository();

  /**
   * Resolvers are keyed by String, and looking up a key that has no entry yields null from the
   * map.
   */
  Map<String, ConstraintResolver<?>> provideConstraintResolvers();

  HtmlMessagingWebViewReloader provideWebViewReloader();

  HtmlCampaignViewModel.HtmlCampaignFragmentTrackerFactory provideHtmlCampaignViewModelFactory();

  ValuePropositionViewModel.Factory provideValuePropositionViewModelFactory();
}
