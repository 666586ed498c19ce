/*
 * Adapts ValuePropositionViewModel_Factory to the ValuePropositionViewModel.Factory interface.
 * Callers pass only the screen parameters, and the delegate fills in the injected tracker and
 * manager.
 */
package com.avast.android.campaigns.fragment.valueproposition.viewModel;

import com.avast.android.campaigns.CampaignScreenParameters;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@DaggerGenerated
public final class ValuePropositionViewModel_Factory_Impl implements ValuePropositionViewModel.Factory {
  private final ValuePropositionViewModel_Factory delegateFactory;

  /**
   * The constructor is package-private, so code outside this package obtains an adapter through
   * the static create methods.
   */
  ValuePropositionViewModel_Factory_Impl(ValuePropositionViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ValuePropositionViewModel create(CampaignScreenParameters screenParameters) {
    return delegateFactory.get(screenParameters);
  }

  /**
   * Wraps a single adapter in a provider that returns that same instance on every call. The two
   * static methods differ only in the provider type they return.
   */
  public static Provider<ValuePropositionViewModel.Factory> create(
      ValuePropositionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuePropositionViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ValuePropositionViewModel.Factory> createFactoryProvider(
      ValuePropositionViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ValuePropositionViewModel_Factory_Impl(delegateFactory));
  }
}
