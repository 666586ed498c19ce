/*
 * Dagger factory that hands out the Map<String, Integer> built by
 * NetworkModule.provideNetworkCountMap and checks that it is non-null. get() asks the module again
 * on every call, so the factory by itself adds no sharing of the map.
 */
package com.weldera.memberapp.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Map;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideNetworkCountMapFactory implements Factory<Map<String, Integer>> {
  private final NetworkModule module;

  public NetworkModule_ProvideNetworkCountMapFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Integer> get() {
    return provideNetworkCountMap(module);
  }

  public static NetworkModule_ProvideNetworkCountMapFactory create(NetworkModule module) {
    return new NetworkModule_ProvideNetworkCountMapFactory(module);
  }

  // A null map from the module raises an exception here rather than being injected.
  public static Map<String, Integer> provideNetworkCountMap(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideNetworkCountMap());
  }
}
