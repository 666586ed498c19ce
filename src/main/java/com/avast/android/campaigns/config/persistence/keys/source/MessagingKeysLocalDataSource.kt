/*
 * Binds the generic keys store to messaging keys: a fixed file name, a log label, the messaging
 * removal event type, and a kotlinx serialization codec for Set<MessagingKey>. When the file is
 * missing, the keys come from the settings-to-file migration helper, which is given this class's
 * unlocked writer.
 */
package com.avast.android.campaigns.config.persistence.keys.source

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration
import com.avast.android.campaigns.internal.core.FileSystem
import com.avast.android.campaigns.tracking.CampaignEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import javax.inject.Inject

class MessagingKeysLocalDataSource @Inject constructor(
    jsonSerialization: StringFormat,
    fileSystem: FileSystem,
    fileHandler: DefinitionsFileRemovalHandler,
    private val migrationHelper: DefinitionsSettingsToFileMigration
) : ConfigurationKeysLocalDataSource<MessagingKey>(jsonSerialization, fileSystem, fileHandler) {

    /**
     * sharedMutex lives in the companion object, so every instance locks the same mutex, and
     * access to the messaging_keys file is serialized across instances.
     */
    private val mutex: Mutex = sharedMutex
    private val fileName: String = KEYS_FILE_NAME
    private val logType: String = TYPE
    private val removalEventType: CampaignEvent.DefinitionParsingIssue.DefinitionType =
        CampaignEvent.DefinitionParsingIssue.DefinitionType.MESSAGING

    override fun getMutex(): Mutex = mutex

    override fun getFileName(): String = fileName

    override fun getLogType(): String = logType

    override fun getRemovalEventType(): CampaignEvent.DefinitionParsingIssue.DefinitionType = removalEventType

    override suspend fun recoverOnMissingFile(): Set<MessagingKey> {
        // getKeys already holds the mutex here, so the migration gets setKeysInternal; passing
        // setKeys would wait on that same lock forever.
        return migrationHelper.migrateMessagingKeys(this::setKeysInternal)
    }

    override fun encodeJson(keys: Set<MessagingKey>): String {
        // The reified encodeToString extension picks the Set<MessagingKey> serializer from the
        // parameter type.
        return jsonSerialization.encodeToString(keys)
    }

    override fun decodeJson(json: String): Set<MessagingKey> {
        // Malformed JSON throws SerializationException, which getKeys logs as corrupted and
        // answers by removing the file.
        return jsonSerialization.decodeFromString(json)
    }

    companion object {
        /**
         * Kept internal so tests can reach the file name that the base class reads and writes.
         */
        @VisibleForTesting
        internal const val KEYS_FILE_NAME = "messaging_keys"
        private const val TYPE = "messaging"

        private val sharedMutex = Mutex(false)
    }
}
