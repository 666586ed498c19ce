/*
 * Supplies a Connection built by AnalyticsModule.getConnection from the BurgerConfig, which is
 * read from its provider on every get call.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.Connection;
import com.avast.android.burger.BurgerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Empty scope metadata means no scope is declared for this binding, so the factory itself keeps no
 * result between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_GetConnectionFactory implements Factory<Connection> {
  private final Provider<BurgerConfig> burgerConfigProvider;

  public AnalyticsModule_GetConnectionFactory(Provider<BurgerConfig> burgerConfigProvider) {
    this.burgerConfigProvider = burgerConfigProvider;
  }

  @Override
  public Connection get() {
    return getConnection(burgerConfigProvider.get());
  }

  public static AnalyticsModule_GetConnectionFactory create(
      Provider<BurgerConfig> burgerConfigProvider) {
    return new AnalyticsModule_GetConnectionFactory(burgerConfigProvider);
  }

  /**
   * Used by get and callable directly; checkNotNullFromProvides throws if the module returns null,
   * so a missing Connection fails here and not where it is used.
   */
  public static Connection getConnection(BurgerConfig burgerConfig) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.getConnection(burgerConfig));
  }
}
