package com.avast.android.tracking2.persistence

import android.content.Context
import com.avast.android.tracking2.logging.LH
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.buffer
import okio.sink
import okio.source

/** Helper class that handles persistent storage operations. */
internal class ConfigPersistenceManager(private val context: Context) {

    /**
     * Serialises saves and loads so neither sees a half-written file.
     */
    private val rulesLock = Mutex()

    /** Saves provided filtering rules. */
    suspend fun saveFilteringRules(rules: List<String>) {

        // File access blocks, so it runs on the IO dispatcher.
        withContext(Dispatchers.IO) {
            // To prevent writing of older rules over newer ones.
            rulesLock.withLock {
                saveRulesInternal(rules)
            }
        }
    }

    /**
     * Invokes the persistence call and stores the provided rules.
     *
     * Does not perform any locking - therefore it shouldn't be called directly from other parts of
     * the class.
     */
    private suspend fun saveRulesInternal(rules: List<String>) =
        suspendCancellableCoroutine<Unit> {
            try {
                val persistenceFile = File(context.noBackupFilesDir, "filtering_rules")
                val sink = FileOutputStream(persistenceFile).sink().buffer()
                // Closes the file if the caller is cancelled mid-write.
                it.invokeOnCancellation { sink.close() }
                // Rules are joined with ';', so ["a", "b"] is stored as "a;b".
                sink.use { buffer -> buffer.writeUtf8(rules.joinToString(";")) }
            } catch (e: Exception) {
                LH.tracking2.e(e, "Error while persisting filtering rules.")
            }
            // Resumes after success or failure, so a save never throws to the caller.
            it.resume(Unit)
        }

    /** Loads the persisted filtering rules. */
    suspend fun loadFilteringRules(): List<String> {
        return withContext(Dispatchers.IO) {
            // Wait for any running tasks writing to the persistence.
            rulesLock.withLock {
                // Returns the rules from the enclosing withContext block.
                return@withContext loadRulesInternal()
            }
        }
    }

    /**
     * Invokes the persistence call and loads the rules.
     *
     * Does not perform any locking - therefore it shouldn't be called directly from other parts of
     * the class.
     */
    private suspend fun loadRulesInternal(): List<String> =
        suspendCancellableCoroutine { continuation ->
            try {
                val persistenceFile = File(context.noBackupFilesDir, "filtering_rules")
                if (!persistenceFile.exists()) {
                    LH.tracking2.d("Persistent configuration file is missing.")
                    // A missing file means nothing has been saved yet, so this returns an empty
                    // list.
                    continuation.resume(listOf())
                    return@suspendCancellableCoroutine
                }
                val source = FileInputStream(persistenceFile).source().buffer()
                continuation.invokeOnCancellation { source.close() }
                val last = source.use { it.readUtf8() }
                // Splits on ';', so "a;b" comes back as ["a", "b"].
                continuation.resume(if (last.isEmpty()) listOf() else last.split(";"))
            } catch (e: Exception) {
                LH.tracking2.e(e, "Error while loading filtering rules from persistence.")
                // Any read error also yields an empty list instead of throwing.
                continuation.resume(listOf())
            }
        }
}
