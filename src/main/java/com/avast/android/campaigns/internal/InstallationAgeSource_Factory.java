/*
 * Dagger factory that builds an InstallationAgeSource from a single Context; each get() resolves
 * the context provider and constructs a new source.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope: the binding is unscoped, so each injection site gets its own InstallationAgeSource.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
})
public final class InstallationAgeSource_Factory implements Factory<InstallationAgeSource> {
  private final Provider<Context> contextProvider;

  public InstallationAgeSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallationAgeSource get() {
    return newInstance(contextProvider.get());
  }

  public static InstallationAgeSource_Factory create(Provider<Context> contextProvider) {
    return new InstallationAgeSource_Factory(contextProvider);
  }

  // Static path for callers that already hold a Context; no provider is involved.
  public static InstallationAgeSource newInstance(Context context) {
    return new InstallationAgeSource(context);
  }
}
