/*
 * Dagger factory for FileSystem. get() resolves the Context provider on every call and builds a
 * new FileSystem around it, without caching either.
 */
package com.avast.android.campaigns.internal.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileSystem_Factory implements Factory<FileSystem> {
  private final Provider<Context> contextProvider;

  public FileSystem_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileSystem get() {
    return newInstance(contextProvider.get());
  }

  public static FileSystem_Factory create(Provider<Context> contextProvider) {
    return new FileSystem_Factory(contextProvider);
  }

  // Unlike the factories that pass a Provider<Context> through, this one gives FileSystem an
  // already resolved Context.
  public static FileSystem newInstance(Context context) {
    return new FileSystem(context);
  }
}
