/*
 * Dagger factory that builds a MessagingMetadataRoomDataSource from a CampaignsDatabase provider.
 * get resolves the database on every call and hands it to newInstance, which returns a new data
 * source each time, because the scope metadata names no scope. create wraps a provider for wiring,
 * and newInstance allows direct construction.
 */
package com.avast.android.campaigns.internal.http.metadata.messaging.data.room;

import com.avast.android.campaigns.db.CampaignsDatabase;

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
    "rawtypes"
})
public final class MessagingMetadataRoomDataSource_Factory implements Factory<MessagingMetadataRoomDataSource> {
  private final Provider<CampaignsDatabase> campaignsDatabaseProvider;

  public MessagingMetadataRoomDataSource_Factory(
      Provider<CampaignsDatabase> campaignsDatabaseProvider) {
    this.campaignsDatabaseProvider = campaignsDatabaseProvider;
  }

  @Override
  public MessagingMetadataRoomDataSource get() {
    // The provider is queried here rather than in the constructor, so the database is resolved
    // only when a data source is requested.
    return newInstance(campaignsDatabaseProvider.get());
  }

  public static MessagingMetadataRoomDataSource_Factory create(
      Provider<CampaignsDatabase> campaignsDatabaseProvider) {
    return new MessagingMetadataRoomDataSource_Factory(campaignsDatabaseProvider);
  }

  public static MessagingMetadataRoomDataSource newInstance(CampaignsDatabase campaignsDatabase) {
    return new MessagingMetadataRoomDataSource(campaignsDatabase);
  }
}
