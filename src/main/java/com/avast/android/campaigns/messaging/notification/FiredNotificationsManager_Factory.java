/*
 * Dagger factory for FiredNotificationsManager. get() takes a Settings from the stored provider
 * and passes it to newInstance, which calls the constructor, while create() only wraps a provider.
 * Singleton scope is recorded here only as metadata, so each get() call constructs a new instance
 * and the factory keeps none.
 */
package com.avast.android.campaigns.messaging.notification;

import com.avast.android.campaigns.config.persistence.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class FiredNotificationsManager_Factory implements Factory<FiredNotificationsManager> {
  private final Provider<Settings> settingsProvider;

  public FiredNotificationsManager_Factory(Provider<Settings> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public FiredNotificationsManager get() {
    return newInstance(settingsProvider.get());
  }

  public static FiredNotificationsManager_Factory create(Provider<Settings> settingsProvider) {
    return new FiredNotificationsManager_Factory(settingsProvider);
  }

  public static FiredNotificationsManager newInstance(Settings settings) {
    return new FiredNotificationsManager(settings);
  }
}
