/*
 * Dagger factory for MockApiInterceptor. On each get() it pulls a DebugPreferences from its
 * provider and passes it to NetworkModule.provideMockApiInterceptor. The module's result goes
 * through a non-null check, so a null return fails with an exception instead of reaching the HTTP
 * client.
 */
package com.weldera.memberapp.network;

import com.weldera.memberapp.utility.DebugPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideMockApiInterceptorFactory implements Factory<MockApiInterceptor> {
  private final NetworkModule module;

  // Read lazily: this provider is consulted only inside get(), never when the factory is
  // constructed.
  private final Provider<DebugPreferences> debugPreferencesProvider;

  public NetworkModule_ProvideMockApiInterceptorFactory(NetworkModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.module = module;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public MockApiInterceptor get() {
    return provideMockApiInterceptor(module, debugPreferencesProvider.get());
  }

  public static NetworkModule_ProvideMockApiInterceptorFactory create(NetworkModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new NetworkModule_ProvideMockApiInterceptorFactory(module, debugPreferencesProvider);
  }

  // Static entry point that skips the provider, for callers that already hold a DebugPreferences.
  public static MockApiInterceptor provideMockApiInterceptor(NetworkModule instance,
      DebugPreferences debugPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideMockApiInterceptor(debugPreferences));
  }
}
