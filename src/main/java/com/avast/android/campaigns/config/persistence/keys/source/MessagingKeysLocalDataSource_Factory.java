/*
 * Builds MessagingKeysLocalDataSource objects for Dagger from four providers: a StringFormat
 * serializer, a FileSystem, a DefinitionsFileRemovalHandler and a migration helper. create stores
 * the providers. Each get call resolves them in order and passes the values through newInstance to
 * the constructor. The parameter order matches the campaign keys data source factory. No scope is
 * declared and nothing is cached, so every get builds a new instance.
 */
package com.avast.android.campaigns.config.persistence.keys.source;

import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler;
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration;
import com.avast.android.campaigns.internal.core.FileSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.serialization.StringFormat;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessagingKeysLocalDataSource_Factory implements Factory<MessagingKeysLocalDataSource> {
  /**
   * All four fields are final and assigned once. None is null-checked, so a missing provider shows
   * up as a NullPointerException inside get.
   */
  private final Provider<StringFormat> jsonSerializationProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<DefinitionsFileRemovalHandler> fileHandlerProvider;

  /**
   * This field takes the interface type, so any bound implementation of the migration helper can
   * be supplied.
   */
  private final Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider;

  public MessagingKeysLocalDataSource_Factory(Provider<StringFormat> jsonSerializationProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider,
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider) {
    this.jsonSerializationProvider = jsonSerializationProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.fileHandlerProvider = fileHandlerProvider;
    this.migrationHelperProvider = migrationHelperProvider;
  }

  @Override
  public MessagingKeysLocalDataSource get() {
    // The providers are called serializer first and migration helper last. An exception from any
    // of them escapes get, and no data source is created.
    return newInstance(jsonSerializationProvider.get(), fileSystemProvider.get(), fileHandlerProvider.get(), migrationHelperProvider.get());
  }

  public static MessagingKeysLocalDataSource_Factory create(
      Provider<StringFormat> jsonSerializationProvider, Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider,
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider) {
    // Calling this resolves nothing; it only captures the providers for later get calls.
    return new MessagingKeysLocalDataSource_Factory(jsonSerializationProvider, fileSystemProvider, fileHandlerProvider, migrationHelperProvider);
  }

  public static MessagingKeysLocalDataSource newInstance(StringFormat jsonSerialization,
      FileSystem fileSystem, DefinitionsFileRemovalHandler fileHandler,
      DefinitionsSettingsToFileMigration migrationHelper) {
    // The arguments pass unchanged to the constructor, in the same order as the parameters of
    // newInstance.
    return new MessagingKeysLocalDataSource(jsonSerialization, fileSystem, fileHandler, migrationHelper);
  }
}
