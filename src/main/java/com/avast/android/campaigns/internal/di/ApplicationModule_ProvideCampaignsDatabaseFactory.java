/*
 * Supplies the CampaignsDatabase to the injection graph. get() takes a Context and Settings from
 * its two providers and passes them to ApplicationModule.INSTANCE.provideCampaignsDatabase, whose
 * result must be non-null. The metadata marks the binding as singleton-scoped, but get() itself
 * stores nothing, so each call asks the module again.
 */
package com.avast.android.campaigns.internal.di;

import android.content.Context;

import com.avast.android.campaigns.config.persistence.Settings;
import com.avast.android.campaigns.db.CampaignsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCampaignsDatabaseFactory implements Factory<CampaignsDatabase> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  public ApplicationModule_ProvideCampaignsDatabaseFactory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public CampaignsDatabase get() {
    // Both providers are resolved on every call, Context first and then Settings.
    return provideCampaignsDatabase(contextProvider.get(), settingsProvider.get());
  }

  public static ApplicationModule_ProvideCampaignsDatabaseFactory create(
      Provider<Context> contextProvider, Provider<Settings> settingsProvider) {
    return new ApplicationModule_ProvideCampaignsDatabaseFactory(contextProvider, settingsProvider);
  }

  public static CampaignsDatabase provideCampaignsDatabase(Context context, Settings settings) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null database never reaches callers through this factory.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.INSTANCE.provideCampaignsDatabase(context, settings));
  }
}
