/*
 * Dagger-generated factory for the AnalyticsRequestFactory that card scan analytics uses. It holds
 * providers for the Application and for a publishable-key function. On get it reads both,
 * delegates to CardScanModule.Companion, and rejects a null result. Its Singleton scope metadata
 * matches the DoubleCheck wrapper the component puts around it, so the first successful result is
 * reused for that component.
 */
package com.stripe.android.stripecardscan.di;

import android.app.Application;

import com.stripe.android.core.networking.AnalyticsRequestFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory implements Factory<AnalyticsRequestFactory> {
  private final Provider<Application> applicationProvider;

  /**
   * The key is passed as a function rather than a String value. This class only forwards the
   * function and never invokes it.
   */
  private final Provider<Function0<String>> publishableKeyProvider;

  public CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory(
      Provider<Application> applicationProvider,
      Provider<Function0<String>> publishableKeyProvider) {
    this.applicationProvider = applicationProvider;
    this.publishableKeyProvider = publishableKeyProvider;
  }

  @Override
  public AnalyticsRequestFactory get() {
    return provideAnalyticsRequestFactory$stripecardscan_release(applicationProvider.get(), publishableKeyProvider.get());
  }

  public static CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory create(
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<Function0<String>> publishableKeyProvider) {
    return new CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory(Providers.asDaggerProvider(applicationProvider), Providers.asDaggerProvider(publishableKeyProvider));
  }

  public static CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory create(
      Provider<Application> applicationProvider,
      Provider<Function0<String>> publishableKeyProvider) {
    return new CardScanModule_Companion_ProvideAnalyticsRequestFactory$stripecardscan_releaseFactory(applicationProvider, publishableKeyProvider);
  }

  /**
   * This static path is what get uses. checkNotNullFromProvides throws a NullPointerException if
   * the module method returns null, so null never enters the graph.
   */
  public static AnalyticsRequestFactory provideAnalyticsRequestFactory$stripecardscan_release(
      Application application, Function0<String> publishableKey) {
    return Preconditions.checkNotNullFromProvides(CardScanModule.Companion.provideAnalyticsRequestFactory$stripecardscan_release(application, publishableKey));
  }
}
