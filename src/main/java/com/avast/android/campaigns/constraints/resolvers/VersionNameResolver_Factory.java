/*
 * Supplies VersionNameResolver to Dagger from a Provider of Context; get() reads the Context and
 * passes it to newInstance, returning a new resolver each time.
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
public final class VersionNameResolver_Factory implements Factory<VersionNameResolver> {
  private final Provider<Context> contextProvider;

  public VersionNameResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionNameResolver get() {
    return newInstance(contextProvider.get());
  }

  public static VersionNameResolver_Factory create(Provider<Context> contextProvider) {
    return new VersionNameResolver_Factory(contextProvider);
  }

  /**
   * Direct construction path shared by get() and by callers that already hold a Context.
   */
  public static VersionNameResolver newInstance(Context context) {
    return new VersionNameResolver(context);
  }
}
