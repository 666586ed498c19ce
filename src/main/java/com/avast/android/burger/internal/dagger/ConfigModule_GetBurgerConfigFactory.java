/*
 * Supplies the BurgerConfig by asking ConfigModule.getBurgerConfig to take it from the
 * BurgerConfigProvider. That provider is read on every get call, and no scope is declared, so each
 * request delegates to the module again. A null config throws at once.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.config.BurgerConfigProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigModule_GetBurgerConfigFactory implements Factory<BurgerConfig> {
  /**
   * Yields the BurgerConfigProvider, which reaches the graph as an instance bound on the component
   * builder.
   */
  private final Provider<BurgerConfigProvider> configProvider;

  public ConfigModule_GetBurgerConfigFactory(Provider<BurgerConfigProvider> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public BurgerConfig get() {
    return getBurgerConfig(configProvider.get());
  }

  public static ConfigModule_GetBurgerConfigFactory create(
      Provider<BurgerConfigProvider> configProvider) {
    return new ConfigModule_GetBurgerConfigFactory(configProvider);
  }

  /**
   * Every factory that needs a BurgerConfig depends on this result, so a null here would otherwise
   * spread to all of them; checkNotNullFromProvides stops it.
   */
  public static BurgerConfig getBurgerConfig(BurgerConfigProvider configProvider) {
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.getBurgerConfig(configProvider));
  }
}
