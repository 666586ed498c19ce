/*
 * Supplies CampaignKeysRepository objects for Dagger from a single provider of
 * CampaignKeysLocalDataSource. create wraps that provider. get resolves it and calls newInstance,
 * which builds the repository. The scope metadata is empty and nothing is cached, so each get
 * builds a new repository.
 */
package com.avast.android.campaigns.config.persistence.keys.repository;

import com.avast.android.campaigns.config.persistence.keys.source.CampaignKeysLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignKeysRepository_Factory implements Factory<CampaignKeysRepository> {
  private final Provider<CampaignKeysLocalDataSource> localDataSourceProvider;

  public CampaignKeysRepository_Factory(Provider<CampaignKeysLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CampaignKeysRepository get() {
    // The local data source is fetched fresh on each call. Whether two repositories share one
    // source depends on how the provider is bound.
    return newInstance(localDataSourceProvider.get());
  }

  public static CampaignKeysRepository_Factory create(
      Provider<CampaignKeysLocalDataSource> localDataSourceProvider) {
    return new CampaignKeysRepository_Factory(localDataSourceProvider);
  }

  public static CampaignKeysRepository newInstance(CampaignKeysLocalDataSource localDataSource) {
    // Code that already holds a data source can call this to bypass the provider.
    return new CampaignKeysRepository(localDataSource);
  }
}
