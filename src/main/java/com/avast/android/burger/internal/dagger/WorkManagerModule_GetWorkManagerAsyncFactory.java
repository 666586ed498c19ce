/*
 * Obtains WorkManager as a Deferred, so callers can hold it without blocking, by delegating to
 * WorkManagerModule with the context. Each get() calls the module again. The component caches the
 * single Deferred through DoubleCheck, so the scheduler, the reporter and the upload workers all
 * share it.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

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
public final class WorkManagerModule_GetWorkManagerAsyncFactory implements Factory<Deferred<WorkManager>> {
  private final Provider<Context> contextProvider;

  public WorkManagerModule_GetWorkManagerAsyncFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Deferred<WorkManager> get() {
    return getWorkManagerAsync(contextProvider.get());
  }

  public static WorkManagerModule_GetWorkManagerAsyncFactory create(
      Provider<Context> contextProvider) {
    return new WorkManagerModule_GetWorkManagerAsyncFactory(contextProvider);
  }

  public static Deferred<WorkManager> getWorkManagerAsync(Context context) {
    // A null Deferred from the module raises NullPointerException instead of reaching the
    // scheduler or the workers.
    return Preconditions.checkNotNullFromProvides(WorkManagerModule.INSTANCE.getWorkManagerAsync(context));
  }
}
