/*
 * Builds DataSenderHelper instances for Dagger by keeping one Provider per constructor argument
 * and asking each for its value only when get() runs. The static create() wraps the five providers
 * in a factory, and newInstance() calls the constructor directly with ready values; get() routes
 * through newInstance(). Arguments pass in the constructor's order: context, persisted records
 * manager, server interface, config provider, settings.
 */
package com.avast.android.burger.internal.server;

import android.content.Context;

import com.avast.android.burger.internal.config.BurgerConfigProvider;
import com.avast.android.burger.internal.storage.PersistedRecordsManager;
import com.avast.android.burger.settings.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DataSenderHelper_Factory implements Factory<DataSenderHelper> {
  /**
   * Providers, not values, are kept, so dependencies are fetched only when get() runs, not when
   * the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PersistedRecordsManager> persistedRecordsManagerProvider;

  private final Provider<ServerInterface> serverInterfaceProvider;

  private final Provider<BurgerConfigProvider> configProvider;

  private final Provider<Settings> settingsProvider;

  public DataSenderHelper_Factory(Provider<Context> contextProvider,
      Provider<PersistedRecordsManager> persistedRecordsManagerProvider,
      Provider<ServerInterface> serverInterfaceProvider,
      Provider<BurgerConfigProvider> configProvider, Provider<Settings> settingsProvider) {
    this.contextProvider = contextProvider;
    this.persistedRecordsManagerProvider = persistedRecordsManagerProvider;
    this.serverInterfaceProvider = serverInterfaceProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Each call builds a new DataSenderHelper, but all of them share the class-wide semaphore, so
   * only one sendData() runs at a time across instances.
   */
  @Override
  public DataSenderHelper get() {
    return newInstance(contextProvider.get(), persistedRecordsManagerProvider.get(), serverInterfaceProvider.get(), configProvider.get(), settingsProvider.get());
  }

  /**
   * Same as the constructor; the static form lets callers build the factory without naming its
   * type.
   */
  public static DataSenderHelper_Factory create(Provider<Context> contextProvider,
      Provider<PersistedRecordsManager> persistedRecordsManagerProvider,
      Provider<ServerInterface> serverInterfaceProvider,
      Provider<BurgerConfigProvider> configProvider, Provider<Settings> settingsProvider) {
    return new DataSenderHelper_Factory(contextProvider, persistedRecordsManagerProvider, serverInterfaceProvider, configProvider, settingsProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a helper without any providers.
   */
  public static DataSenderHelper newInstance(Context contextProvider,
      PersistedRecordsManager persistedRecordsManager, ServerInterface serverInterface,
      BurgerConfigProvider configProvider, Settings settings) {
    return new DataSenderHelper(contextProvider, persistedRecordsManager, serverInterface, configProvider, settings);
  }
}
