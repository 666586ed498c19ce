/*
 * Dagger factory that builds AndroidWorkerScheduler from a Settings provider and a provider of a
 * deferred WorkManager. The Singleton scope is only recorded in the metadata; this factory does
 * not cache, so each get call pulls fresh values from both providers and constructs a new
 * scheduler.
 */
package com.avast.android.burger.internal.scheduling;

import androidx.work.WorkManager;

import com.avast.android.burger.settings.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.Deferred;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidWorkerScheduler_Factory implements Factory<AndroidWorkerScheduler> {
  private final Provider<Settings> settingsProvider;

  // The WorkManager arrives as a kotlinx Deferred, so the scheduler receives a handle it must
  // await rather than a ready instance.
  private final Provider<Deferred<WorkManager>> workManagerProvider;

  public AndroidWorkerScheduler_Factory(Provider<Settings> settingsProvider,
      Provider<Deferred<WorkManager>> workManagerProvider) {
    this.settingsProvider = settingsProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public AndroidWorkerScheduler get() {
    return newInstance(settingsProvider.get(), workManagerProvider.get());
  }

  public static AndroidWorkerScheduler_Factory create(Provider<Settings> settingsProvider,
      Provider<Deferred<WorkManager>> workManagerProvider) {
    // Returns a new factory on every call; nothing is fetched from the providers until get runs.
    return new AndroidWorkerScheduler_Factory(settingsProvider, workManagerProvider);
  }

  public static AndroidWorkerScheduler newInstance(Settings settings,
      Deferred<WorkManager> workManager) {
    return new AndroidWorkerScheduler(settings, workManager);
  }
}
