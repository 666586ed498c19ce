/*
 * Dagger factory for CacheValidityResolver, which needs a ClientParamsHelper and the persisted
 * Settings. create stores both providers, get() resolves them, and newInstance passes them to the
 * constructor in that order.
 */
package com.avast.android.campaigns.internal.cache;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.internal.http.ClientParamsHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CacheValidityResolver_Factory implements Factory<CacheValidityResolver> {
  private final Provider<ClientParamsHelper> clientParamsHelperProvider;

  private final Provider<Settings> settingsProvider;

  public CacheValidityResolver_Factory(Provider<ClientParamsHelper> clientParamsHelperProvider,
      Provider<Settings> settingsProvider) {
    this.clientParamsHelperProvider = clientParamsHelperProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CacheValidityResolver get() {
    // By Java's left-to-right argument order, the helper is resolved before the settings. No scope
    // is recorded, so each call builds a separate resolver.
    return newInstance(clientParamsHelperProvider.get(), settingsProvider.get());
  }

  public static CacheValidityResolver_Factory create(
      Provider<ClientParamsHelper> clientParamsHelperProvider,
      Provider<Settings> settingsProvider) {
    return new CacheValidityResolver_Factory(clientParamsHelperProvider, settingsProvider);
  }

  public static CacheValidityResolver newInstance(ClientParamsHelper clientParamsHelper,
      Settings settings) {
    // Static, so a caller that already holds both instances can build the resolver without
    // wrapping them in providers.
    return new CacheValidityResolver(clientParamsHelper, settings);
  }
}
