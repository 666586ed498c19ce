/*
 * Produces the preferences DataStore for the user context reporter from a context and a coroutine
 * scope, passing both to UserContextReporterModule. get() resolves the two providers on every call
 * and asks the module for a store each time. The component wraps this factory in DoubleCheck, so
 * only one store is requested per component.
 */
package com.avast.android.burger.internal.dagger;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserContextReporterModule_GetDataStoreFactory implements Factory<DataStore<Preferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public UserContextReporterModule_GetDataStoreFactory(Provider<Context> contextProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.contextProvider = contextProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public DataStore<Preferences> get() {
    return getDataStore(contextProvider.get(), coroutineScopeProvider.get());
  }

  public static UserContextReporterModule_GetDataStoreFactory create(
      Provider<Context> contextProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new UserContextReporterModule_GetDataStoreFactory(contextProvider, coroutineScopeProvider);
  }

  // Static entry point for callers that already hold the arguments. A null store from the module
  // raises NullPointerException rather than being handed on.
  public static DataStore<Preferences> getDataStore(Context context, CoroutineScope scope) {
    return Preconditions.checkNotNullFromProvides(UserContextReporterModule.INSTANCE.getDataStore(context, scope));
  }
}
