/*
 * Supplies an Identity by reading the BurgerConfig from its provider and handing it to
 * AnalyticsModule.getIdentity each time get is called.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.Identity;
import com.avast.android.burger.BurgerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_GetIdentityFactory implements Factory<Identity> {
  /**
   * Resolved lazily inside get, not at construction, so the config may be bound after this factory
   * is created.
   */
  private final Provider<BurgerConfig> burgerConfigProvider;

  public AnalyticsModule_GetIdentityFactory(Provider<BurgerConfig> burgerConfigProvider) {
    this.burgerConfigProvider = burgerConfigProvider;
  }

  @Override
  public Identity get() {
    return getIdentity(burgerConfigProvider.get());
  }

  public static AnalyticsModule_GetIdentityFactory create(
      Provider<BurgerConfig> burgerConfigProvider) {
    return new AnalyticsModule_GetIdentityFactory(burgerConfigProvider);
  }

  /**
   * Throws when the module yields null, so consumers of Identity never receive null through this
   * path.
   */
  public static Identity getIdentity(BurgerConfig burgerConfig) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.getIdentity(burgerConfig));
  }
}
