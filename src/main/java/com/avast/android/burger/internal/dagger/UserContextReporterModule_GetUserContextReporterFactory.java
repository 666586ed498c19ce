/*
 * Builds the UserContextReporter from storage, a pending WorkManager and a coroutine scope,
 * delegating construction to UserContextReporterModule. The factory holds only providers, and
 * get() resolves all three at call time. The StorageHelper passed in is therefore whatever the
 * storage provider returns at that moment, which is a new one when that provider is unscoped. The
 * component wraps this factory in DoubleCheck, so get() runs once per component and the reporter
 * keeps that single helper.
 */
package com.avast.android.burger.internal.dagger;

import androidx.work.WorkManager;

import com.avast.android.burger.reporter.UserContextReporter;
import com.avast.android.burger.reporter.internal.storage.StorageHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserContextReporterModule_GetUserContextReporterFactory implements Factory<UserContextReporter> {
  private final Provider<StorageHelper> storageProvider;

  // Supplies a Deferred rather than a WorkManager, so building the reporter does not wait for
  // WorkManager to become available.
  private final Provider<Deferred<WorkManager>> workManagerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public UserContextReporterModule_GetUserContextReporterFactory(
      Provider<StorageHelper> storageProvider, Provider<Deferred<WorkManager>> workManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.storageProvider = storageProvider;
    this.workManagerProvider = workManagerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public UserContextReporter get() {
    return getUserContextReporter(storageProvider.get(), workManagerProvider.get(), coroutineScopeProvider.get());
  }

  public static UserContextReporterModule_GetUserContextReporterFactory create(
      Provider<StorageHelper> storageProvider, Provider<Deferred<WorkManager>> workManagerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new UserContextReporterModule_GetUserContextReporterFactory(storageProvider, workManagerProvider, coroutineScopeProvider);
  }

  // Static entry point for callers that already hold the three arguments. A null reporter from the
  // module raises NullPointerException instead of being returned.
  public static UserContextReporter getUserContextReporter(StorageHelper storage,
      Deferred<WorkManager> workManager, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(UserContextReporterModule.INSTANCE.getUserContextReporter(storage, workManager, scope));
  }
}
