/*
 * Dagger module that places the campaigns database and the implementations of storage, migration,
 * definitions source and security patch interfaces into the graph. It also includes BindingsModule
 * and the two metadata modules, so their bindings join this graph. The database is built once by
 * its factory from the context and settings. Each @Binds entry maps an interface to a concrete
 * class that Dagger constructs through its own injectable constructor.
 */
package com.avast.android.campaigns.internal.di

import android.content.Context
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.config.persistence.definitions.source.CampaignsDefinitionsFileDataSource
import com.avast.android.campaigns.config.persistence.definitions.source.CampaignsDefinitionsLocalDataSource
import com.avast.android.campaigns.config.persistence.definitions.source.MessagingDefinitionsFileDataSource
import com.avast.android.campaigns.config.persistence.definitions.source.MessagingDefinitionsLocalDataSource
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefaultDefinitionsSettingsToFileMigration
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration
import com.avast.android.campaigns.db.CampaignsDatabase
import com.avast.android.campaigns.db.CampaignsDatabaseFactory
import com.avast.android.campaigns.internal.http.failures.FailuresDBStorage
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.di.MessagingMetadataModule
import com.avast.android.campaigns.internal.http.metadata.resources.di.ResourcesMetadataModule
import com.avast.android.campaigns.internal.security.OSSecurityPatchProvider
import com.avast.android.campaigns.internal.security.SecurityPatchProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Application module bindings.
 */
@Module(includes = [BindingsModule::class, MessagingMetadataModule::class, ResourcesMetadataModule::class])
object ApplicationModule {

    /**
     * Singleton scope gives every consumer within the component the same database instance instead
     * of a fresh one per injection.
     */
    @Provides
    @Singleton
    fun provideCampaignsDatabase(context: Context, settings: Settings): CampaignsDatabase {
        return CampaignsDatabaseFactory.create(context, settings)
    }

    @Module
    interface Bindings {

        /**
         * Only this binding is scoped here, so every FailuresStorage request gets the same
         * FailuresDBStorage; the unscoped bindings below follow whatever scope their
         * implementation class declares.
         */
        @Binds
        @Singleton
        fun bindFailureStorage(storage: FailuresDBStorage): FailuresStorage

        @Binds
        fun bindConfigMigration(migration: DefaultDefinitionsSettingsToFileMigration): DefinitionsSettingsToFileMigration

        /**
         * Anything that injects the local definitions source interface receives the file-backed
         * implementation.
         */
        @Binds
        fun bindCampaignsDefinitionsLocalDataSource(
            fileDataSource: CampaignsDefinitionsFileDataSource
        ): CampaignsDefinitionsLocalDataSource

        @Binds
        fun bindMessagingDefinitionsLocalDataSource(
            fileDataSource: MessagingDefinitionsFileDataSource
        ): MessagingDefinitionsLocalDataSource

        /**
         * Consumers asking for SecurityPatchProvider get OSSecurityPatchProvider.
         */
        @Binds
        fun bindSecurityPatchProvider(provider: OSSecurityPatchProvider): SecurityPatchProvider
    }
}
