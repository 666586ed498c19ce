/*
 * Serves messaging definitions through MessagingDefinitionsLocalDataSource by forwarding each call
 * to one DefinitionsFileDataSource that is fixed to the MESSAGING type and its own file name.
 * Because the class is a singleton, every caller that receives it shares that single delegate,
 * along with its mutex and its source flag.
 */
package com.avast.android.campaigns.config.persistence.definitions.source

import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration
import com.avast.android.campaigns.internal.core.FileSystem
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.DefinitionType
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessagingDefinitionsFileDataSource @Inject constructor(
    migrationHelper: DefinitionsSettingsToFileMigration,
    fileSystem: FileSystem,
    fileHandler: DefinitionsFileRemovalHandler
) : MessagingDefinitionsLocalDataSource {

    /**
     * Built with the MESSAGING type, which makes the delegate run migration in non-campaign mode
     * and tag tracked issues as messaging.
     */
    private val delegate = DefinitionsFileDataSource(
        migrationHelper,
        fileSystem,
        fileHandler,
        DefinitionType.MESSAGING,
        MESSAGING_DEFINITIONS_FILE_NAME
    )
    override suspend fun saveMessagingDefinitions(definitions: String, isRemote: Boolean): Boolean {
        return delegate.saveDefinitions(definitions, isRemote)
    }

    override suspend fun getMessagingDefinitions(): String {
        return delegate.getDefinitions()
    }

    override suspend fun clearMessagingDefinitions() {
        delegate.clearDefinitions()
    }

    private companion object {
        private const val MESSAGING_DEFINITIONS_FILE_NAME = "messaging_definitions"
    }
}
