/*
 * Supplies MessagingMetadataRepository instances for dependency injection, each wrapping the
 * MessagingMetadataLocalDataSource taken from the stored provider at get() time.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Although the binding is marked singleton, this factory holds no instance: each get() creates a
 * new repository and asks the provider for a local data source again, so a single shared
 * repository relies on the component caching this factory's result.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagingMetadataRepository_Factory implements Factory<MessagingMetadataRepository> {
  private final Provider<MessagingMetadataLocalDataSource> localDataSourceProvider;

  public MessagingMetadataRepository_Factory(
      Provider<MessagingMetadataLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MessagingMetadataRepository get() {
    return newInstance(localDataSourceProvider.get());
  }

  public static MessagingMetadataRepository_Factory create(
      Provider<MessagingMetadataLocalDataSource> localDataSourceProvider) {
    return new MessagingMetadataRepository_Factory(localDataSourceProvider);
  }

  public static MessagingMetadataRepository newInstance(
      MessagingMetadataLocalDataSource localDataSource) {
    return new MessagingMetadataRepository(localDataSource);
  }
}
