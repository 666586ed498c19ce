/*
 * Keeps one kind of definitions text in a single named file through FileSystem, and one mutex
 * makes save, read and clear run one at a time. A read falls back to a settings-to-file migration
 * when the file is missing. If the read or the migration fails, the error is logged, any existing
 * file is removed and an empty string is returned. A flag records whether the latest content came
 * from a local source or from a remote save, and clearing reports a parsing issue tagged with that
 * source before it deletes the file.
 */
package com.avast.android.campaigns.config.persistence.definitions.source

import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.config.persistence.definitions.source.migration.DefinitionsSettingsToFileMigration
import com.avast.android.campaigns.internal.core.FileSystem
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.DefinitionType
import com.avast.android.campaigns.tracking.CampaignEvent.DefinitionParsingIssue.IssueSource
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.atomic.AtomicBoolean

internal class DefinitionsFileDataSource(
    private val migrationHelper: DefinitionsSettingsToFileMigration,
    private val fileSystem: FileSystem,
    private val definitionsFileRemovalHandler: DefinitionsFileRemovalHandler,
    private val definitionType: DefinitionType,
    private val definitionsFileName: String
) {

    /**
     * Starts true, is set to !isRemote on each save and to true when migrated content is stored;
     * only clearDefinitions reads it, through toIssueSource.
     */
    private val isDefinitionFromFile = AtomicBoolean(true)
    private val definitionsMutex = Mutex()
    /**
     * Returns true once the write succeeds; a failed Result is logged and turned into false, so
     * callers never see the exception.
     */
    suspend fun saveDefinitions(definitions: String, isRemote: Boolean): Boolean {
        definitionsMutex.withLock {
            // The flag changes before the write, so even a failed save changes the source that a
            // later clear reports.
            isDefinitionFromFile.set(!isRemote)
            return fileSystem.saveToFile(definitionsFileName, definitions)
                .mapCatching {
                    true
                }
                .getOrElse {
                    LH.campaigns.e(it, "Error while saving $definitionType definitions.")
                    false
                }
        }
    }

    suspend fun getDefinitions(): String {
        definitionsMutex.withLock {
            return fileSystem.readFromFile(definitionsFileName)
                .recoverCatching { throwable ->
                    if (throwable is FileSystem.MissingFileException) {
                        // Only a missing file leads to migration; the boolean selects campaign
                        // mode, and the lambda writes the migrated text into the file and reports
                        // whether that worked. The value migrateDefinitions returns becomes the
                        // read result.
                        return@recoverCatching migrationHelper.migrateDefinitions(definitionType == DefinitionType.CAMPAIGNS) {
                            isDefinitionFromFile.set(true)
                            fileSystem.saveToFile(definitionsFileName, it)
                                .mapCatching {
                                    true
                                }
                                .getOrElse { saveError ->
                                    LH.campaigns.e(saveError, "Error while saving $definitionType definitions.")
                                    false
                                }
                        }
                    }
                    // Any other read error is rethrown so the onFailure handler below logs it and
                    // removes the file.
                    throw throwable
                }
                .onFailure { throwable ->
                    LH.campaigns.e(throwable, "Error while reading $definitionType definitions.")

                    // The file that could not be read is handed to the removal handler, if it
                    // exists, and the caller then gets an empty string.
                    fileSystem.getExistingFile(definitionsFileName)?.let { existingFile ->
                        definitionsFileRemovalHandler.removePersistedDefinition(existingFile, definitionType)
                    }
                }
                .getOrElse {
                    ""
                }
        }
    }

    suspend fun clearDefinitions() {
        definitionsMutex.withLock {
            // The issue is tracked before the file is removed, using the source recorded by the
            // last save or migration.
            definitionsFileRemovalHandler.trackParsingIssue(isDefinitionFromFile.toIssueSource(), definitionType)
            removeFile(definitionsFileName)
        }
    }

    /**
     * Returns null when no file with that name exists, and nothing is removed.
     */
    private fun removeFile(fileName: String): Unit? {
        return fileSystem.getExistingFile(fileName)?.let {
            definitionsFileRemovalHandler.removePersistedDefinition(it, definitionType)
        }
    }

    private fun AtomicBoolean.toIssueSource(): IssueSource =
        when (get()) { //will be changed true if definition are coming from persisted file and false if they are from remote
            true -> IssueSource.PERSISTED_FILE
            false -> IssueSource.REMOTE_CONFIGURATION
        }
}
