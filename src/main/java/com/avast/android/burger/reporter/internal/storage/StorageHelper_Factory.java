/*
 * Builds StorageHelper objects for dependency injection from a preferences DataStore and a
 * coroutine scope, each taken from a provider. get() calls both providers on every call and hands
 * their results to newInstance. newInstance can also be called directly when both dependencies are
 * already at hand.
 */
package com.avast.android.burger.reporter.internal.storage;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StorageHelper_Factory implements Factory<StorageHelper> {
  private final Provider<DataStore<Preferences>> dataStoreProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public StorageHelper_Factory(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.dataStoreProvider = dataStoreProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public StorageHelper get() {
    // The ScopeMetadata above names no scope, and nothing here keeps a single StorageHelper, so
    // each get() yields a new one.
    return newInstance(dataStoreProvider.get(), coroutineScopeProvider.get());
  }

  public static StorageHelper_Factory create(Provider<DataStore<Preferences>> dataStoreProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new StorageHelper_Factory(dataStoreProvider, coroutineScopeProvider);
  }

  public static StorageHelper newInstance(DataStore<Preferences> dataStore,
      CoroutineScope coroutineScope) {
    return new StorageHelper(dataStore, coroutineScope);
  }
}
