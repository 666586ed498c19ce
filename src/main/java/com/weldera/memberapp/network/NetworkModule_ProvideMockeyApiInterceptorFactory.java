/*
 * Dagger Factory for MockeyApiInterceptor, which depends on DebugPreferences: get() first resolves
 * that dependency from its Provider, then passes it to NetworkModule.provideMockeyApiInterceptor,
 * and a null result is rejected.
 */
package com.weldera.memberapp.network;

import com.weldera.memberapp.utility.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideMockeyApiInterceptorFactory implements Factory<MockeyApiInterceptor> {
  private final NetworkModule module;

  /**
   * A Provider rather than a DebugPreferences instance, so the dependency is looked up on every
   * get() call, not when the factory is built.
   */
  private final Provider<DebugPreferences> debugPreferencesProvider;

  public NetworkModule_ProvideMockeyApiInterceptorFactory(NetworkModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.module = module;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  @Override
  public MockeyApiInterceptor get() {
    // debugPreferencesProvider.get() runs before the module method; if it throws, the module is
    // never called.
    return provideMockeyApiInterceptor(module, debugPreferencesProvider.get());
  }

  public static NetworkModule_ProvideMockeyApiInterceptorFactory create(NetworkModule module,
      Provider<DebugPreferences> debugPreferencesProvider) {
    return new NetworkModule_ProvideMockeyApiInterceptorFactory(module, debugPreferencesProvider);
  }

  /**
   * Static form for callers already holding a DebugPreferences; the argument goes to the module
   * without any check of its own.
   */
  public static MockeyApiInterceptor provideMockeyApiInterceptor(NetworkModule instance,
      DebugPreferences debugPreferences) {
    return Preconditions.checkNotNull(instance.provideMockeyApiInterceptor(debugPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
