/*
 * Fits the campaigns data-source contract onto the shared file-backed definitions store. Each call
 * goes to a single DefinitionsFileDataSource built with the campaigns definition type and a
 * campaign-specific file name.
 */
package com.avast.android.campaigns.config.persistence.definitions.source

import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration
import com.avast.android.campaigns.internal.core.FileSystem
import com.avast.android.campaigns.tracking.CampaignEvent
import javax.inject.Inject

class CampaignsDefinitionsFileDataSource @Inject constructor(
    migrationHelper: DefinitionsSettingsToFileMigration,
    fileSystem: FileSystem,
    fileHandler: DefinitionsFileRemovalHandler
) : CampaignsDefinitionsLocalDataSource {

    /**
     * Built once per instance from the constructor arguments, which are kept nowhere else. The
     * definition type and file name fixed here are the only campaign-specific inputs to the shared
     * store.
     */
    private val delegate = DefinitionsFileDataSource(
        migrationHelper,
        fileSystem,
        fileHandler,
        CampaignEvent.DefinitionParsingIssue.DefinitionType.CAMPAIGNS,
        CAMPAIGN_DEFINITIONS_FILE_NAME
    )

    /**
     * No default for isSign is declared here because Kotlin overrides inherit the interface
     * default, so callers that use the interface get true.
     */
    override suspend fun saveCampaignsDefinitions(definitions: String, isSign: Boolean) =
        delegate.saveDefinitions(definitions, isSign)

    override suspend fun getCampaignsDefinitions(): String? = delegate.getDefinitions()

    override suspend fun clearCampaignsDefinitions() {
        delegate.clearDefinitions()
    }

    private companion object {
        private const val CAMPAIGN_DEFINITIONS_FILE_NAME = "campaign_definitions"
    }
}
