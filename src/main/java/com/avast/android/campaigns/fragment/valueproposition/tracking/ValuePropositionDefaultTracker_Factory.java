/*
 * Supplies ValuePropositionDefaultTracker instances for Dagger injection. The factory holds a
 * provider of PurchaseTrackingFunnel, and get() passes the funnel to newInstance, so every get()
 * call constructs a new tracker.
 */
package com.avast.android.campaigns.fragment.valueproposition.tracking;

import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValuePropositionDefaultTracker_Factory implements Factory<ValuePropositionDefaultTracker> {
  private final Provider<PurchaseTrackingFunnel> purchaseFunnelProvider;

  public ValuePropositionDefaultTracker_Factory(
      Provider<PurchaseTrackingFunnel> purchaseFunnelProvider) {
    this.purchaseFunnelProvider = purchaseFunnelProvider;
  }

  @Override
  public ValuePropositionDefaultTracker get() {
    // The funnel is resolved here at each call rather than in the constructor, so each tracker
    // receives whatever instance the provider returns at that moment.
    return newInstance(purchaseFunnelProvider.get());
  }

  public static ValuePropositionDefaultTracker_Factory create(
      Provider<PurchaseTrackingFunnel> purchaseFunnelProvider) {
    return new ValuePropositionDefaultTracker_Factory(purchaseFunnelProvider);
  }

  /**
   * Builds a tracker directly from an already resolved funnel, without going through any provider.
   */
  public static ValuePropositionDefaultTracker newInstance(PurchaseTrackingFunnel purchaseFunnel) {
    return new ValuePropositionDefaultTracker(purchaseFunnel);
  }
}
