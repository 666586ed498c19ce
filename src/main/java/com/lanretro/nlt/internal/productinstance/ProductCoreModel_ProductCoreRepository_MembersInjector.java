/*
 * Assigns a FileRepository to the fileRepository field of a ProductCoreModel.ProductCoreRepository
 * for Dagger. injectMembers() fetches the repository from the provider at injection time and
 * passes it to the static injectFileRepository(). That method writes the field directly, so it can
 * also be called with an instance obtained without a provider.
 */
package com.lanretro.nlt.internal.productinstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCoreModel_ProductCoreRepository_MembersInjector implements MembersInjector<ProductCoreModel.ProductCoreRepository> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public ProductCoreModel_ProductCoreRepository_MembersInjector(
      Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<ProductCoreModel.ProductCoreRepository> create(
      Provider<FileRepository> fileRepositoryProvider) {
    return new ProductCoreModel_ProductCoreRepository_MembersInjector(fileRepositoryProvider);
  }

  @Override
  public void injectMembers(ProductCoreModel.ProductCoreRepository instance) {
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectFileRepository(ProductCoreModel.ProductCoreRepository instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
