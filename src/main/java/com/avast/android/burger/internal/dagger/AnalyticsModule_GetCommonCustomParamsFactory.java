/*
 * Supplies the list of common custom parameters by taking an installation time and a BurgerConfig
 * from two providers and passing both to AnalyticsModule.getCommonCustomParams. The get method
 * resolves both providers again on each call. The static method lets callers pass plain values and
 * skip the providers. A null list from the module throws at once instead of reaching the code that
 * asked for it.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.android.burger.BurgerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.List;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({"javax.inject.Named"})
@DaggerGenerated
public final class AnalyticsModule_GetCommonCustomParamsFactory implements Factory<List<CustomParam>> {
  // The boxed Long is unboxed when passed to getCommonCustomParams, so a null from this provider
  // throws a NullPointerException before the module runs.
  private final Provider<Long> installationTimeProvider;

  private final Provider<BurgerConfig> burgerConfigProvider;

  public AnalyticsModule_GetCommonCustomParamsFactory(
      Provider<Long> installationTimeProvider, Provider<BurgerConfig> burgerConfigProvider) {
    this.installationTimeProvider = installationTimeProvider;
    this.burgerConfigProvider = burgerConfigProvider;
  }

  @Override
  public List<CustomParam> get() {
    return getCommonCustomParams(installationTimeProvider.get(), burgerConfigProvider.get());
  }

  public static AnalyticsModule_GetCommonCustomParamsFactory create(
      Provider<Long> installationTimeProvider, Provider<BurgerConfig> burgerConfigProvider) {
    return new AnalyticsModule_GetCommonCustomParamsFactory(installationTimeProvider, burgerConfigProvider);
  }

  public static List<CustomParam> getCommonCustomParams(long installationTime,
      BurgerConfig burgerConfig) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.getCommonCustomParams(installationTime, burgerConfig));
  }
}
