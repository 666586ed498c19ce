/*
 * Dagger-generated factory with no dependencies that supplies the DurationProvider. create returns
 * one shared factory instance. Each get calls CardScanModule.Companion again and rejects a null
 * result, because this binding has no scope and no caching.
 */
package com.stripe.android.stripecardscan.di;

import com.stripe.android.core.utils.DurationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardScanModule_Companion_ProvideDurationProviderFactory implements Factory<DurationProvider> {
  @Override
  public DurationProvider get() {
    return provideDurationProvider();
  }

  public static CardScanModule_Companion_ProvideDurationProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DurationProvider provideDurationProvider() {
    return Preconditions.checkNotNullFromProvides(CardScanModule.Companion.provideDurationProvider());
  }

  /**
   * Lazy holder: INSTANCE is created the first time create touches this class. JVM class
   * initialization makes that creation thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CardScanModule_Companion_ProvideDurationProviderFactory INSTANCE = new CardScanModule_Companion_ProvideDurationProviderFactory();
  }
}
