/*
 * Dagger factory that creates a RateMePrefs from a Context. Each get() call resolves the Context
 * provider once and builds a new RateMePrefs through newInstance. create makes a factory from a
 * provider, and newInstance builds the object from a Context without any provider.
 */
package com.weldera.memberapp.utility.marketing;

import android.content.Context;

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
public final class RateMePrefs_Factory implements Factory<RateMePrefs> {
  private final Provider<Context> contextProvider;

  public RateMePrefs_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RateMePrefs get() {
    return newInstance(contextProvider.get());
  }

  public static RateMePrefs_Factory create(Provider<Context> contextProvider) {
    return new RateMePrefs_Factory(contextProvider);
  }

  public static RateMePrefs newInstance(Context context) {
    return new RateMePrefs(context);
  }
}
