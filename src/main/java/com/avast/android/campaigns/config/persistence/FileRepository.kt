package com.avast.android.campaigns.config.persistence

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.CampaignsLogger
import com.avast.android.campaigns.tracking.CampaignEvent
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.StringFormat

@Singleton
internal class FileRepository @Inject constructor(
    private val migrationHelper: MigrationHelper,
    private val source: FileDataSource,
    private val fileHandler: ConfigFileHandler
) {

    /**
     * Builds the migration helper and the data source from the given pieces, and hands all of them
     * the same fileHandler.
     */
    @VisibleForTesting
    constructor(
        settings: CampaignSettings,
        context: Context,
        jsonSerialization: StringFormat,
        fileHandler: ConfigFileHandler
    ) : this(
        migrationHelper = SettingsToFileMigrationImpl(
            settings = settings,
            context = context,
            jsonSerialization = jsonSerialization,
            fileHandler = fileHandler
        ),
        source = FileDataSource(context = context, fileHandler = fileHandler),
        fileHandler = fileHandler
    )

    /**
     * Starts true, so until a save runs in this process, issues are attributed to the persisted
     * file. Each save overwrites it with the opposite of its fromRemote argument.
     */
    private val campaignsPersisted: AtomicBoolean = AtomicBoolean(true)
    private val messagingPersisted: AtomicBoolean = AtomicBoolean(true)

    /**
     * A true flag means the content came from the persisted file. A false flag means it came from
     * remote configuration.
     */
    private fun getIssueSource(persisted: AtomicBoolean): CampaignEvent.DefinitionParsingIssue.IssueSource {
        return when (persisted.get()) {
            true -> CampaignEvent.DefinitionParsingIssue.IssueSource.PERSISTED_FILE
            false -> CampaignEvent.DefinitionParsingIssue.IssueSource.REMOTE_CONFIGURATION
        }
    }

    private fun discardFile(file: File, type: CampaignEvent.DefinitionParsingIssue.DefinitionType) {
        fileHandler.discard(file = file, type = type)
    }

    /**
     * Saves campaign definitions that don't come from remote configuration, used as the migration callback.
     *
     * @param jsonCampaignsConfig String representation of the overall campaigns&triggers config in JSON format.
     * @return True if saving the file was successful, false otherwise.
     */
    private suspend fun saveCampaignDefinitionsFromFile(jsonCampaignsConfig: String): Boolean {
        // Runs while the reader already holds campaignsMutex, so it writes without locking again.
        campaignsPersisted.set(true)
        return source.saveToFile(CAMPAIGNS_FILE_NAME, jsonCampaignsConfig)
            .fold(
                onSuccess = { true },
                onFailure = { throwable ->
                    CampaignsLogger.Logger.error(throwable, "Error while saving campaign definitions.")
                    false
                }
            )
    }

    /**
     * Saves messaging definitions that don't come from remote configuration, used as the migration callback.
     *
     * @param jsonMessagingConfig String representation of the overall messaging config in JSON format.
     * @return True if saving the file was successful, false otherwise.
     */
    private suspend fun saveMessagingDefinitionsFromFile(jsonMessagingConfig: String): Boolean {
        // Runs while the reader already holds messagingMutex, so it writes without locking again.
        messagingPersisted.set(true)
        return source.saveToFile(MESSAGING_FILE_NAME, jsonMessagingConfig)
            .fold(
                onSuccess = { true },
                onFailure = { throwable ->
                    CampaignsLogger.Logger.error(throwable, "Error while saving messaging definitions.")
                    false
                }
            )
    }

    /**
     * Discards persisted campaigns content and deletes campaigns definitions file.
     */
    suspend fun clearPersistedCampaigns() = campaignsMutex.withLock {
        // The issue source comes from the most recent save, or from the persisted file if nothing
        // was saved yet.
        val source = getIssueSource(campaignsPersisted)
        val type = CampaignEvent.DefinitionParsingIssue.DefinitionType.CAMPAIGNS
        fileHandler.reportIssue(source = source, type = type)

        this.source.handleParsingIssue(
            fileName = CAMPAIGNS_FILE_NAME,
            type = type
        )
    }

    /**
     * Discards persisted messaging content and deletes messaging definitions file.
     */
    suspend fun clearPersistedMessaging() = messagingMutex.withLock {
        // The issue source comes from the most recent messaging save, or from the persisted file
        // if nothing was saved yet.
        val source = getIssueSource(messagingPersisted)
        val type = CampaignEvent.DefinitionParsingIssue.DefinitionType.MESSAGING
        fileHandler.reportIssue(source = source, type = type)

        this.source.handleParsingIssue(
            fileName = MESSAGING_FILE_NAME,
            type = type
        )
    }

    /**
     * Finds campaigns definitions file and reads its content.
     * Migrates campaigns from settings if the file doesn't exist.
     * Discards campaigns definitions file if the content couldn't be read.
     *
     * @return JSON - serialized campaign definitions.
     */
    suspend fun getCampaignsDefinitions(): String = campaignsMutex.withLock {
        // Only a missing file triggers migration. Any other read error is rethrown so onFailure
        // logs it and discards the file. A throw from migration also ends up in onFailure. Any
        // failure yields an empty string.
        source.readFromFile(CAMPAIGNS_FILE_NAME).recoverCatching { throwable ->
            if (throwable is FileDataSource.MissingFileException) {
                // The migration callback saves with fromRemote = false, so a later issue is
                // reported against the persisted file.
                migrationHelper.migrate(isCampaign = true, ::saveCampaignDefinitionsFromFile)
            } else {
                throw throwable
            }
        }.onFailure { throwable ->
            CampaignsLogger.Logger.error(throwable, "Error while reading campaign definitions.")
            // The file may not exist, for example when migration failed, and then there is nothing
            // to discard.
            source.findFile(CAMPAIGNS_FILE_NAME)
                ?.also { discardFile(it, CampaignEvent.DefinitionParsingIssue.DefinitionType.CAMPAIGNS) }
        }.getOrNull().orEmpty()
    }

    /**
     * Finds messaging definitions file and reads its content.
     * Migrates messaging from settings if the file doesn't exist.
     * Discards messaging definitions file if the content couldn't be read.
     *
     * @return JSON - serialized messaging definitions.
     */
    suspend fun getMessagingDefinitions(): String = messagingMutex.withLock {
        // Same flow as the campaigns read: migrate only on a missing file, otherwise log, discard
        // and return an empty string.
        source.readFromFile(MESSAGING_FILE_NAME).recoverCatching { throwable ->
            if (throwable is FileDataSource.MissingFileException) {
                migrationHelper.migrate(isCampaign = false, ::saveMessagingDefinitionsFromFile)
            } else {
                throw throwable
            }
        }.onFailure { throwable ->
            CampaignsLogger.Logger.error(throwable, "Error while reading messaging definitions.")
            source.findFile(MESSAGING_FILE_NAME)
                ?.also { discardFile(it, CampaignEvent.DefinitionParsingIssue.DefinitionType.MESSAGING) }
        }.getOrNull().orEmpty()
    }

    /**
     * Saves provided JSON-serialized String representation of [CampaignsConfig.campaigns]
     * into the campaign definitions file and returns the success of the operation.
     *
     * @param jsonCampaignsConfig String representation of the overall campaigns&triggers config in JSON format.
     * @param fromRemote True when the persisted file comes from remote configuration. False otherwise.
     * @return True if saving the file was successful, false otherwise.
     */
    suspend fun saveCampaignDefinitions(jsonCampaignsConfig: String, fromRemote: Boolean = true): Boolean =
        campaignsMutex.withLock {
            // The flag is set before writing, so a failed save still changes the source that later
            // issues report.
            campaignsPersisted.set(!fromRemote)

            source.saveToFile(CAMPAIGNS_FILE_NAME, jsonCampaignsConfig)
                .fold(
                    onSuccess = { true },
                    onFailure = { throwable ->
                        CampaignsLogger.Logger.error(throwable, "Error while saving campaign definitions.")
                        false
                    }
                )
        }

    /**
     * Saves provided JSON-serialized String representation of [CampaignsConfig.messaging]
     * into the messaging definitions file and returns the success of the operation.
     *
     * @param jsonMessagingConfig String representation of the overall messaging config in JSON format.
     * @param fromRemote True when the persisted file comes from remote configuration. False otherwise.
     * @return True if saving the file was successful, false otherwise.
     */
    suspend fun saveMessagingDefinitions(jsonMessagingConfig: String, fromRemote: Boolean = true): Boolean =
        messagingMutex.withLock {
            messagingPersisted.set(!fromRemote)

            source.saveToFile(MESSAGING_FILE_NAME, jsonMessagingConfig)
                .fold(
                    onSuccess = { true },
                    onFailure = { throwable ->
                        CampaignsLogger.Logger.error(throwable, "Error while saving messaging definitions.")
                        false
                    }
                )
        }

    private companion object {

        /**
         * Reads, saves, discards and clears all use these names, so they must match whatever is
         * already on disk.
         */
        private const val CAMPAIGNS_FILE_NAME = "campaign_definitions"
        private const val MESSAGING_FILE_NAME = "messaging_definitions"

        /**
         * The mutexes live in the companion object, so every FileRepository instance shares them,
         * including ones built through the test constructor.
         */
        private val campaignsMutex = Mutex()
        private val messagingMutex = Mutex()
    }
}
