/*
 * Builds CampaignsDefinitionsFileDataSource objects for Dagger from three providers: a definitions
 * settings-to-file migration helper, a FileSystem and a DefinitionsFileRemovalHandler. The graph
 * gets the factory through create, which only stores the providers. Each later get call pulls one
 * value from every provider and passes them through newInstance to the constructor. The scope
 * metadata is empty and the class keeps no instance, so every get call returns a new data source.
 */
package com.avast.android.campaigns.config.persistence.definitions.source;

import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler;
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration;
import com.avast.android.campaigns.internal.core.FileSystem;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CampaignsDefinitionsFileDataSource_Factory implements Factory<CampaignsDefinitionsFileDataSource> {
  /**
   * The factory holds providers rather than values, so no dependency is resolved until get runs. A
   * null provider is not rejected here; it fails with a NullPointerException at the first get.
   */
  private final Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<DefinitionsFileRemovalHandler> fileHandlerProvider;

  public CampaignsDefinitionsFileDataSource_Factory(
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider) {
    this.migrationHelperProvider = migrationHelperProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.fileHandlerProvider = fileHandlerProvider;
  }

  @Override
  public CampaignsDefinitionsFileDataSource get() {
    // Java evaluates arguments left to right, so the providers are asked in this order: migration
    // helper, file system, removal handler. The values are passed unchanged, and a provider's
    // exception escapes from get.
    return newInstance(migrationHelperProvider.get(), fileSystemProvider.get(), fileHandlerProvider.get());
  }

  public static CampaignsDefinitionsFileDataSource_Factory create(
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider) {
    return new CampaignsDefinitionsFileDataSource_Factory(migrationHelperProvider, fileSystemProvider, fileHandlerProvider);
  }

  public static CampaignsDefinitionsFileDataSource newInstance(
      DefinitionsSettingsToFileMigration migrationHelper, FileSystem fileSystem,
      DefinitionsFileRemovalHandler fileHandler) {
    // Code that already has the three dependencies can call this directly to skip the providers.
    return new CampaignsDefinitionsFileDataSource(migrationHelper, fileSystem, fileHandler);
  }
}
