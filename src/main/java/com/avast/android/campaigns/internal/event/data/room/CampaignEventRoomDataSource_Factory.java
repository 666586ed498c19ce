/*
 * Builds CampaignEventRoomDataSource objects on demand for Dagger from a single CampaignsDatabase
 * provider. get resolves the database and hands it to newInstance, which calls the constructor;
 * create just wraps a provider in a new factory.
 */
package com.avast.android.campaigns.internal.event.data.room;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CampaignEventRoomDataSource_Factory implements Factory<CampaignEventRoomDataSource> {
  private final Provider<CampaignsDatabase> databaseProvider;

  public CampaignEventRoomDataSource_Factory(Provider<CampaignsDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CampaignEventRoomDataSource get() {
    // The database is resolved at each call rather than when the factory is built, and each call
    // constructs a new data source.
    return newInstance(databaseProvider.get());
  }

  public static CampaignEventRoomDataSource_Factory create(
      Provider<CampaignsDatabase> databaseProvider) {
    return new CampaignEventRoomDataSource_Factory(databaseProvider);
  }

  public static CampaignEventRoomDataSource newInstance(CampaignsDatabase database) {
    return new CampaignEventRoomDataSource(database);
  }
}
