/*
 * Reads and writes a set of configuration keys as JSON in one named file, with each subclass
 * supplying the file name, lock, codec, log label, removal event type and missing-file recovery.
 * getKeys and setKeys each hold the subclass mutex for their whole run. Missing-file recovery runs
 * inside that lock, so it must write through setKeysInternal. Any read that still fails is logged,
 * the file, if present, goes to the removal handler, and an empty set is returned.
 */
package com.avast.android.campaigns.config.persistence.keys.source

import com.avast.android.campaigns.config.persistence.DefinitionsFileRemovalHandler
import com.avast.android.campaigns.internal.core.FileSystem
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.tracking.CampaignEvent
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.StringFormat

abstract class ConfigurationKeysLocalDataSource<T>(
    protected val jsonSerialization: StringFormat,
    private val fileSystem: FileSystem,
    private val fileHandler: DefinitionsFileRemovalHandler
) {

    /**
     * This is a non-reentrant coroutine Mutex, so code running under getKeys or setKeys must not
     * call either of them again, or it suspends forever.
     */
    protected abstract fun getMutex(): Mutex

    protected abstract fun getFileName(): String

    protected abstract fun getLogType(): String

    protected abstract fun getRemovalEventType(): CampaignEvent.DefinitionParsingIssue.DefinitionType

    /**
     * Called while getKeys still holds the lock. Its result becomes the returned keys, and an
     * exception it throws ends up in the same failure path as any other read error.
     */
    protected abstract suspend fun recoverOnMissingFile(): Set<T>

    protected abstract fun encodeJson(keys: Set<T>): String

    protected abstract fun decodeJson(json: String): Set<T>

    suspend fun getKeys(): Set<T> = getMutex().withLock {
        // Decode errors are kept as the failure so the corrupted-json branch below can log them.
        fileSystem.readFromFile(getFileName())
            .mapCatching { decodeJson(it) }
            .recoverCatching { thr ->
                when (thr) {
                    is FileSystem.MissingFileException -> {
                        LH.campaigns.e(thr) {
                            "Error while reading ${getLogType()} definitions. File ${getFileName()} doesn't exist."
                        }
                        recoverOnMissingFile()
                    }

                    else -> throw thr
                }
            }
            .onFailure { thr ->
                if (thr is SerializationException) {
                    LH.campaigns.e(thr) { "Error while reading ${getLogType()} definitions. Json is corrupted." }
                } else {
                    LH.campaigns.e(thr) { "Error while reading ${getLogType()} definitions." }
                }
                // A null result skips removal, so a failure with no file on disk only logs and
                // yields the empty set.
                val file = fileSystem.getExistingFile(getFileName())
                if (file != null) {
                    fileHandler.removePersistedDefinition(
                        file,
                        getRemovalEventType()
                    )
                }
            }
            .getOrDefault(emptySet())
    }

    suspend fun setKeys(data: Set<T>): Boolean = getMutex().withLock {
        setKeysInternal(data)
    }

    /**
     * Writes without taking the lock, so callers must already hold it. It returns true on a
     * successful save, or false after logging the save failure.
     */
    protected suspend fun setKeysInternal(data: Set<T>): Boolean {
        val json = encodeJson(data)
        return fileSystem.saveToFile(getFileName(), json)
            .fold(
                onSuccess = {
                    true
                },
                onFailure = { thr ->
                    LH.campaigns.e(thr, "Error while saving ${getLogType()} keys.")
                    false
                }
            )
    }
}
