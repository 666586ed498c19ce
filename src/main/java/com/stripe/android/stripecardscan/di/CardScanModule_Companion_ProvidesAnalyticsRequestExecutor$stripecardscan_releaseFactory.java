/*
 * Dagger-generated factory that exposes a DefaultAnalyticsRequestExecutor as the
 * AnalyticsRequestExecutor interface by passing it through CardScanModule.Companion. The executor
 * provider it wraps is unscoped in the component. This factory, however, is wrapped in DoubleCheck
 * there, so the first successful executor is shared by every consumer in that component.
 */
package com.stripe.android.stripecardscan.di;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory implements Factory<AnalyticsRequestExecutor> {
  private final Provider<DefaultAnalyticsRequestExecutor> executorProvider;

  public CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory(
      Provider<DefaultAnalyticsRequestExecutor> executorProvider) {
    this.executorProvider = executorProvider;
  }

  @Override
  public AnalyticsRequestExecutor get() {
    // In the component, each get on executorProvider builds a new DefaultAnalyticsRequestExecutor
    // from the logger and work-context providers, and both of those are DoubleCheck-wrapped.
    return providesAnalyticsRequestExecutor$stripecardscan_release(executorProvider.get());
  }

  public static CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory create(
      javax.inject.Provider<DefaultAnalyticsRequestExecutor> executorProvider) {
    return new CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory(Providers.asDaggerProvider(executorProvider));
  }

  public static CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory create(
      Provider<DefaultAnalyticsRequestExecutor> executorProvider) {
    return new CardScanModule_Companion_ProvidesAnalyticsRequestExecutor$stripecardscan_releaseFactory(executorProvider);
  }

  public static AnalyticsRequestExecutor providesAnalyticsRequestExecutor$stripecardscan_release(
      DefaultAnalyticsRequestExecutor executor) {
    // A null result from the module throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(CardScanModule.Companion.providesAnalyticsRequestExecutor$stripecardscan_release(executor));
  }
}
