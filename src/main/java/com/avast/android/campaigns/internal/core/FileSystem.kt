/*
 * Reads and writes UTF-8 text files in the app's private files directory using okio, running
 * blocking IO on Dispatchers.IO and returning failures as Result values.
 */
package com.avast.android.campaigns.internal.core

import android.content.Context

import java.io.File
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible

import okio.buffer
import okio.sink
import okio.source

/**
 * File system and file system operations utility class.
 */
@Suppress("BlockingMethodInNonBlockingContext")
class FileSystem @Inject constructor(
    private val context: Context
) {

    /**
     * MODE_PRIVATE creates or replaces the file, and use closes the stream after writing or on
     * failure.
     */
    suspend fun saveToFile(fileName: String, string: String): Result<Unit> = runCatching {
        val stream = context.openFileOutput(fileName, Context.MODE_PRIVATE)

        stream.use { saveToStream(it, string) }
    }

    /**
     * A missing file fails with MissingFileException; cancellation is rethrown instead of being
     * returned as a failure, so coroutine cancellation still propagates.
     */
    @Suppress("SameParameterValue")
    suspend fun readFromFile(fileName: String): Result<String> = runCatching {
        runInterruptible(Dispatchers.IO) {
            val file = getExistingFile(fileName)
                ?: throw MissingFileException(fileName)

            file.source().buffer().use { it.readUtf8() }
        }
    }.onFailure { if (it is CancellationException) throw it }

    /**
     * Returns null rather than a File when nothing exists at that path in the files directory.
     */
    fun getExistingFile(fileName: String): File? {
        return context.getFileStreamPath(fileName)
            ?.let { if (it.exists()) it else null }
    }

    private suspend fun saveToStream(stream: OutputStream, content: String) =
        runInterruptible(Dispatchers.IO) {
            stream.sink().buffer().use { it.writeUtf8(content) }
        }

    class MissingFileException(
        fileName: String
    ) : RuntimeException("Missing file for filename $fileName")
}
