/*
 * Reads and writes campaign configuration text as UTF-8 files in the app's private files
 * directory, wrapping failures in Result. Blocking I/O runs on the IO dispatcher through
 * runInterruptible, so cancelling the coroutine interrupts it, and callers that fail to parse a
 * file hand it to the injected handler.
 */
package com.avast.android.campaigns.config.persistence

import android.content.Context
import com.avast.android.campaigns.tracking.CampaignEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import okio.buffer
import okio.sink
import okio.source
import java.io.File
import java.io.OutputStream
import javax.inject.Inject

internal class FileDataSource @Inject constructor(
    private val context: Context,
    private val fileRemovalHandler: ConfigFileHandler
) {
    fun findFile(fileName: String): File? {
        val file = context.getFileStreamPath(fileName)
        // getFileStreamPath returns a path even when no file exists, so the existence check makes
        // null mean "not found".
        return if (file?.exists() == true) file else null
    }

    /**
     * runCatching also catches CancellationException, so onFailure rethrows it to keep
     * cancellation propagating.
     */
    internal suspend fun readFromFile(fileName: String): Result<String> = kotlin.runCatching {
        runInterruptible(Dispatchers.IO) {
            // An absent file becomes a MissingFileException failure rather than an empty string.
            val configFile = findFile(fileName) ?: throw MissingFileException(fileName)
            configFile.source().buffer().use { source ->
                source.readUtf8()
            }
        }
    }.onFailure { if (it is CancellationException) throw it }

    internal fun handleParsingIssue(
        fileName: String,
        definitionType: CampaignEvent.DefinitionParsingIssue.DefinitionType
    ) {
        val file = context.getFileStreamPath(fileName)
        fileRemovalHandler.handleParsingIssue(file, definitionType)
    }

    suspend fun saveToFile(fileName: String, config: String): Result<Unit> = kotlin.runCatching {
        // MODE_PRIVATE replaces any existing content, and opening happens on the caller's thread
        // before switching to IO.
        val fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE)
        fileOutputStream.use { saveToStream(it, config) }
    }

    private suspend fun saveToStream(it: OutputStream, text: String) =
        runInterruptible(Dispatchers.IO) {
            it.sink().buffer().use { sink ->
                sink.writeUtf8(text)
            }
        }

    class MissingFileException(fileName: String) : RuntimeException("Missing file for filename $fileName")
}
