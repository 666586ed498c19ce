/*
 * Injects the fileSyncClient field of a ProductCoreModel for Dagger as a Lazy handle rather than a
 * ready instance. Each injectMembers() call wraps the provider in DoubleCheck.lazy, so no
 * FileSyncClient is obtained during injection. The first get() on the handle fetches one, and
 * later get() calls on that handle return the same instance.
 */
package com.lanretro.nlt.internal.productinstance;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ProductCoreModel_MembersInjector implements MembersInjector<ProductCoreModel> {
  private final Provider<FileSyncClient> fileSyncClientProvider;

  public ProductCoreModel_MembersInjector(Provider<FileSyncClient> fileSyncClientProvider) {
    this.fileSyncClientProvider = fileSyncClientProvider;
  }

  public static MembersInjector<ProductCoreModel> create(
      Provider<FileSyncClient> fileSyncClientProvider) {
    return new ProductCoreModel_MembersInjector(fileSyncClientProvider);
  }

  @Override
  public void injectMembers(ProductCoreModel instance) {
    injectFileSyncClient(instance, DoubleCheck.lazy(fileSyncClientProvider));
  }

  public static void injectFileSyncClient(ProductCoreModel instance,
      Lazy<FileSyncClient> fileSyncClient) {
    instance.fileSyncClient = fileSyncClient;
  }
}
