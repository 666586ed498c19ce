/*
 * Dagger factory that builds EventRepository from four dependencies: the event local data source,
 * Settings, a kotlinx StringFormat and an Executor. The constructor and create only store the
 * providers. get resolves them in field order and hands the instances to newInstance, the only
 * place here that calls the repository constructor. The Singleton scope metadata does not make
 * this class keep an instance.
 */
package com.avast.android.campaigns.internal.event.data;

import com.avast.android.campaigns.config.persistence.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EventRepository_Factory implements Factory<EventRepository> {
  private final Provider<CampaignEventLocalDataSource> localDataSourceProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<StringFormat> jsonSerializationProvider;

  /**
   * The wildcard accepts a provider of any Executor subtype; get passes the result on as a plain
   * Executor.
   */
  private final Provider<? extends Executor> executorProvider;

  public EventRepository_Factory(Provider<CampaignEventLocalDataSource> localDataSourceProvider,
      Provider<Settings> settingsProvider, Provider<StringFormat> jsonSerializationProvider,
      Provider<? extends Executor> executorProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.settingsProvider = settingsProvider;
    this.jsonSerializationProvider = jsonSerializationProvider;
    this.executorProvider = executorProvider;
  }

  /**
   * Each call resolves all four providers and builds a new EventRepository. If any provider
   * throws, no repository is built.
   */
  @Override
  public EventRepository get() {
    return newInstance(localDataSourceProvider.get(), settingsProvider.get(), jsonSerializationProvider.get(), executorProvider.get());
  }

  public static EventRepository_Factory create(
      Provider<CampaignEventLocalDataSource> localDataSourceProvider,
      Provider<Settings> settingsProvider, Provider<StringFormat> jsonSerializationProvider,
      Provider<? extends Executor> executorProvider) {
    return new EventRepository_Factory(localDataSourceProvider, settingsProvider, jsonSerializationProvider, executorProvider);
  }

  public static EventRepository newInstance(CampaignEventLocalDataSource localDataSource,
      Settings settings, StringFormat jsonSerialization, Executor executor) {
    return new EventRepository(localDataSource, settings, jsonSerialization, executor);
  }
}
