/*
 * Supplies OSSecurityPatchProvider, which takes no constructor arguments. Create always returns
 * the same factory object, while get and newInstance each return a new provider.
 */
package com.avast.android.campaigns.internal.security;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OSSecurityPatchProvider_Factory implements Factory<OSSecurityPatchProvider> {
  @Override
  public OSSecurityPatchProvider get() {
    return newInstance();
  }

  public static OSSecurityPatchProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OSSecurityPatchProvider newInstance() {
    return new OSSecurityPatchProvider();
  }

  /**
   * INSTANCE is created when this class is first accessed, and class loading guarantees a single
   * copy.
   */
  private static final class InstanceHolder {
    private static final OSSecurityPatchProvider_Factory INSTANCE = new OSSecurityPatchProvider_Factory();
  }
}
