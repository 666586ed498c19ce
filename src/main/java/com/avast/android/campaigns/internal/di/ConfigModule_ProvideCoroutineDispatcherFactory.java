/*
 * Supplies a CoroutineDispatcher drawn from CampaignsConfig through ConfigModule.INSTANCE, failing
 * fast on null. The qualifier metadata records a javax.inject.Named qualifier, so the dispatcher
 * is matched by that name and not by type alone.
 */
package com.avast.android.campaigns.internal.di;

import com.avast.android.campaigns.config.CampaignsConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ConfigModule_ProvideCoroutineDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final Provider<CampaignsConfig> configProvider;

  public ConfigModule_ProvideCoroutineDispatcherFactory(Provider<CampaignsConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public CoroutineDispatcher get() {
    // Every call reads the config again and asks the module for the dispatcher, since this factory
    // keeps no instance.
    return provideCoroutineDispatcher(configProvider.get());
  }

  public static ConfigModule_ProvideCoroutineDispatcherFactory create(
      Provider<CampaignsConfig> configProvider) {
    return new ConfigModule_ProvideCoroutineDispatcherFactory(configProvider);
  }

  public static CoroutineDispatcher provideCoroutineDispatcher(CampaignsConfig config) {
    // A null dispatcher raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ConfigModule.INSTANCE.provideCoroutineDispatcher(config));
  }
}
