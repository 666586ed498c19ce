/*
 * Creates DefaultSettings for dependency injection from a provided Android Context. Each get()
 * reads the context provider and builds a new settings object over the same named preferences
 * file.
 */
package com.avast.android.burger.settings;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultSettings_Factory implements Factory<DefaultSettings> {
  private final Provider<Context> contextProvider;

  public DefaultSettings_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSettings get() {
    // The Context is resolved at the time of this call, not when the factory is built.
    return newInstance(contextProvider.get());
  }

  public static DefaultSettings_Factory create(Provider<Context> contextProvider) {
    return new DefaultSettings_Factory(contextProvider);
  }

  public static DefaultSettings newInstance(Context context) {
    return new DefaultSettings(context);
  }
}
