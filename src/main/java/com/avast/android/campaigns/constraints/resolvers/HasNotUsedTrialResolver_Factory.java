/*
 * Creates HasNotUsedTrialResolver objects, which take no dependencies; create always returns the
 * same factory.
 */
package com.avast.android.campaigns.constraints.resolvers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HasNotUsedTrialResolver_Factory implements Factory<HasNotUsedTrialResolver> {
  @Override
  public HasNotUsedTrialResolver get() {
    // Still builds a new resolver on every call, even though the factory itself is shared.
    return newInstance();
  }

  public static HasNotUsedTrialResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasNotUsedTrialResolver newInstance() {
    return new HasNotUsedTrialResolver();
  }

  /**
   * Loaded only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final HasNotUsedTrialResolver_Factory INSTANCE = new HasNotUsedTrialResolver_Factory();
  }
}
