/*
 * Stores campaign and messaging keys as JSON files, with one lock shared by all instances of each
 * subclass. getKeys reads and parses the file. If the file is missing, it asks the subclass to
 * recover keys, and that recovery may save them through setKeysInternal. Any other failure is
 * logged, the file (if found) is passed to the file handler with its definition type, and an empty
 * set is returned. setKeys and getKeys hold the lock, but setKeysInternal does not, so recovery
 * can save while getKeys still holds the lock.
 */
package com.avast.android.campaigns.config.persistence

import androidx.annotation.i1_2
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignsLogger
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.DefinitionType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.StringFormat
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

internal sealed class ConfigurationKeyDataSource<T : Any>(
    protected val jsonSerialization: StringFormat,
    private val dataSource: FileDataSource,
    private val fileHandler: ConfigFileHandler,
) {

    /**
     * Subclasses return a companion-object Mutex, so every instance of one subclass locks the same
     * file, while the two subclasses lock independently.
     */
    protected abstract val mutex: Mutex

    protected abstract val fileName: String

    protected abstract val definitionName: String

    protected abstract val definitionType: DefinitionType

    protected abstract fun parseKeys(json: String): Set<T>

    protected abstract fun serializeKeys(keys: Set<T>): String

    protected abstract suspend fun recoverOnMissingFile(): Set<T>

    suspend fun getKeys(): Set<T> = mutex.withLock {
        // Reads the keys from the file
        dataSource.readFromFile(fileName)
            .mapCatching { parseKeys(it) }
            .recoverCatching { throwable ->
                if (throwable is FileDataSource.MissingFileException) {
                    // Rebuild the keys if the file doesn't exist
                    CampaignsLogger.warning(throwable) { "Error while reading $definitionName definitions. File $fileName doesn't exist." }
                    // The recovered set becomes getKeys' result; if recovery throws, that failure
                    // falls through to onFailure below.
                    recoverOnMissingFile()
                } else {
                    // Rethrowing keeps other read and parse errors as failures so they are logged
                    // and the file is handled.
                    throw throwable
                }
            }
            .onFailure { throwable ->
                when (throwable) {
                    is SerializationException -> {
                        CampaignsLogger.warning(throwable) { "Error while reading $definitionName definitions. Json is corrupted." }
                    }

                    else -> {
                        CampaignsLogger.warning(throwable) { "Error while reading $definitionName definitions." }
                    }
                }
                // This runs after any failure, including a failed recovery; if findFile returns
                // null, the handler is skipped.
                dataSource.findFile(fileName)?.let {
                    fileHandler.handleFile(it, definitionType)
                }
            }
            .getOrDefault(emptySet())
    }

    suspend fun setKeys(keys: Set<T>) = mutex.withLock {
        setKeysInternal(keys)
    }

    /**
     * Returns true only when the save succeeded; a failed save is logged rather than thrown. It
     * takes no lock, because kotlinx Mutex is not reentrant and recovery calls it from inside
     * getKeys' withLock.
     */
    protected suspend fun setKeysInternal(keys: Set<T>): Boolean {
        return dataSource
            .saveToFile(fileName, serializeKeys(keys))
            .onFailure {
                CampaignsLogger.error(it, "Error while saving $definitionName keys.")
            }.isSuccess
    }

    internal class CampaignKeyDataSource @me.a_2 constructor(
        jsonSerialization: StringFormat,
        source: FileDataSource,
        fileHandler: ConfigFileHandler,
        private val migrationHelper: MigrationHelper,
    ) : ConfigurationKeyDataSource<CampaignKey>(jsonSerialization, source, fileHandler) {


        override val mutex: Mutex = MUTEX

        override val fileName: String = FILE_NAME

        override val definitionName: String = DEFINITION_NAME

        override val definitionType: DefinitionType = DefinitionType.CAMPAIGNS

        override fun parseKeys(json: String): Set<CampaignKey> {
            // The target type comes from the declared return type; malformed JSON raises
            // SerializationException, which getKeys logs as corrupted.
            return jsonSerialization.decodeFromString(json)
        }

        override fun serializeKeys(keys: Set<CampaignKey>): String {
            return jsonSerialization.encodeToString(keys)
        }

        override suspend fun recoverOnMissingFile(): Set<CampaignKey> {
            // Migration receives setKeysInternal so it can save migrated keys while getKeys
            // already holds the lock.
            return migrationHelper.migrateCampaignKeys(::setKeysInternal)
        }

        companion object {
            private val MUTEX = Mutex()

            @i1_2
            const val FILE_NAME = "campaign_keys"

            private const val DEFINITION_NAME = "campaign"
        }
    }

    internal class MessagingKeyDataSource @me.a_2 constructor(
        jsonSerialization: StringFormat,
        source: FileDataSource,
        fileHandler: ConfigFileHandler,
        private val migrationHelper: MigrationHelper,
    ) : ConfigurationKeyDataSource<MessagingKey>(jsonSerialization, source, fileHandler) {


        override val mutex: Mutex = MUTEX

        override val fileName: String = FILE_NAME

        override val definitionName: String = DEFINITION_NAME

        override val definitionType: DefinitionType = DefinitionType.MESSAGING

        override fun parseKeys(json: String): Set<MessagingKey> {
            return jsonSerialization.decodeFromString(json)
        }

        override fun serializeKeys(keys: Set<MessagingKey>): String {
            return jsonSerialization.encodeToString(keys)
        }

        override suspend fun recoverOnMissingFile(): Set<MessagingKey> {
            // Same flow as the campaign subclass, but for messaging keys and their own file.
            return migrationHelper.migrateMessagingKeys(::setKeysInternal)
        }

        companion object {
            private val MUTEX = Mutex()

            @i1_2
            const val FILE_NAME = "messaging_keys"

            private const val DEFINITION_NAME = "messaging"
        }
    }
}
