/*
 * Builds ValuePropositionViewModel instances. The caller supplies the screen parameters, and the
 * tracker and manager come from injected providers. This class does not implement the Factory
 * interface itself. ValuePropositionViewModel_Factory_Impl wraps it and forwards its create calls
 * to get.
 */
package com.avast.android.campaigns.fragment.valueproposition.viewModel;

import com.avast.android.campaigns.CampaignScreenParameters;
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionDefaultTracker;
import com.avast.android.campaigns.valueproposition.ValuePropositionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValuePropositionViewModel_Factory {
  private final Provider<ValuePropositionDefaultTracker> trackerProvider;

  private final Provider<ValuePropositionManager> valuePropositionManagerProvider;

  public ValuePropositionViewModel_Factory(
      Provider<ValuePropositionDefaultTracker> trackerProvider,
      Provider<ValuePropositionManager> valuePropositionManagerProvider) {
    this.trackerProvider = trackerProvider;
    this.valuePropositionManagerProvider = valuePropositionManagerProvider;
  }

  /**
   * Each call resolves both dependencies from their providers at that moment and pairs them with
   * the given parameters. Two calls with the same parameters therefore yield two separate view
   * models.
   */
  public ValuePropositionViewModel get(CampaignScreenParameters screenParameters) {
    return newInstance(screenParameters, trackerProvider.get(), valuePropositionManagerProvider.get());
  }

  /**
   * Only stores the two providers. Nothing is resolved from them until get is called.
   */
  public static ValuePropositionViewModel_Factory create(
      Provider<ValuePropositionDefaultTracker> trackerProvider,
      Provider<ValuePropositionManager> valuePropositionManagerProvider) {
    return new ValuePropositionViewModel_Factory(trackerProvider, valuePropositionManagerProvider);
  }

  /**
   * Constructs the view model from dependencies the caller has already resolved.
   */
  public static ValuePropositionViewModel newInstance(CampaignScreenParameters screenParameters,
      ValuePropositionDefaultTracker tracker,
      ValuePropositionManager valuePropositionManager) {
    return new ValuePropositionViewModel(screenParameters, tracker, valuePropositionManager);
  }
}
