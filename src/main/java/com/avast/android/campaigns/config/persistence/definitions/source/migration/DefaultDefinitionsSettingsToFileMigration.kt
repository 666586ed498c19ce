/*
 * Moves legacy campaign and messaging definitions, plus campaign and messaging key sets, out of an
 * old shared store (a common config file or settings) into new per-type storage that the caller's
 * migrate callback writes. migrateDefinitions is called once per type: the first call reads and
 * caches the combined JSON, and each call decodes it, re-encodes only its own list and passes that
 * to the callback. The old source is removed only after both types report success, so the cached
 * JSON and the two migrated flags are shared state across calls. Key migrations are independent:
 * keys are read from settings, handed to the callback and deleted from settings only when it
 * succeeds.
 */
package com.avast.android.campaigns.config.persistence.definitions.source.migration

import android.content.Context
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.data.pojo.Campaign
import com.avast.android.campaigns.data.pojo.CampaignDefinitions
import com.avast.android.campaigns.data.pojo.Messaging
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.DefinitionType
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okio.buffer
import okio.source
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultDefinitionsSettingsToFileMigration @Inject constructor(
    private val settings: Settings,
    private val context: Context,
    private val jsonSerialization: StringFormat,
    private val fileHandler: DefinitionsFileRemovalHandler
) : DefinitionsSettingsToFileMigration {

    /**
     * Combined legacy JSON cached between the campaigns call and the messaging call, so the shared
     * source is read only once. It is cleared on a decode failure or after both types succeed.
     */
    internal var oldCampaignDefinitionsJson: String? = null
    internal var isCampaignDefinitionsMigrated = false
    internal var isMessagingDefinitionsMigrated = false

    /**
     * Whether the cached JSON came from the old file (true) or from settings, so a call served
     * from the cache still removes the right source.
     */
    private var isOldCampaignDefinitionsJsonMigratingFromFile: Boolean = false

    /**
     * Returns the JSON list for the requested type, or "" when there is no old source or decoding
     * fails. If the callback returns false, the JSON is still returned, but nothing is marked
     * migrated or deleted, and the cache is kept for a retry.
     */
    override suspend fun migrateDefinitions(
        isCampaigns: Boolean,
        migrate: suspend (String) -> Boolean
    ): String {
        val file = context.getFileStreamPath(OLD_CONFIG_FILE_NAME)

        val (oldCampaignDefinitionsJson, isFileMigration) = prepareMigration(file, isCampaigns)
            ?: return ""

        val subCampaignsDefinitionJson = try {
            val definitions = jsonSerialization.decodeFromString(
                CampaignDefinitions.serializer(),
                oldCampaignDefinitionsJson
            )

            encodeSubDefinition(isCampaigns, definitions)
        } catch (e: Throwable) {
            // Any decode or encode error drops the cache, deletes the settings copy only for a
            // settings migration, and always passes the file to the removal handler.
            LH.campaigns.e(
                e,
                "Failed to migrate legacy ${if (isCampaigns) "Campaigns" else "Messaging"} definition. Flushing old definition."
            )
            this.oldCampaignDefinitionsJson = null
            if (!isFileMigration) settings.deleteOldDefinitions()
            fileHandler.removePersistedDefinition(
                file,
                if (isCampaigns) DefinitionType.CAMPAIGNS else DefinitionType.MESSAGING
            )
            return ""
        }

        val success = migrate.invoke(subCampaignsDefinitionJson)
        if (!success) return subCampaignsDefinitionJson

        finishMigration(isFileMigration, file, isCampaigns)

        return subCampaignsDefinitionJson
    }

    /**
     * Returns the cached pair if present. Otherwise it prefers an existing old file over settings,
     * and returns null when neither exists. For example, a campaigns call reads the file, and the
     * later messaging call gets the same text and true without reading it again.
     */
    private fun prepareMigration(file: File?, isCampaigns: Boolean): Pair<String, Boolean>? {
        val oldCampaignDefinitionsJson = oldCampaignDefinitionsJson
        if (oldCampaignDefinitionsJson != null) return Pair(
            oldCampaignDefinitionsJson,
            isOldCampaignDefinitionsJsonMigratingFromFile
        )

        val jsonOrigin = if (isCampaigns) "campaigns" else "messaging"
        val isFileMigration: Boolean
        val migratingJson = when {
            file?.exists() == true -> {
                LH.campaigns.i("Migrating $jsonOrigin config from old common file to separate file.")
                isFileMigration = true
                // An unreadable file gives "", which is cached like any other text.
                readFileAsText(file, isCampaigns)
            }

            settings.hasOldDefinitions() -> {
                LH.campaigns.i("Migrating $jsonOrigin config from shared preferences to file.")
                isFileMigration = false
                settings.oldDefinitions
            }

            else -> {
                LH.campaigns.i("Migration of $jsonOrigin config failed. Missing key in settings")
                return null
            }
        }

        this.oldCampaignDefinitionsJson = migratingJson
        this.isOldCampaignDefinitionsJsonMigratingFromFile = isFileMigration

        return Pair(migratingJson, isFileMigration)
    }

    private fun finishMigration(
        isFileMigration: Boolean,
        file: File?,
        isCampaigns: Boolean
    ) {
        // For example, if campaigns succeed first, this returns early and keeps the source. When
        // messaging later succeeds, the other flag is already true, so the source is removed.
        val isOtherDefinitionsMigrated: Boolean
        if (isCampaigns) {
            isCampaignDefinitionsMigrated = true
            isOtherDefinitionsMigrated = isMessagingDefinitionsMigrated
        } else {
            isMessagingDefinitionsMigrated = true
            isOtherDefinitionsMigrated = isCampaignDefinitionsMigrated
        }

        LH.campaigns.i("${if (isCampaigns) "Campaigns" else "Messaging"} config successfully migrated to file.")

        // The old source is shared, so it is removed only once both definitions are migrated.
        if (!isOtherDefinitionsMigrated) return

        if (isFileMigration) {
            // A failed delete is only logged, and the cache is still cleared below.
            if (file == null || !file.delete()) {
                LH.campaigns.e("Old config file not deleted.")
            }
        } else {
            settings.deleteOldDefinitions()
        }

        oldCampaignDefinitionsJson = null
    }

    /**
     * Picks one list from the decoded definitions and encodes it with the same format, giving a
     * JSON array for that type alone.
     */
    private fun encodeSubDefinition(
        isCampaigns: Boolean,
        definitions: CampaignDefinitions
    ) = with(jsonSerialization) {
        if (isCampaigns) {
            val campaigns = definitions.campaigns
            encodeToString(serializersModule.serializer<List<Campaign>>(), campaigns)
        } else {
            val messaging = definitions.messaging
            encodeToString(serializersModule.serializer<List<Messaging>>(), messaging)
        }
    }

    /**
     * The old keys are returned whether or not the callback succeeds. A false result leaves them
     * in settings for a later run. Campaign keys below follow the same steps.
     */
    override suspend fun migrateMessagingKeys(migrate: suspend (Set<MessagingKey>) -> Boolean): Set<MessagingKey> {
        if (!settings.hasMessagingKeys()) return emptySet()

        LH.campaigns.i("Migrating messaging keys from shared preferences to file.")

        val oldKeys = settings.messagingKeys

        val success = migrate.invoke(oldKeys)
        if (!success) return oldKeys

        LH.campaigns.i("Messaging keys successfully migrated to file.")
        settings.deleteMessagingKeys()

        return oldKeys
    }

    override suspend fun migrateCampaignKeys(migrate: suspend (Set<CampaignKey>) -> Boolean): Set<CampaignKey> {
        if (!settings.hasCampaignKeys()) return emptySet()

        LH.campaigns.i("Migrating campaign keys from shared preferences to file.")

        val oldKeys = settings.campaignKeys

        val success = migrate.invoke(oldKeys)
        if (!success) return oldKeys

        LH.campaigns.i("Campaign keys successfully migrated to file.")
        settings.deleteCampaignKeys()

        return oldKeys
    }

    /**
     * use closes the source. On any read error, the file goes to the removal handler and the
     * result is "".
     */
    private fun readFileAsText(file: File, isCampaigns: Boolean): String {
        return runCatching {
            file.source().buffer().use { bufferedSource ->
                bufferedSource.readUtf8()
            }
        }.onFailure { e ->
            LH.campaigns.e(e, "Error while reading ${file.name} migration from file.")
            fileHandler.removePersistedDefinition(
                file,
                if (isCampaigns) DefinitionType.CAMPAIGNS else DefinitionType.MESSAGING
            )
        }.getOrNull() ?: ""
    }

    companion object {

        /**
         * Resolved by getFileStreamPath inside the app's private files directory.
         */
        const val OLD_CONFIG_FILE_NAME = "campaigns_config"
    }
}
