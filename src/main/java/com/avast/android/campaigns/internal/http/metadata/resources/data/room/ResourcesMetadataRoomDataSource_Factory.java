/*
 * Supplies ResourcesMetadataRoomDataSource instances to Dagger. The factory holds a provider of
 * CampaignsDatabase, and each get call pulls a database from it and passes that database to the
 * data source constructor through newInstance.
 */
package com.avast.android.campaigns.internal.http.metadata.resources.data.room;

import com.avast.android.campaigns.db.CampaignsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResourcesMetadataRoomDataSource_Factory implements Factory<ResourcesMetadataRoomDataSource> {
  /**
   * Queried on every get call, so whether separate data sources share one database depends on how
   * this provider is scoped.
   */
  private final Provider<CampaignsDatabase> campaignsDatabaseProvider;

  public ResourcesMetadataRoomDataSource_Factory(
      Provider<CampaignsDatabase> campaignsDatabaseProvider) {
    this.campaignsDatabaseProvider = campaignsDatabaseProvider;
  }

  @Override
  public ResourcesMetadataRoomDataSource get() {
    return newInstance(campaignsDatabaseProvider.get());
  }

  public static ResourcesMetadataRoomDataSource_Factory create(
      Provider<CampaignsDatabase> campaignsDatabaseProvider) {
    return new ResourcesMetadataRoomDataSource_Factory(campaignsDatabaseProvider);
  }

  /**
   * Builds the data source directly from a database that has already been resolved, without going
   * through the provider.
   */
  public static ResourcesMetadataRoomDataSource newInstance(
      CampaignsDatabase campaignsDatabase) {
    return new ResourcesMetadataRoomDataSource(campaignsDatabase);
  }
}
