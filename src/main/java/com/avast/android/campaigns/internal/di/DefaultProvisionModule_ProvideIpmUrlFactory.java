/*
 * Supplies a String under a javax.inject.Named qualifier by passing the Settings from its provider
 * to DefaultProvisionModule.provideIpmUrl. The scope metadata is empty, so the binding is
 * unscoped, and every get() fetches Settings again and recomputes the value.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.persistence.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DefaultProvisionModule_ProvideIpmUrlFactory implements Factory<String> {
  private final Provider<Settings> settingsProvider;

  public DefaultProvisionModule_ProvideIpmUrlFactory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public String get() {
    return provideIpmUrl(settingsProvider.get());
  }

  public static DefaultProvisionModule_ProvideIpmUrlFactory create(
      Provider<Settings> settingsProvider) {
    return new DefaultProvisionModule_ProvideIpmUrlFactory(settingsProvider);
  }

  public static String provideIpmUrl(Settings settings) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null.
    // A missing value therefore fails at injection time instead of travelling on as null.
    return Preconditions.checkNotNullFromProvides(DefaultProvisionModule.INSTANCE.provideIpmUrl(settings));
  }
}
