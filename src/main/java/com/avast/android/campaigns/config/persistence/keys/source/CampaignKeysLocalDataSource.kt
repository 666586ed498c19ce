/*
 * Supplies the campaign-specific pieces the generic keys base class asks for: file name, log type,
 * removal event type, lock, and JSON encoding of campaign key sets.
 */
package com.avast.android.campaigns.config.persistence.keys.source

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration
import com.avast.android.campaigns.internal.core.FileSystem
import com.avast.android.campaigns.tracking.CampaignEvent
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

class CampaignKeysLocalDataSource @Inject constructor(
    jsonSerialization: StringFormat,
    fileSystem: FileSystem,
    fileHandler: DefinitionsFileRemovalHandler,
    private val migrationHelper: DefinitionsSettingsToFileMigration
) : ConfigurationKeysLocalDataSource<CampaignKey>(jsonSerialization, fileSystem, fileHandler) {

    companion object {
        @VisibleForTesting
        internal const val KEYS_FILE_NAME = "campaign_keys"
        private const val TYPE = "campaign"
        /**
         * Kept in the companion, so every instance of this class shares one lock instead of each
         * having its own.
         */
        private val mutex = Mutex()
    }

    override fun getMutex(): Mutex = Companion.mutex
    override fun getFileName() = KEYS_FILE_NAME
    override fun getLogType() = TYPE
    override fun getRemovalEventType() = CampaignEvent.DefinitionParsingIssue.DefinitionType.CAMPAIGNS

    override suspend fun recoverOnMissingFile(): Set<CampaignKey> {
        // The migration receives setKeysInternal as its write callback, and the set it returns
        // becomes this method's result.
        return migrationHelper.migrateCampaignKeys(this::setKeysInternal)
    }

    /**
     * Encoding lives here because encodeToString and decodeFromString are reified and need the
     * concrete element type.
     */
    override fun encodeJson(keys: Set<CampaignKey>): String = jsonSerialization.encodeToString(keys)

    override fun decodeJson(json: String): Set<CampaignKey> = jsonSerialization.decodeFromString(json)
}
