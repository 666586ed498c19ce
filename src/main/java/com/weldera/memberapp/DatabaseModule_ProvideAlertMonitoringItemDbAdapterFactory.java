/*
 * Builds Alert411DbAdapter instances by chaining providers. get first obtains a
 * DbOpenHelperWrapper from its provider, then hands it and the DatabaseModule to the static
 * helper. The helper calls provideAlertMonitoringItemDbAdapter and rejects a null result with a
 * NullPointerException. The factory keeps no instance, so any reuse of the wrapper or adapter
 * depends on how the injector wraps these providers.
 */
package com.weldera.memberapp;

import com.weldera.memberapp.database.DbOpenHelperWrapper;
import com.weldera.memberapp.database.domain.alert.Alert411DbAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAlertMonitoringItemDbAdapterFactory implements Factory<Alert411DbAdapter> {
  private final DatabaseModule module;

  private final Provider<DbOpenHelperWrapper> dbOpenHelperWrapperProvider;

  public DatabaseModule_ProvideAlertMonitoringItemDbAdapterFactory(DatabaseModule module,
      Provider<DbOpenHelperWrapper> dbOpenHelperWrapperProvider) {
    this.module = module;
    this.dbOpenHelperWrapperProvider = dbOpenHelperWrapperProvider;
  }

  @Override
  public Alert411DbAdapter get() {
    // The wrapper is resolved before the module method runs, because the adapter is constructed
    // around it.
    return provideAlertMonitoringItemDbAdapter(module, dbOpenHelperWrapperProvider.get());
  }

  public static DatabaseModule_ProvideAlertMonitoringItemDbAdapterFactory create(DatabaseModule module,
      Provider<DbOpenHelperWrapper> dbOpenHelperWrapperProvider) {
    return new DatabaseModule_ProvideAlertMonitoringItemDbAdapterFactory(module, dbOpenHelperWrapperProvider);
  }

  public static Alert411DbAdapter provideAlertMonitoringItemDbAdapter(DatabaseModule instance, DbOpenHelperWrapper dbOpenHelperWrapper) {
    return Preconditions.checkNotNull(instance.provideAlertMonitoringItemDbAdapter(dbOpenHelperWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
