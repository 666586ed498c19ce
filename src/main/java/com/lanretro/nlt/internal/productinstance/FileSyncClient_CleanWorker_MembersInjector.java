/*
 * Fills the fileRepository field of an already constructed FileSyncClient.CleanWorker for Dagger.
 * injectMembers() takes one FileRepository from the provider per call and passes it to the static
 * injectFileRepository(), which assigns the field directly. The worker therefore gets no
 * repository from here until one of those two methods has run on it.
 */
package com.lanretro.nlt.internal.productinstance;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FileSyncClient_CleanWorker_MembersInjector implements MembersInjector<FileSyncClient.CleanWorker> {
  private final Provider<FileRepository> fileRepositoryProvider;

  public FileSyncClient_CleanWorker_MembersInjector(Provider<FileRepository> fileRepositoryProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<FileSyncClient.CleanWorker> create(
      Provider<FileRepository> fileRepositoryProvider) {
    return new FileSyncClient_CleanWorker_MembersInjector(fileRepositoryProvider);
  }

  @Override
  public void injectMembers(FileSyncClient.CleanWorker instance) {
    injectFileRepository(instance, fileRepositoryProvider.get());
  }

  public static void injectFileRepository(FileSyncClient.CleanWorker instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }
}
