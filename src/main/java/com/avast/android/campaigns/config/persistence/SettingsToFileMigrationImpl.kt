/*
 * Moves stored campaign and messaging definitions, plus campaign and messaging keys, out of legacy
 * storage and into per-type files through save callbacks supplied by the caller. Definitions come
 * either from an old common config file in app file storage or from a legacy definition in
 * settings. The raw content is read once and cached, so the second of the two definition
 * migrations reuses it. Each definition call re-encodes only its own list and hands it to the
 * callback. The legacy source is deleted or cleared only after both campaigns and messaging report
 * a successful save, while the key migrations are independent.
 */
package com.avast.android.campaigns.config.persistence

import android.content.Context
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignsLogger
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.data.pojo.CampaignDefinition
import com.avast.android.campaigns.data.pojo.ConfigDefinitions
import com.avast.android.campaigns.data.pojo.MessagingDefinition
import com.avast.android.campaigns.tracking.CampaignEvent
import kotlinx.serialization.StringFormat
import kotlinx.serialization.builtins.ListSerializer
import okio.buffer
import okio.source
import java.io.File

/**
 * Should be used when migrating config data from shared preferences to file.
 */
internal class SettingsToFileMigrationImpl(
    private val settings: CampaignSettings,
    private val context: Context,
    private val jsonSerialization: StringFormat,
    private val fileHandler: ConfigFileHandler,
) : MigrationHelper {

    companion object {
        // Name of the old common config file (without extension)
        const val CONFIG_FILE_NAME = "campaigns_config"
    }

    /**
     * Set by finishMigration; each flag decides whether the other type's finish step may clean up
     * the legacy source.
     */
    var isCampaignsMigrated: Boolean = false
    var isMessagingMigrated: Boolean = false

    /**
     * Raw legacy JSON shared by the campaigns and messaging migrations; reset to null after
     * cleanup or after a parse failure, so the next call reads the source again.
     */
    var cachedContent: String? = null
    /**
     * Records whether cachedContent came from the common file, so a cache hit reports the same
     * source as the first read.
     */
    private var migratedFromCommonFile: Boolean = false

    /**
     * Encodes only the list for the requested type; for campaigns the messaging list in the parsed
     * content is ignored, and the reverse for messaging.
     */
    private fun serializeDefinitions(isCampaigns: Boolean, definitions: ConfigDefinitions): String {
        return if (isCampaigns) {
            jsonSerialization.encodeToString(ListSerializer(CampaignDefinition.serializer()), definitions.campaigns)
        } else {
            jsonSerialization.encodeToString(ListSerializer(MessagingDefinition.serializer()), definitions.messaging)
        }
    }

    private fun finishMigration(migratedFromCommonFile: Boolean, oldFile: File?, isCampaigns: Boolean) {
        // Old source is cleaned up only once both campaigns and messaging are migrated
        val checkFile = if (isCampaigns) {
            isCampaignsMigrated = true
            isMessagingMigrated
        } else {
            isMessagingMigrated = true
            isCampaignsMigrated
        }
        CampaignsLogger.w("${if (isCampaigns) "Campaigns" else "Messaging"} config successfully migrated to file.")
        // Example: campaigns finish first, so the campaigns flag is set but messaging is still
        // false and nothing is removed; when messaging finishes, campaigns is already true, so the
        // old source is removed and the cache dropped.
        if (checkFile) {
            if (migratedFromCommonFile) {
                if (oldFile?.delete() != true) {
                    CampaignsLogger.e("Old config file not deleted.")
                }
            } else {
                settings.clearDefinition()
            }
            cachedContent = null
        }
    }

    /**
     * Returns the content and whether it came from the common file, or null when no source exists.
     * The common file takes precedence over settings, and the result is cached for the next call.
     */
    private fun resolveConfigSource(oldFile: File?, migrateCampaigns: Boolean): Pair<String, Boolean>? {
        val content = cachedContent
        if (content != null) {
            return Pair(content, migratedFromCommonFile)
        }
        val type = if (migrateCampaigns) "campaigns" else "messaging"
        return when {
            oldFile != null && oldFile.exists() -> {
                CampaignsLogger.w("Migrating $type config from old common file to separate file.")
                Pair(readOldFile(oldFile, migrateCampaigns), true)
            }

            !settings.hasLegacyDefinition() -> {
                CampaignsLogger.w("Migration of $type config failed. Missing key in settings")
                return null
            }

            else -> {
                CampaignsLogger.w("Migrating $type config from shared preferences to file.")
                Pair(settings.legacyDefinition(), false)
            }
        }.also {
            cachedContent = it.first
            migratedFromCommonFile = it.second
        }
    }

    private fun readOldFile(oldFile: File, migrateCampaigns: Boolean): String {
        val source = oldFile.source().buffer()
        // On a read error the old file is flushed through fileHandler, and an empty string is
        // returned as the content.
        return runCatching {
            source.use { it.readUtf8() }
        }.onFailure {
            CampaignsLogger.e(it, "Error while reading ${oldFile.name} migration from file.")
            fileHandler.flush(
                oldFile,
                if (migrateCampaigns) {
                    CampaignEvent.DefinitionParsingIssue.DefinitionType.CAMPAIGNS
                } else {
                    CampaignEvent.DefinitionParsingIssue.DefinitionType.MESSAGING
                }
            )
        }.getOrElse { "" }
    }

    /**
     * Returns the re-encoded definitions for the requested type, or an empty string when there is
     * no source or parsing fails. The definition is still returned when the callback reports
     * failure, but then the legacy source and its migrated flag are left untouched.
     */
    override suspend fun migrateDefinitions(
        migrateCampaigns: Boolean,
        saveDefinitionCallback: suspend (String) -> Boolean,
    ): String {
        val oldFile = context.getFileStreamPath(CONFIG_FILE_NAME)
        val (content, migratedFromCommonFile) = resolveConfigSource(oldFile, migrateCampaigns) ?: return ""

        return runCatching {
            val definitions = jsonSerialization.decodeFromString(ConfigDefinitions.serializer(), content)

            serializeDefinitions(migrateCampaigns, definitions)
        }.onFailure {
            CampaignsLogger.e(it, "Failed to migrate legacy ${if (migrateCampaigns) "Campaigns" else "Messaging"} definition. Flushing old definition.")
            // Dropping the cache forces a fresh read on the next call; settings are cleared only
            // when they were the source.
            cachedContent = null
            if (!migratedFromCommonFile) settings.clearDefinition()
            fileHandler.flush(
                oldFile,
                if (migrateCampaigns) {
                    CampaignEvent.DefinitionParsingIssue.DefinitionType.CAMPAIGNS
                } else {
                    CampaignEvent.DefinitionParsingIssue.DefinitionType.MESSAGING
                }
            )
        }.getOrNull()?.let { definition ->
            if (saveDefinitionCallback(definition)) {
                finishMigration(migratedFromCommonFile, oldFile, migrateCampaigns)
            }

            return definition
        } ?: return ""
    }

    /**
     * Returns the keys read from settings whether or not the save succeeds; the settings entry is
     * cleared only after a successful save. An empty set is returned when no keys are stored.
     */
    override suspend fun migrateCampaignKeys(setCampaignKeys: suspend (Set<CampaignKey>) -> Boolean): Set<CampaignKey> {
        return if (settings.hasCampaignKeys()) {
            CampaignsLogger.w("Migrating campaign keys from shared preferences to file.")
            val campaigns = settings.campaignKeys()
            if (setCampaignKeys(campaigns)) {
                CampaignsLogger.w("Campaign keys successfully migrated to file.")
                settings.clearCampaignKeys()
            }
            campaigns
        } else {
            emptySet()
        }
    }

    /**
     * Same flow as for campaign keys: the keys are returned even on a failed save, and settings
     * are cleared only on success.
     */
    override suspend fun migrateMessagingKeys(setMessagingKeys: suspend (Set<MessagingKey>) -> Boolean): Set<MessagingKey> {
        return if (settings.hasMessagingKeys()) {
            CampaignsLogger.w("Migrating messaging keys from shared preferences to file.")
            val messaging = settings.messagingKeys()
            if (setMessagingKeys(messaging)) {
                CampaignsLogger.w("Messaging keys successfully migrated to file.")
                settings.clearMessagingKeys()
            }
            messaging
        } else {
            emptySet()
        }
    }
}
