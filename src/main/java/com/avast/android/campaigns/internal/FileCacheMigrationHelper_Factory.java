/*
 * Dagger factory for FileCacheMigrationHelper, which takes a Context, Settings, the FileCache and
 * a kotlinx StringFormat. The constructor or create() stores the four providers. get() resolves
 * them in that order and calls newInstance, which simply invokes the helper's constructor.
 */
package com.avast.android.campaigns.internal;

import android.content.Context;

import com.avast.android.campaigns.config.persistence.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

/**
 * dagger.Reusable lets the component reuse an instance when convenient without promising a single
 * one. Callers must not rely on getting the same helper instance on every request.
 */
@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FileCacheMigrationHelper_Factory implements Factory<FileCacheMigrationHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<FileCache> fileCacheProvider;

  // StringFormat is the kotlinx.serialization text-format interface; the concrete format comes
  // from whatever the component binds.
  private final Provider<StringFormat> stringFormatProvider;

  public FileCacheMigrationHelper_Factory(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<FileCache> fileCacheProvider,
      Provider<StringFormat> stringFormatProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.fileCacheProvider = fileCacheProvider;
    this.stringFormatProvider = stringFormatProvider;
  }

  @Override
  public FileCacheMigrationHelper get() {
    // FileCache comes through its own provider, so the helper receives whatever the FileCache
    // binding yields, which is Singleton-scoped in FileCache's factory metadata.
    return newInstance(contextProvider.get(), settingsProvider.get(), fileCacheProvider.get(), stringFormatProvider.get());
  }

  public static FileCacheMigrationHelper_Factory create(Provider<Context> contextProvider,
      Provider<Settings> settingsProvider, Provider<FileCache> fileCacheProvider,
      Provider<StringFormat> stringFormatProvider) {
    return new FileCacheMigrationHelper_Factory(contextProvider, settingsProvider, fileCacheProvider, stringFormatProvider);
  }

  public static FileCacheMigrationHelper newInstance(Context context, Settings settings,
      FileCache fileCache, StringFormat stringFormat) {
    return new FileCacheMigrationHelper(context, settings, fileCache, stringFormat);
  }
}
