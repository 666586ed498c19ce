/*
 * Dagger-generated factory that supplies the publishable key as a Function0<String>, derived from
 * the Application by CardScanModule.Companion. It is unscoped, so every get calls the module
 * again. Its only consumer in the component is the analytics request factory, which is
 * DoubleCheck-wrapped, so it is read once there after the first successful build.
 */
package com.stripe.android.stripecardscan.di;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function0;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CardScanModule_Companion_ProvidePublishableKeyFactory implements Factory<Function0<String>> {
  private final Provider<Application> applicationProvider;

  public CardScanModule_Companion_ProvidePublishableKeyFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Function0<String> get() {
    return providePublishableKey(applicationProvider.get());
  }

  public static CardScanModule_Companion_ProvidePublishableKeyFactory create(
      javax.inject.Provider<Application> applicationProvider) {
    return new CardScanModule_Companion_ProvidePublishableKeyFactory(Providers.asDaggerProvider(applicationProvider));
  }

  public static CardScanModule_Companion_ProvidePublishableKeyFactory create(
      Provider<Application> applicationProvider) {
    return new CardScanModule_Companion_ProvidePublishableKeyFactory(applicationProvider);
  }

  /**
   * Only the function object is null-checked here. The string it returns is not examined.
   */
  public static Function0<String> providePublishableKey(Application application) {
    return Preconditions.checkNotNullFromProvides(CardScanModule.Companion.providePublishableKey(application));
  }
}
