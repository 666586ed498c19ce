/*
 * Builds CampaignKeysLocalDataSource objects for Dagger from four providers: a StringFormat
 * serializer, a FileSystem, a DefinitionsFileRemovalHandler and a migration helper. create stores
 * the providers. Each get call resolves all four and hands them through newInstance to the
 * constructor. The scope metadata is empty and no instance is kept, so repeated get calls return
 * separate data sources.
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
public final class CampaignKeysLocalDataSource_Factory implements Factory<CampaignKeysLocalDataSource> {
  /**
   * The parameter order here is serializer, file system, removal handler, migration helper. This
   * differs from the definitions data source factories, which take the migration helper first.
   */
  private final Provider<StringFormat> jsonSerializationProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<DefinitionsFileRemovalHandler> fileHandlerProvider;

  /**
   * The parameter type is the DefinitionsSettingsToFileMigration interface, not
   * DefaultDefinitionsSettingsToFileMigration, so the graph decides which implementation arrives.
   */
  private final Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider;

  public CampaignKeysLocalDataSource_Factory(Provider<StringFormat> jsonSerializationProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider,
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider) {
    this.jsonSerializationProvider = jsonSerializationProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.fileHandlerProvider = fileHandlerProvider;
    this.migrationHelperProvider = migrationHelperProvider;
  }

  @Override
  public CampaignKeysLocalDataSource get() {
    // Argument evaluation is left to right, so the providers are asked in field order. If the
    // migration helper's provider throws, the other three values have already been resolved, but
    // nothing is built.
    return newInstance(jsonSerializationProvider.get(), fileSystemProvider.get(), fileHandlerProvider.get(), migrationHelperProvider.get());
  }

  public static CampaignKeysLocalDataSource_Factory create(
      Provider<StringFormat> jsonSerializationProvider, Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider,
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider) {
    // Only stores the providers; none of them is called until get.
    return new CampaignKeysLocalDataSource_Factory(jsonSerializationProvider, fileSystemProvider, fileHandlerProvider, migrationHelperProvider);
  }

  public static CampaignKeysLocalDataSource newInstance(StringFormat jsonSerialization,
      FileSystem fileSystem, DefinitionsFileRemovalHandler fileHandler,
      DefinitionsSettingsToFileMigration migrationHelper) {
    // The constructor receives the values exactly as given, in this fixed order.
    return new CampaignKeysLocalDataSource(jsonSerialization, fileSystem, fileHandler, migrationHelper);
  }
}
