/*
 * Supplies the server URL string that BackendModule.getBurgerServerUrl derives from the
 * BurgerConfig, which is read from its provider when get runs.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.android.burger.BurgerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class BackendModule_GetBurgerServerUrlFactory implements Factory<String> {
  private final Provider<BurgerConfig> configProvider;

  public BackendModule_GetBurgerServerUrlFactory(Provider<BurgerConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public String get() {
    return getBurgerServerUrl(configProvider.get());
  }

  public static BackendModule_GetBurgerServerUrlFactory create(
      Provider<BurgerConfig> configProvider) {
    return new BackendModule_GetBurgerServerUrlFactory(configProvider);
  }

  // A null URL from the module throws here, so later code that builds requests never sees null.
  public static String getBurgerServerUrl(BurgerConfig config) {
    return Preconditions.checkNotNullFromProvides(BackendModule.INSTANCE.getBurgerServerUrl(config));
  }
}
