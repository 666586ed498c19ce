/*
 * Dagger-generated factory that turns a Boolean logging flag into a Logger by calling
 * CardScanModule.Companion.provideLogger. The flag is read from its provider on every get. In the
 * component, that provider is the enable-logging factory and this factory is wrapped in
 * DoubleCheck, so the logger is built once per component.
 */
package com.stripe.android.stripecardscan.di;

import com.stripe.android.core.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CardScanModule_Companion_ProvideLoggerFactory implements Factory<Logger> {
  private final Provider<Boolean> enableLoggingProvider;

  public CardScanModule_Companion_ProvideLoggerFactory(Provider<Boolean> enableLoggingProvider) {
    this.enableLoggingProvider = enableLoggingProvider;
  }

  @Override
  public Logger get() {
    // The provider yields a boxed Boolean, which is unboxed into the primitive parameter of
    // provideLogger. A null flag would therefore throw a NullPointerException at this call.
    return provideLogger(enableLoggingProvider.get());
  }

  public static CardScanModule_Companion_ProvideLoggerFactory create(
      javax.inject.Provider<Boolean> enableLoggingProvider) {
    return new CardScanModule_Companion_ProvideLoggerFactory(Providers.asDaggerProvider(enableLoggingProvider));
  }

  public static CardScanModule_Companion_ProvideLoggerFactory create(
      Provider<Boolean> enableLoggingProvider) {
    return new CardScanModule_Companion_ProvideLoggerFactory(enableLoggingProvider);
  }

  public static Logger provideLogger(boolean enableLogging) {
    return Preconditions.checkNotNullFromProvides(CardScanModule.Companion.provideLogger(enableLogging));
  }
}
