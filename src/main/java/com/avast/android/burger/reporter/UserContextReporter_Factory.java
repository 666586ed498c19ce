/*
 * Supplies UserContextReporter objects to a Dagger object graph. It takes a storage helper, a
 * deferred WorkManager and a coroutine scope from providers and passes them to the reporter's
 * constructor. The providers are held from construction, and each get() resolves all three afresh,
 * so what the reporter receives depends on how those providers are scoped.
 */
package com.avast.android.burger.reporter;

import androidx.work.WorkManager;

import com.avast.android.burger.reporter.internal.storage.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class UserContextReporter_Factory implements Factory<UserContextReporter> {
  private final Provider<StorageHelper> storageProvider;

  /**
   * The WorkManager arrives as a Deferred, so the reporter gets a pending value to await rather
   * than a ready WorkManager.
   */
  private final Provider<Deferred<WorkManager>> workManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public UserContextReporter_Factory(Provider<StorageHelper> storageProvider,
      Provider<Deferred<WorkManager>> workManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.storageProvider = storageProvider;
    this.workManagerProvider = workManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserContextReporter get() {
    // The providers are queried in constructor-argument order on every call, and no instance is
    // cached here, so each call builds a new reporter.
    return newInstance(storageProvider.get(), workManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static UserContextReporter_Factory create(Provider<StorageHelper> storageProvider,
      Provider<Deferred<WorkManager>> workManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UserContextReporter_Factory(storageProvider, workManagerProvider, coroutineScopeProvider);
  }

  public static UserContextReporter newInstance(StorageHelper storage,
      Deferred<WorkManager> workManager, CoroutineScope coroutineScope) {
    return new UserContextReporter(storage, workManager, coroutineScope);
  }
}
