/*
 * Fills the three dependency fields of a constructed FileSyncClient.DownloadWorker for Dagger.
 * injectMembers() assigns the downloader, then the repository, then the verification client. Each
 * goes through its static inject method, which writes the field directly. The downloader and
 * repository are taken from their providers at injection time. The verification client is stored
 * as a Lazy handle, so it is not created during injection.
 */
package com.lanretro.nlt.internal.productinstance;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class FileSyncClient_DownloadWorker_MembersInjector implements MembersInjector<FileSyncClient.DownloadWorker> {
  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  private final Provider<FileVerificationClient> fileVerificationClientProvider;

  public FileSyncClient_DownloadWorker_MembersInjector(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FileVerificationClient> fileVerificationClientProvider) {
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.fileVerificationClientProvider = fileVerificationClientProvider;
  }

  public static MembersInjector<FileSyncClient.DownloadWorker> create(
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<FileRepository> fileRepositoryProvider,
      Provider<FileVerificationClient> fileVerificationClientProvider) {
    return new FileSyncClient_DownloadWorker_MembersInjector(fileDownloaderProvider, fileRepositoryProvider, fileVerificationClientProvider);
  }

  @Override
  public void injectMembers(FileSyncClient.DownloadWorker instance) {
    injectFileDownloader(instance, fileDownloaderProvider.get());
    injectFileRepository(instance, fileRepositoryProvider.get());
    // DoubleCheck.lazy wraps the provider so that the FileVerificationClient is obtained on the
    // first Lazy.get() call, and that same instance is returned on later calls. A new Lazy is made
    // for each injectMembers() call, so each worker caches its own result from the provider.
    injectFileVerificationClient(instance, DoubleCheck.lazy(fileVerificationClientProvider));
  }

  public static void injectFileDownloader(FileSyncClient.DownloadWorker instance,
      FileDownloader fileDownloader) {
    instance.fileDownloader = fileDownloader;
  }

  public static void injectFileRepository(FileSyncClient.DownloadWorker instance,
      FileRepository fileRepository) {
    instance.fileRepository = fileRepository;
  }

  public static void injectFileVerificationClient(FileSyncClient.DownloadWorker instance,
      Lazy<FileVerificationClient> fileVerificationClient) {
    instance.fileVerificationClient = fileVerificationClient;
  }
}
