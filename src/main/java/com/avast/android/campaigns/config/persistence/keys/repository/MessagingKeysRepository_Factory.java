/*
 * Supplies MessagingKeysRepository objects for Dagger from a single provider of
 * MessagingKeysLocalDataSource. create stores that provider. Each get resolves it and passes the
 * value through newInstance to the constructor. No scope is declared, so every call yields a new
 * repository.
 */
package com.avast.android.campaigns.config.persistence.keys.repository;

import com.avast.android.campaigns.config.persistence.keys.source.MessagingKeysLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingKeysRepository_Factory implements Factory<MessagingKeysRepository> {
  /**
   * Holding the provider rather than a data source delays building the source until a repository
   * is requested.
   */
  private final Provider<MessagingKeysLocalDataSource> localDataSourceProvider;

  public MessagingKeysRepository_Factory(
      Provider<MessagingKeysLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MessagingKeysRepository get() {
    // An exception from the provider escapes unchanged, and no repository is created.
    return newInstance(localDataSourceProvider.get());
  }

  public static MessagingKeysRepository_Factory create(
      Provider<MessagingKeysLocalDataSource> localDataSourceProvider) {
    return new MessagingKeysRepository_Factory(localDataSourceProvider);
  }

  public static MessagingKeysRepository newInstance(
      MessagingKeysLocalDataSource localDataSource) {
    // The argument is passed straight to the constructor, and this method performs no null check.
    return new MessagingKeysRepository(localDataSource);
  }
}
