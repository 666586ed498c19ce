/*
 * Supplies a FileVerificationClient by asking ProductInstanceModule for one, with a Context taken
 * from the given provider. get goes through provideInstance to the static proxy, which rejects a
 * null result with a NullPointerException carrying the non-@Nullable message. Nothing is cached
 * here, so every get reaches the module again.
 */
package com.lanretro.nlt.internal;

import android.content.Context;

import com.lanretro.nlt.internal.productinstance.FileVerificationClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductInstanceModule_ProvideFileVerificationClientFactory implements Factory<FileVerificationClient> {
  private final ProductInstanceModule module;

  private final Provider<Context> contextProvider;

  public ProductInstanceModule_ProvideFileVerificationClientFactory(ProductInstanceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileVerificationClient get() {
    return provideInstance(module, contextProvider);
  }

  public static FileVerificationClient provideInstance(ProductInstanceModule module,
      Provider<Context> contextProvider) {
    // The context provider is consulted on each call, so it must be able to supply a Context
    // whenever a client is requested, not only when the factory is created.
    return proxyProvideFileVerificationClient(module, contextProvider.get());
  }

  public static ProductInstanceModule_ProvideFileVerificationClientFactory create(
      ProductInstanceModule module, Provider<Context> contextProvider) {
    return new ProductInstanceModule_ProvideFileVerificationClientFactory(module, contextProvider);
  }

  public static FileVerificationClient proxyProvideFileVerificationClient(
      ProductInstanceModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideFileVerificationClient(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
