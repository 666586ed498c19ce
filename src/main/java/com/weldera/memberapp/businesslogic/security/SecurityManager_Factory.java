/*
 * Supplies SecurityManager instances through Dagger. Each get() call asks the held Context
 * provider for a Context and passes it to newInstance, so every call builds a separate
 * SecurityManager.
 */
package com.weldera.memberapp.businesslogic.security;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityManager_Factory implements Factory<SecurityManager> {
  private final Provider<Context> contextProvider;

  public SecurityManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SecurityManager get() {
    return newInstance(contextProvider.get());
  }

  public static SecurityManager_Factory create(Provider<Context> contextProvider) {
    return new SecurityManager_Factory(contextProvider);
  }

  /**
   * get() also uses this static path, so code that already holds a Context can build a
   * SecurityManager without a provider.
   */
  public static SecurityManager newInstance(Context context) {
    return new SecurityManager(context);
  }
}
