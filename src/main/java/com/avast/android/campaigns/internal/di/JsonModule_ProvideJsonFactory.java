/*
 * Supplies Json by delegating to JsonModule.INSTANCE.provideJson and rejecting a null result. The
 * factory keeps no state, so create() always returns one shared instance, built lazily when the
 * nested holder class is first loaded.
 */
package com.avast.android.campaigns.internal.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.serialization.json.Json;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
public final class JsonModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static JsonModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(JsonModule.INSTANCE.provideJson());
  }

  private static final class InstanceHolder {
    private static final JsonModule_ProvideJsonFactory INSTANCE = new JsonModule_ProvideJsonFactory();
  }
}
