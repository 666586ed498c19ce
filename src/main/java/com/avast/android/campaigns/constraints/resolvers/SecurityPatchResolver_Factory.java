/*
 * Dagger factory for SecurityPatchResolver, the only resolver factory here fed by a
 * SecurityPatchProvider rather than an EventRepository or Context. get() asks the stored provider
 * for a SecurityPatchProvider and passes it to newInstance, yielding a new resolver on every call.
 */
package com.avast.android.campaigns.constraints.resolvers;

import com.avast.android.campaigns.internal.security.SecurityPatchProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SecurityPatchResolver_Factory implements Factory<SecurityPatchResolver> {
  /**
   * A javax.inject Provider whose value is a SecurityPatchProvider, hence the doubled name.
   */
  private final Provider<SecurityPatchProvider> securityPatchProviderProvider;

  public SecurityPatchResolver_Factory(Provider<SecurityPatchProvider> securityPatchProviderProvider) {
    this.securityPatchProviderProvider = securityPatchProviderProvider;
  }

  @Override
  public SecurityPatchResolver get() {
    return newInstance(securityPatchProviderProvider.get());
  }

  public static SecurityPatchResolver_Factory create(Provider<SecurityPatchProvider> securityPatchProviderProvider) {
    return new SecurityPatchResolver_Factory(securityPatchProviderProvider);
  }

  public static SecurityPatchResolver newInstance(SecurityPatchProvider securityPatchProvider) {
    return new SecurityPatchResolver(securityPatchProvider);
  }
}
