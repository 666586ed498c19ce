/*
 * Supplies a RootBeer instance to the dependency graph, built by the module from a Context. get()
 * resolves the context provider on each call and routes through the static provideRootBeer. There,
 * a null from the module ends in a NullPointerException.
 */
package com.weldera.memberapp;

import android.content.Context;
import com.scottyab.rootbeer.RootBeer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Dagger factory of AppModule.provideRootBeer: each get() calls the module again, so the component
 * decides what is shared.
 */
@DaggerGenerated
public final class AppModule_ProvideRootBeerFactory implements Factory<RootBeer> {
  private final AppModule module;

  /**
   * Read only inside get(); the constructor merely stores it.
   */
  private final Provider<Context> contextProvider;

  public AppModule_ProvideRootBeerFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RootBeer get() {
    return provideRootBeer(module, contextProvider.get());
  }

  public static AppModule_ProvideRootBeerFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideRootBeerFactory(module, contextProvider);
  }

  public static RootBeer provideRootBeer(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideRootBeer(context));
  }
}
