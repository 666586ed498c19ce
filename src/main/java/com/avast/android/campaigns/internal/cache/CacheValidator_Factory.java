/*
 * Dagger factory that builds a CacheValidator from a single CacheValidityResolver provider. get()
 * resolves that provider and delegates to newInstance, which calls the constructor.
 */
package com.avast.android.campaigns.internal.cache;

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
public final class CacheValidator_Factory implements Factory<CacheValidator> {
  private final Provider<CacheValidityResolver> cacheValidityResolverProvider;

  public CacheValidator_Factory(Provider<CacheValidityResolver> cacheValidityResolverProvider) {
    this.cacheValidityResolverProvider = cacheValidityResolverProvider;
  }

  @Override
  public CacheValidator get() {
    // The resolver is fetched on every call, and nothing here caches either the resolver or the
    // validator, so each call yields a new CacheValidator.
    return newInstance(cacheValidityResolverProvider.get());
  }

  public static CacheValidator_Factory create(
      Provider<CacheValidityResolver> cacheValidityResolverProvider) {
    return new CacheValidator_Factory(cacheValidityResolverProvider);
  }

  public static CacheValidator newInstance(CacheValidityResolver cacheValidityResolver) {
    return new CacheValidator(cacheValidityResolver);
  }
}
