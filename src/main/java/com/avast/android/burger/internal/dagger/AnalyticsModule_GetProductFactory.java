/*
 * Supplies a Product by giving AnalyticsModule.getProduct both the Android Context and the
 * BurgerConfig. The get method reads the Context first and then the config, resolving both
 * providers on every call. A null Product from the module throws instead of being injected.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import com.avast.analytics.sender.proto.Product;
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
public final class AnalyticsModule_GetProductFactory implements Factory<Product> {
  /**
   * Provides the Android Context, which getProduct needs alongside the config.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BurgerConfig> burgerConfigProvider;

  public AnalyticsModule_GetProductFactory(Provider<Context> contextProvider,
      Provider<BurgerConfig> burgerConfigProvider) {
    this.contextProvider = contextProvider;
    this.burgerConfigProvider = burgerConfigProvider;
  }

  @Override
  public Product get() {
    return getProduct(contextProvider.get(), burgerConfigProvider.get());
  }

  public static AnalyticsModule_GetProductFactory create(Provider<Context> contextProvider,
      Provider<BurgerConfig> burgerConfigProvider) {
    return new AnalyticsModule_GetProductFactory(contextProvider, burgerConfigProvider);
  }

  /**
   * Callable without providers when a Context and config are already at hand; it throws if the
   * module returns null.
   */
  public static Product getProduct(Context context, BurgerConfig burgerConfig) {
    return Preconditions.checkNotNullFromProvides(AnalyticsModule.INSTANCE.getProduct(context, burgerConfig));
  }
}
