/*
 * Provides InstallAppResolver instances built around an Android Context obtained from the stored
 * provider when get runs.
 */
package com.avast.android.campaigns.constraints.resolvers;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InstallAppResolver_Factory implements Factory<InstallAppResolver> {
  /**
   * The only dependency; the provider alone decides which Context each new resolver receives.
   */
  private final Provider<Context> contextProvider;

  public InstallAppResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InstallAppResolver get() {
    return newInstance(contextProvider.get());
  }

  public static InstallAppResolver_Factory create(Provider<Context> contextProvider) {
    return new InstallAppResolver_Factory(contextProvider);
  }

  /**
   * Direct construction path for callers already holding a Context; get delegates here too.
   */
  public static InstallAppResolver newInstance(Context context) {
    return new InstallAppResolver(context);
  }
}
