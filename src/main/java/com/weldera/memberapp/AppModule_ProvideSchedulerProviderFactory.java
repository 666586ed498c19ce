/*
 * Supplies the ISchedulerProvider that the module creates, with no further inputs. get() forwards
 * to the static provideSchedulerProvider, which calls the module and throws NullPointerException
 * if it returns null.
 */
package com.weldera.memberapp;

import com.pritario.feature.identity.util.ISchedulerProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideSchedulerProvider: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideSchedulerProviderFactory implements Factory<ISchedulerProvider> {
  /**
   * The only state. With no providers, the result depends solely on what the module returns.
   */
  private final AppModule module;

  public AppModule_ProvideSchedulerProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ISchedulerProvider get() {
    return provideSchedulerProvider(module);
  }

  public static AppModule_ProvideSchedulerProviderFactory create(AppModule module) {
    return new AppModule_ProvideSchedulerProviderFactory(module);
  }

  public static ISchedulerProvider provideSchedulerProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSchedulerProvider());
  }
}
