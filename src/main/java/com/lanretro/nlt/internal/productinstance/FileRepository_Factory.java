/*
 * Builds FileRepository instances for Dagger from a Context provider. get() and provideInstance()
 * read a Context from the provider and construct a new FileRepository on every call, so nothing is
 * cached here. newFileRepository() serves callers that already hold a Context.
 */
package com.lanretro.nlt.internal.productinstance;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<Context> contextProvider;

  public FileRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileRepository get() {
    return provideInstance(contextProvider);
  }

  public static FileRepository provideInstance(Provider<Context> contextProvider) {
    return new FileRepository(contextProvider.get());
  }

  public static FileRepository_Factory create(Provider<Context> contextProvider) {
    return new FileRepository_Factory(contextProvider);
  }

  public static FileRepository newFileRepository(Context context) {
    return new FileRepository(context);
  }
}
