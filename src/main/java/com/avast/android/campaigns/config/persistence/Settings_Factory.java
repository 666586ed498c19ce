/*
 * Produces Settings objects from an Android Context and a kotlinx.serialization StringFormat, both
 * taken from providers when get() runs. newInstance forwards them to the Settings constructor
 * unchanged. Despite the singleton scope metadata, get() has no cache and creates a new Settings
 * on each call.
 */
package com.avast.android.campaigns.config.persistence;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class Settings_Factory implements Factory<Settings> {
  private final Provider<Context> contextProvider;

  /**
   * StringFormat is the kotlinx.serialization interface for encoding values to strings and
   * decoding them back. The concrete format comes from whatever is bound to this provider.
   */
  private final Provider<StringFormat> stringFormatProvider;

  public Settings_Factory(Provider<Context> contextProvider,
      Provider<StringFormat> stringFormatProvider) {
    this.contextProvider = contextProvider;
    this.stringFormatProvider = stringFormatProvider;
  }

  @Override
  public Settings get() {
    return newInstance(contextProvider.get(), stringFormatProvider.get());
  }

  public static Settings_Factory create(Provider<Context> contextProvider,
      Provider<StringFormat> stringFormatProvider) {
    return new Settings_Factory(contextProvider, stringFormatProvider);
  }

  public static Settings newInstance(Context context, StringFormat stringFormat) {
    return new Settings(context, stringFormat);
  }
}
