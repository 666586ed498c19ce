/*
 * Dagger factory for VersionCodeResolver, which takes an Android Context instead of a repository.
 * get() fetches the Context from the stored provider and builds a new resolver through newInstance
 * on every call.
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
public final class VersionCodeResolver_Factory implements Factory<VersionCodeResolver> {
  /**
   * The Context is looked up on each get() and never held by the factory itself.
   */
  private final Provider<Context> contextProvider;

  public VersionCodeResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionCodeResolver get() {
    return newInstance(contextProvider.get());
  }

  public static VersionCodeResolver_Factory create(Provider<Context> contextProvider) {
    return new VersionCodeResolver_Factory(contextProvider);
  }

  public static VersionCodeResolver newInstance(Context context) {
    return new VersionCodeResolver(context);
  }
}
