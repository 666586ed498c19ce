/*
 * Builds MessagingDefinitionsFileDataSource objects for Dagger from three providers: a migration
 * helper, a FileSystem and a DefinitionsFileRemovalHandler. create stores the providers. Each get
 * call resolves all three and sends them through newInstance to the constructor. The dependencies
 * and their order are the same as in the campaigns definitions factory, but this binding carries
 * Singleton scope metadata.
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

/**
 * The Singleton value only records the binding's scope. This class caches nothing, so each direct
 * get call still builds a new data source, and any sharing of one instance happens outside this
 * class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessagingDefinitionsFileDataSource_Factory implements Factory<MessagingDefinitionsFileDataSource> {
  /**
   * These are final and set once in the constructor. They are read only inside get, so a provider
   * can be supplied before its target can be built.
   */
  private final Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider;

  private final Provider<FileSystem> fileSystemProvider;

  private final Provider<DefinitionsFileRemovalHandler> fileHandlerProvider;

  public MessagingDefinitionsFileDataSource_Factory(
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider) {
    this.migrationHelperProvider = migrationHelperProvider;
    this.fileSystemProvider = fileSystemProvider;
    this.fileHandlerProvider = fileHandlerProvider;
  }

  @Override
  public MessagingDefinitionsFileDataSource get() {
    // The providers are asked left to right, in the same order as the constructor's parameters.
    // Reordering them here or in newInstance would mismatch the arguments wherever two parameters
    // have assignable types.
    return newInstance(migrationHelperProvider.get(), fileSystemProvider.get(), fileHandlerProvider.get());
  }

  public static MessagingDefinitionsFileDataSource_Factory create(
      Provider<DefinitionsSettingsToFileMigration> migrationHelperProvider,
      Provider<FileSystem> fileSystemProvider,
      Provider<DefinitionsFileRemovalHandler> fileHandlerProvider) {
    return new MessagingDefinitionsFileDataSource_Factory(migrationHelperProvider, fileSystemProvider, fileHandlerProvider);
  }

  public static MessagingDefinitionsFileDataSource newInstance(
      DefinitionsSettingsToFileMigration migrationHelper, FileSystem fileSystem,
      DefinitionsFileRemovalHandler fileHandler) {
    // Whether null arguments are accepted is up to the MessagingDefinitionsFileDataSource
    // constructor; this method adds no checks.
    return new MessagingDefinitionsFileDataSource(migrationHelper, fileSystem, fileHandler);
  }
}
