/*
 * Dagger Factory for the Interceptor binding: get() and the static provideFlipperInterceptor both
 * call FlipperModule.provideFlipperInterceptor on a module and reject a null result.
 */
package com.weldera.memberapp.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

public final class FlipperModule_ProvideFlipperInterceptorFactory implements Factory<Interceptor> {
  private final FlipperModule module;

  public FlipperModule_ProvideFlipperInterceptorFactory(FlipperModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    return provideFlipperInterceptor(module);
  }

  public static FlipperModule_ProvideFlipperInterceptorFactory create(FlipperModule module) {
    return new FlipperModule_ProvideFlipperInterceptorFactory(module);
  }

  public static Interceptor provideFlipperInterceptor(FlipperModule instance) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideFlipperInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
