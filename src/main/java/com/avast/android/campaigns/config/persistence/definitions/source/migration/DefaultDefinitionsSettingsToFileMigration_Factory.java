/*
 * Builds DefaultDefinitionsSettingsToFileMigration objects for Dagger from four providers:
 * Settings, an Android Context, a kotlinx StringFormat and a DefinitionsFileRemovalHandler. create
 * keeps the providers. Each get call resolves the four providers and passes the values through
 * newInstance to the constructor. The binding carries Singleton scope metadata, but the class
 * stores no built instance.
 */
package com.avast.android.campaigns.config.persistence.definitions.source.migration;

import android.content.Context;

import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler;
import com.avast.android.campaigns.config.persistence.Settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultDefinitionsSettingsToFileMigration_Factory implements Factory<DefaultDefinitionsSettingsToFileMigration> {
  /**
   * Each field is read once per get call. A provider that returns a new object on every call
   * therefore gives each migration its own copy.
   */
  private final Provider<Settings> settingsProvider;

  private final Provider<Context> contextProvider;

  /**
   * Declared as the general StringFormat interface, so any kotlinx serialization format
   * implementing it can be bound here.
   */
  private final Provider<StringFormat> jsonSerializationProvider;

  private final Provider<DefinitionsFileRemovalHandler> fileHandlerProvider;

  public DefaultDefinitionsSettingsToFileMigration_Factory(
      Provider<Settings> settingsProvider, Provider<Context> contextProvider,
      Provider<StringFormat> jsonSerializationProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider) {
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.jsonSerializationProvider = jsonSerializationProvider;
    this.fileHandlerProvider = fileHandlerProvider;
  }

  @Override
  public DefaultDefinitionsSettingsToFileMigration get() {
    // The order of the provider calls is settings, context, serialization format, then removal
    // handler. A provider that throws stops the calls after it, and no object is built.
    return newInstance(settingsProvider.get(), contextProvider.get(), jsonSerializationProvider.get(), fileHandlerProvider.get());
  }

  public static DefaultDefinitionsSettingsToFileMigration_Factory create(
      Provider<Settings> settingsProvider, Provider<Context> contextProvider,
      Provider<StringFormat> jsonSerializationProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider) {
    // Unlike get, this never calls a provider, so wiring the graph does not create any Settings,
    // Context or handler.
    return new DefaultDefinitionsSettingsToFileMigration_Factory(settingsProvider, contextProvider, jsonSerializationProvider, fileHandlerProvider);
  }

  /**
   * The four arguments reach the constructor in the order received, with no checks or conversion.
   */
  public static DefaultDefinitionsSettingsToFileMigration newInstance(Settings settings,
      Context context, StringFormat jsonSerialization, DefinitionsFileRemovalHandler fileHandler) {
    return new DefaultDefinitionsSettingsToFileMigration(settings, context, jsonSerialization, fileHandler);
  }
}
