/*
 * Builds FileSyncClient instances for Dagger from a Context provider. get() and provideInstance()
 * read a Context from the provider and construct a new FileSyncClient on every call, so nothing is
 * cached here. newFileSyncClient() serves callers that already hold a Context.
 */
package com.lanretro.nlt.internal.productinstance;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileSyncClient_Factory implements Factory<FileSyncClient> {
  private final Provider<Context> contextProvider;

  public FileSyncClient_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSyncClient get() {
    return provideInstance(contextProvider);
  }

  public static FileSyncClient provideInstance(Provider<Context> contextProvider) {
    return new FileSyncClient(contextProvider.get());
  }

  public static FileSyncClient_Factory create(Provider<Context> contextProvider) {
    return new FileSyncClient_Factory(contextProvider);
  }

  public static FileSyncClient newFileSyncClient(Context context) {
    return new FileSyncClient(context);
  }
}
