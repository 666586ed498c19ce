/*
 * Supplies the ExecutorService that the module builds. get() takes no inputs and forwards to the
 * static provideThreadPool, which rejects a null from the module with a NullPointerException.
 */
package com.weldera.memberapp;

import java.util.concurrent.ExecutorService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideThreadPool: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideThreadPoolFactory implements Factory<ExecutorService> {
  private final AppModule module;

  public AppModule_ProvideThreadPoolFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ExecutorService get() {
    return provideThreadPool(module);
  }

  public static AppModule_ProvideThreadPoolFactory create(AppModule module) {
    return new AppModule_ProvideThreadPoolFactory(module);
  }

  public static ExecutorService provideThreadPool(AppModule instance) {
    // This line creates no executor itself, so whether callers share one pool rests on the module
    // method and the component's binding.
    return Preconditions.checkNotNullFromProvides(instance.provideThreadPool());
  }
}
