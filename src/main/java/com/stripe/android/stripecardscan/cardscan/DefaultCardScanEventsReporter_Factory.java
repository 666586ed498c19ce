/*
 * Dagger-generated factory that builds a DefaultCardScanEventsReporter from four providers:
 * analytics request executor, analytics request factory, duration and scan configuration. The
 * providers are stored at construction and are only read when get runs. Each get call asks every
 * provider once and passes the four values to newInstance, which calls the constructor. Any
 * sharing of results depends on the providers passed in, because this factory caches nothing.
 */
package com.stripe.android.stripecardscan.cardscan;

import com.stripe.android.core.networking.AnalyticsRequestExecutor;
import com.stripe.android.core.networking.AnalyticsRequestFactory;
import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultCardScanEventsReporter_Factory implements Factory<DefaultCardScanEventsReporter> {
  private final Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider;

  private final Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider;

  private final Provider<DurationProvider> durationProvider;

  /**
   * In the component this is an InstanceFactory around the configuration bound on the builder, so
   * every get returns that same object.
   */
  private final Provider<CardScanConfiguration> cardScanConfigurationProvider;

  public DefaultCardScanEventsReporter_Factory(
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<DurationProvider> durationProvider,
      Provider<CardScanConfiguration> cardScanConfigurationProvider) {
    this.analyticsRequestExecutorProvider = analyticsRequestExecutorProvider;
    this.analyticsRequestFactoryProvider = analyticsRequestFactoryProvider;
    this.durationProvider = durationProvider;
    this.cardScanConfigurationProvider = cardScanConfigurationProvider;
  }

  @Override
  public DefaultCardScanEventsReporter get() {
    // Arguments are fetched in constructor parameter order. An exception from any provider
    // propagates out of get before a reporter is constructed.
    return newInstance(analyticsRequestExecutorProvider.get(), analyticsRequestFactoryProvider.get(), durationProvider.get(), cardScanConfigurationProvider.get());
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider and
   * then reaches the same constructor as the overload below.
   */
  public static DefaultCardScanEventsReporter_Factory create(
      javax.inject.Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      javax.inject.Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      javax.inject.Provider<DurationProvider> durationProvider,
      javax.inject.Provider<CardScanConfiguration> cardScanConfigurationProvider) {
    return new DefaultCardScanEventsReporter_Factory(Providers.asDaggerProvider(analyticsRequestExecutorProvider), Providers.asDaggerProvider(analyticsRequestFactoryProvider), Providers.asDaggerProvider(durationProvider), Providers.asDaggerProvider(cardScanConfigurationProvider));
  }

  public static DefaultCardScanEventsReporter_Factory create(
      Provider<AnalyticsRequestExecutor> analyticsRequestExecutorProvider,
      Provider<AnalyticsRequestFactory> analyticsRequestFactoryProvider,
      Provider<DurationProvider> durationProvider,
      Provider<CardScanConfiguration> cardScanConfigurationProvider) {
    return new DefaultCardScanEventsReporter_Factory(analyticsRequestExecutorProvider, analyticsRequestFactoryProvider, durationProvider, cardScanConfigurationProvider);
  }

  /**
   * Static entry point that bypasses the providers, so callers can supply dependencies that are
   * already built. get delegates here.
   */
  public static DefaultCardScanEventsReporter newInstance(
      AnalyticsRequestExecutor analyticsRequestExecutor,
      AnalyticsRequestFactory analyticsRequestFactory, DurationProvider durationProvider,
      CardScanConfiguration cardScanConfiguration) {
    return new DefaultCardScanEventsReporter(analyticsRequestExecutor, analyticsRequestFactory, durationProvider, cardScanConfiguration);
  }
}
