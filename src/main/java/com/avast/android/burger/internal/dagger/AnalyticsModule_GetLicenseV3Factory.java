/*
 * Supplies an optional LicenseV3 from AnalyticsModule.getLicenseV3, using the BurgerConfig read
 * from its provider on each get call.
 */
package com.avast.android.burger.internal.dagger;

import com.avast.analytics.sender.proto.LicenseV3;
import com.avast.android.burger.BurgerConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsModule_GetLicenseV3Factory implements Factory<LicenseV3> {
  private final Provider<BurgerConfig> burgerConfigProvider;

  public AnalyticsModule_GetLicenseV3Factory(Provider<BurgerConfig> burgerConfigProvider) {
    this.burgerConfigProvider = burgerConfigProvider;
  }

  /**
   * Unlike the other factories here, null is a valid result and is passed through unchanged, so
   * injection sites must handle a missing license.
   */
  @Override
  @Nullable
  public LicenseV3 get() {
    return getLicenseV3(burgerConfigProvider.get());
  }

  public static AnalyticsModule_GetLicenseV3Factory create(
      Provider<BurgerConfig> burgerConfigProvider) {
    return new AnalyticsModule_GetLicenseV3Factory(burgerConfigProvider);
  }

  /**
   * No checkNotNullFromProvides wrapper is used, which is what lets a null license reach callers.
   */
  @Nullable
  public static LicenseV3 getLicenseV3(BurgerConfig BurgerConfig) {
    return AnalyticsModule.INSTANCE.getLicenseV3(BurgerConfig);
  }
}
