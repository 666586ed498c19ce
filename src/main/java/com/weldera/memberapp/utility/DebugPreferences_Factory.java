/*
 * Dagger factory that creates a DebugPreferences from a Context. get() resolves the stored Context
 * provider and passes the result to newInstance, which calls the DebugPreferences constructor.
 * Nothing is kept between calls, so each get() returns a new object. The static create and
 * newInstance let callers build the factory or the object directly.
 */
package com.weldera.memberapp.utility;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DebugPreferences_Factory implements Factory<DebugPreferences> {
  private final Provider<Context> contextProvider;

  public DebugPreferences_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DebugPreferences get() {
    return newInstance(contextProvider.get());
  }

  public static DebugPreferences_Factory create(Provider<Context> contextProvider) {
    return new DebugPreferences_Factory(contextProvider);
  }

  public static DebugPreferences newInstance(Context context) {
    return new DebugPreferences(context);
  }
}
