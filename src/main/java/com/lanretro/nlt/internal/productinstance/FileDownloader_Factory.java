/*
 * Builds FileDownloader instances for Dagger from an HttpStack provider. get() and
 * provideInstance() fetch an HttpStack from the provider and construct a new FileDownloader on
 * every call, so nothing is cached here. newFileDownloader() skips the provider when the caller
 * already holds an HttpStack.
 */
package com.lanretro.nlt.internal.productinstance;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileDownloader_Factory implements Factory<FileDownloader> {
  private final Provider<HttpStack> httpStackProvider;

  public FileDownloader_Factory(Provider<HttpStack> httpStackProvider) {
    this.httpStackProvider = httpStackProvider;
  }

  @Override
  public FileDownloader get() {
    return provideInstance(httpStackProvider);
  }

  public static FileDownloader provideInstance(Provider<HttpStack> httpStackProvider) {
    return new FileDownloader(httpStackProvider.get());
  }

  public static FileDownloader_Factory create(Provider<HttpStack> httpStackProvider) {
    return new FileDownloader_Factory(httpStackProvider);
  }

  public static FileDownloader newFileDownloader(HttpStack httpStack) {
    return new FileDownloader(httpStack);
  }
}
