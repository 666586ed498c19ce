/*
 * Fills in the json field of an already created SimpleJsonElementParceler. injectMembers takes a
 * Json from the provider on each call and passes it to the static injectJson, which writes the
 * field directly; injectJson can also be called alone with a Json the caller already has.
 */
package com.avast.android.campaigns.model.parceler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

@DaggerGenerated
@QualifierMetadata
public final class SimpleJsonElementParceler_MembersInjector implements MembersInjector<SimpleJsonElementParceler> {
  private final Provider<Json> jsonProvider;

  public SimpleJsonElementParceler_MembersInjector(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  public static MembersInjector<SimpleJsonElementParceler> create(Provider<Json> jsonProvider) {
    return new SimpleJsonElementParceler_MembersInjector(jsonProvider);
  }

  @Override
  public void injectMembers(SimpleJsonElementParceler instance) {
    injectJson(instance, jsonProvider.get());
  }

  @InjectedFieldSignature("com.avast.android.campaigns.model.parceler.SimpleJsonElementParceler.json")
  public static void injectJson(SimpleJsonElementParceler instance, Json json) {
    // The field is assigned directly, so it must be visible from this package, and any earlier
    // value is overwritten.
    instance.json = json;
  }
}
