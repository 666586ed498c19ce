/*
 * Creates MessagingDefinitionsRepository objects that wrap a MessagingDefinitionsLocalDataSource
 * drawn from a provider on each get(). newInstance passes that single dependency straight to the
 * constructor. The class records javax.inject.Singleton as metadata but holds no instance, so
 * repeated get() calls return distinct repositories.
 */
package com.avast.android.campaigns.config.persistence.definitions.repository;

import com.avast.android.campaigns.config.persistence.definitions.source.MessagingDefinitionsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagingDefinitionsRepository_Factory implements Factory<MessagingDefinitionsRepository> {
  private final Provider<MessagingDefinitionsLocalDataSource> localDataSourceProvider;

  public MessagingDefinitionsRepository_Factory(
      Provider<MessagingDefinitionsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public MessagingDefinitionsRepository get() {
    // Because the data source is looked up per call rather than captured once, the provider
    // decides whether repositories share one data source.
    return newInstance(localDataSourceProvider.get());
  }

  public static MessagingDefinitionsRepository_Factory create(
      Provider<MessagingDefinitionsLocalDataSource> localDataSourceProvider) {
    return new MessagingDefinitionsRepository_Factory(localDataSourceProvider);
  }

  public static MessagingDefinitionsRepository newInstance(
      MessagingDefinitionsLocalDataSource localDataSource) {
    return new MessagingDefinitionsRepository(localDataSource);
  }
}
