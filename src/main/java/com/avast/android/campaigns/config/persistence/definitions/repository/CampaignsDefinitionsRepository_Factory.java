/*
 * Creates CampaignsDefinitionsRepository objects around a CampaignsDefinitionsLocalDataSource that
 * is obtained from a provider during get(). The data source is the sole constructor argument and
 * is passed through newInstance. Singleton scope is only recorded as metadata, and the factory
 * itself builds a new repository every time get() is called.
 */
package com.avast.android.campaigns.config.persistence.definitions.repository;

import com.avast.android.campaigns.config.persistence.definitions.source.CampaignsDefinitionsLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CampaignsDefinitionsRepository_Factory implements Factory<CampaignsDefinitionsRepository> {
  private final Provider<CampaignsDefinitionsLocalDataSource> localDataSourceProvider;

  public CampaignsDefinitionsRepository_Factory(
      Provider<CampaignsDefinitionsLocalDataSource> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public CampaignsDefinitionsRepository get() {
    // The provider is queried at this point, so each repository receives whatever data source the
    // provider returns at that moment, whether shared or fresh.
    return newInstance(localDataSourceProvider.get());
  }

  public static CampaignsDefinitionsRepository_Factory create(
      Provider<CampaignsDefinitionsLocalDataSource> localDataSourceProvider) {
    return new CampaignsDefinitionsRepository_Factory(localDataSourceProvider);
  }

  public static CampaignsDefinitionsRepository newInstance(
      CampaignsDefinitionsLocalDataSource localDataSource) {
    return new CampaignsDefinitionsRepository(localDataSource);
  }
}
