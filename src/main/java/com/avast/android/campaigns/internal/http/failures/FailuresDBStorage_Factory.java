/*
 * Supplies FailuresDBStorage instances for dependency injection, each built from a
 * CampaignsDatabase that is taken from the stored provider when get() runs.
 */
package com.avast.android.campaigns.internal.http.failures;

import com.avast.android.campaigns.db.CampaignsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is only recorded here: get() itself constructs a new FailuresDBStorage on every
 * call, so keeping one shared instance depends on the component that wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FailuresDBStorage_Factory implements Factory<FailuresDBStorage> {
  private final Provider<CampaignsDatabase> campaignsDatabaseProvider;

  public FailuresDBStorage_Factory(Provider<CampaignsDatabase> campaignsDatabaseProvider) {
    this.campaignsDatabaseProvider = campaignsDatabaseProvider;
  }

  @Override
  public FailuresDBStorage get() {
    return newInstance(campaignsDatabaseProvider.get());
  }

  public static FailuresDBStorage_Factory create(
      Provider<CampaignsDatabase> campaignsDatabaseProvider) {
    return new FailuresDBStorage_Factory(campaignsDatabaseProvider);
  }

  public static FailuresDBStorage newInstance(CampaignsDatabase campaignsDatabase) {
    return new FailuresDBStorage(campaignsDatabase);
  }
}
