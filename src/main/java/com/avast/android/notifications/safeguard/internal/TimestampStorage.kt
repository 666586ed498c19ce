/*
 * Keeps Long timestamps in an in-memory list and persists them as semicolon-separated text in a
 * file under the given directory. The first add or query reads the file once and merges it into
 * the cache. Each add then appends to the cache and rewrites the whole file with only entries
 * younger than MAXIMUM_TIMESTAMP_LIFESPAN, while the cache keeps every entry. cacheLock guards the
 * cache and the one-time load, and lock serializes file access on the IO dispatcher.
 */
package com.avast.android.notifications.safeguard.internal

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import okio.buffer
import okio.sink
import okio.source
import java.util.concurrent.TimeUnit

private const val TIMESTAMPS_FILE_NAME = "timestamp_storage"

private const val PREFS_TIMESTAMPS_DELIMITER = ";"

/**
 * 30 days in milliseconds, 2,592,000,000.
 */
internal val MAXIMUM_TIMESTAMP_LIFESPAN: Long = TimeUnit.DAYS.toMillis(30)

internal class TimestampStorage(
    private val storageDirectory: File,
) {
    private val timestampsCache = mutableListOf<Long>()
    private var dataLoaded = false
    private val lock = Mutex()
    private val cacheLock = Mutex()

    suspend fun addTimestamp(timestamp: Long) {
        initialLoadCheck()
        safeCache { timestamps ->
            timestamps.add(timestamp)
            // The copy gives the writer a snapshot, and the write runs while cacheLock is still
            // held, so adds reach the file in order.
            saveTimestamps(timestamps.toMutableList())
        }
    }

    /**
     * Returns timestamps. Only timestamps created in last [period] milliseconds are returned
     * (considering current [System.currentTimeMillis]).
     */
    suspend fun getTimestampsInPeriod(period: Long): List<Long> {
        initialLoadCheck()
        val now = System.currentTimeMillis()
        return safeCache { timestamps ->
            timestamps.filter { now - it < period }
        }
    }

    // Holding cacheLock through the load makes concurrent first callers wait, so the file is read
    // and merged only once.
    private suspend fun initialLoadCheck() = cacheLock.withLock {
        if (dataLoaded.not()) {
            val loadedData = loadFromFile()
            synchronizeData(loadedData)
            dataLoaded = true
        }
    }

    private suspend fun saveTimestamps(timestamps: List<Long>) {
        // cleanup old unused timestamps
        val now = System.currentTimeMillis()
        // An entry exactly 30 days old is also dropped.
        val filtered = timestamps.filter { now - it < MAXIMUM_TIMESTAMP_LIFESPAN }

        // save only timestamps that are younger than MAXIMUM_TIMESTAMP_LIFESPAN
        saveToFile(filtered)
    }

    private suspend fun saveToFile(timestamps: List<Long>) = withContext(Dispatchers.IO) {
        lock.withLock {
            saveToFileInternal(timestamps)
        }
    }

    suspend fun loadFromFile() = withContext(Dispatchers.IO) {
        lock.withLock {
            loadFromFileInternal()
        }
    }

    private suspend fun loadFromFileInternal(): List<Long> = suspendCancellableCoroutine { continuation ->
        try {
            storageFile().source().buffer().apply {
                continuation.invokeOnCancellation { close() }
                val timestampStrings = use { readUtf8() }.split(";")
                continuation.resume(timestampStrings.map { it.toLong() })
            }
        } catch (e: Exception) {
            // A missing file or any entry that fails toLong lands here, so the load yields an
            // empty list rather than partial data.
            continuation.resume(emptyList())
        }
    }

    private suspend fun saveToFileInternal(list: List<Long>) = suspendCancellableCoroutine<Unit> { continuation ->
        try {
            storageFile().sink().buffer().apply {
                continuation.invokeOnCancellation { close() }
                use {
                    writeUtf8(list.joinToString(separator = ";"))
                }
                continuation.resume(Unit)
            }
        } catch (e: Exception) {
            // Write failures are swallowed; the caller goes on and the cache still holds the new
            // timestamp.
            continuation.resume(Unit)
        }
    }

    private suspend inline fun <R> safeCache(operation: (MutableList<Long>) -> R): R = cacheLock.withLock {
        operation(timestampsCache)
    }

    private fun synchronizeData(list: List<Long>) {
        // Cache plus loaded values, deduplicated keeping first occurrence: cache [5] and file [5,
        // 7] become [5, 7].
        timestampsCache.toMutableList().apply {
            addAll(list)
            timestampsCache.clear()
            timestampsCache.addAll(distinct())
        }
    }

    private fun storageFile() = File(storageDirectory, "timestamp_storage")
}
