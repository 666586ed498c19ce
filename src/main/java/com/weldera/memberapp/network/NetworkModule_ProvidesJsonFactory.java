/*
 * Dagger factory supplying the kotlinx.serialization Json instance from
 * NetworkModule.providesJson, with a non-null check on what the module returns.
 */
package com.weldera.memberapp.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesJsonFactory implements Factory<Json> {
  private final NetworkModule module;

  public NetworkModule_ProvidesJsonFactory(NetworkModule module) {
    this.module = module;
  }

  // Delegates to the static providesJson, so get() and direct static callers obtain the instance
  // the same way and pass the same null check.
  @Override
  public Json get() {
    return providesJson(module);
  }

  public static NetworkModule_ProvidesJsonFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesJsonFactory(module);
  }

  public static Json providesJson(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesJson());
  }
}
