/*
 * Persists HTTP responses for the Ktor client cache as binary files in a directory under the
 * system temp folder, one file per URL, named by the MD5 hex of the URL string. store merges the
 * new response with the entries already in that file, writes them all to a temporary file sorted
 * by expiry, then moves it into place. find and findAll read the file back through readCaches,
 * which decodes each entry with readCache. Every public operation runs on Dispatchers.IO while
 * holding one Mutex, so within an instance reads, writes and clearing never interleave.
 */
package com.pritario.license.genclient.cache

import com.pritario.license.logger.LH
import io.ktor.client.plugins.cache.storage.CacheStorage
import io.ktor.client.plugins.cache.storage.CachedResponseData
import io.ktor.http.HeadersBuilder
import io.ktor.http.HttpProtocolVersion
import io.ktor.http.HttpStatusCode
import io.ktor.http.Url
import io.ktor.util.flattenEntries
import io.ktor.util.date.GMTDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okio.BufferedSink
import okio.BufferedSource
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

class OkioCacheStorage(
    cacheDirName: String = "gen_license_client"
) : CacheStorage, HttpCacheCleaner {

    private val fileSystem: FileSystem = FileSystem.SYSTEM
    private val cacheRoot: Path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve(cacheDirName)
    /**
     * Guards every file access in this class; Mutex is not reentrant, so the private helpers take
     * no lock themselves and run only inside a caller's lock.
     */
    private val lock = Mutex()

    override suspend fun store(url: Url, data: CachedResponseData) {
        withContext(Dispatchers.IO) {
            lock.withLock {
                // Creates the root on the first store so the writes below have a directory to land
                // in.
                fileSystem.createDirectories(cacheRoot)
                val key = md5Hash(url.toString())
                val finalFile = cacheRoot / "$key.cache"
                val tempFile = cacheRoot / "$key.tmp"
                // The new entry goes in first so it replaces an equal stored one
                val caches = mutableSetOf(data)
                if (fileSystem.exists(finalFile)) {
                    readCaches(finalFile)?.let { caches.addAll(it) }
                }
                fileSystem.write(tempFile) {
                    writeInt(caches.size)
                    // Entries are written latest expiry first, and readCaches keeps insertion
                    // order, so find returns the matching entry that expires last; expiries 100
                    // and 300 are stored as 300 then 100.
                    caches.sortedByDescending { it.expires.timestamp }.forEach { writeCache(this, it) }
                }
                // The old file is removed first so that atomicMove can place the temporary file
                // under the final name.
                if (fileSystem.exists(finalFile)) fileSystem.delete(finalFile)
                fileSystem.atomicMove(tempFile, finalFile)
                LH.genClient.d("Stored cache for $url")
            }
        }
    }

    override suspend fun find(url: Url, varyKeys: Map<String, String>): CachedResponseData? =
        withContext(Dispatchers.IO) {
            lock.withLock {
                val key = md5Hash(url.toString())
                val finalFile = cacheRoot / "$key.cache"
                if (!fileSystem.exists(finalFile)) {
                    LH.genClient.d("Cache not found: $finalFile")
                    return@withContext null
                }
                val caches = readCaches(finalFile) ?: return@withContext null
                // Empty varyKeys matches the first entry; otherwise every requested pair must
                // appear in the entry, so {Accept=json} matches an entry with {Accept=json,
                // Lang=en} but not one lacking Accept.
                caches.find { cache ->
                    varyKeys.isEmpty() || varyKeys.all { (k, v) ->
                        cache.varyKeys[k] == v
                    }
                }
            }
        }

    override suspend fun findAll(url: Url): Set<CachedResponseData> = withContext(Dispatchers.IO) {
        lock.withLock {
            if (!fileSystem.exists(cacheRoot)) {
                LH.genClient.d("Cache root not found: $cacheRoot")
                return@withContext emptySet()
            }
            val key = md5Hash(url.toString())
            val finalFile = cacheRoot / "$key.cache"
            if (!fileSystem.exists(finalFile)) return@withContext emptySet()
            // A file that fails to decode has already been deleted inside readCaches, so this
            // yields an empty set.
            readCaches(finalFile) ?: emptySet()
        }
    }

    override suspend fun clearCache() {
        withContext(Dispatchers.IO) {
            lock.withLock {
                if (fileSystem.exists(cacheRoot)) {
                    // Each file is deleted separately and a failure is only logged, so one
                    // undeletable file does not stop the rest; the directory itself is kept.
                    fileSystem.list(cacheRoot).forEach { path ->
                        try {
                            fileSystem.delete(path)
                            LH.genClient.d("Deleted cache file: $path")
                        } catch (e: Exception) {
                            LH.genClient.w("Failed to delete cache file $path: ${e.message}")
                        }
                    }
                    LH.genClient.d("All cache cleared from $cacheRoot")
                } else {
                    LH.genClient.d("No cache to clear at $cacheRoot")
                }
            }
        }
    }

    // File layout: entry count followed by the entries in writeCache format.
    // An unreadable file is deleted and null is returned.
    private fun readCaches(path: Path): Set<CachedResponseData>? = try {
        fileSystem.read(path) {
            val count = readInt()
            buildSet {
                // Entries are decoded in sequence from one source; a truncated or malformed entry
                // throws and lands in the catch below.
                repeat(count) { add(readCache(this@read)) }
            }
        }.also {
            LH.genClient.d("Loaded caches from $path")
        }
    } catch (e: Exception) {
        LH.genClient.w("Failed to read data with error: ${e.message}")
        if (fileSystem.exists(path)) {
            LH.genClient.w("Deleting cache file: $path")
            fileSystem.delete(path)
        }
        null
    }

    /**
     * Strings end with a newline so readCache can read them back with readUtf8Line, while numbers
     * are raw binary and the body is prefixed by its byte length; field order must match readCache
     * exactly.
     */
    private fun writeCache(sink: BufferedSink, data: CachedResponseData): Unit = sink.run {
        writeUtf8("${data.url}\n")
        writeInt(data.statusCode.value)
        writeUtf8("${data.statusCode.description}\n")
        writeUtf8("${data.version}\n")
        val headerPairs = data.headers.flattenEntries()
        writeInt(headerPairs.size)
        headerPairs.forEach { (k, v) ->
            writeUtf8("$k\n")
            writeUtf8("$v\n")
        }
        writeLong(data.requestTime.timestamp)
        writeLong(data.responseTime.timestamp)
        writeLong(data.expires.timestamp)
        writeInt(data.varyKeys.size)
        data.varyKeys.forEach { (k, v) ->
            writeUtf8("$k\n")
            writeUtf8("$v\n")
        }
        writeInt(data.body.size)
        write(data.body)
    }

    /**
     * Reads fields in the same order writeCache writes them; a missing line makes a non-null
     * assertion throw, which readCaches handles by deleting the file.
     */
    private fun readCache(source: BufferedSource): CachedResponseData {
        val url = Url(source.readUtf8Line()!!)
        val status = HttpStatusCode(source.readInt(), source.readUtf8Line()!!)
        val version = HttpProtocolVersion.parse(source.readUtf8Line()!!)
        val headers = HeadersBuilder()
        repeat(source.readInt()) {
            headers.append(source.readUtf8Line()!!, source.readUtf8Line()!!)
        }
        val requestTime = GMTDate(source.readLong())
        val responseTime = GMTDate(source.readLong())
        val expires = GMTDate(source.readLong())
        val varyKeys = buildMap {
            repeat(source.readInt()) { put(source.readUtf8Line()!!, source.readUtf8Line()!!) }
        }
        // readFully fills the whole array or throws if the file ends early.
        val body = ByteArray(source.readInt()).also { source.readFully(it) }
        return CachedResponseData(
            url = url,
            statusCode = status,
            requestTime = requestTime,
            responseTime = responseTime,
            version = version,
            expires = expires,
            headers = headers.build(),
            varyKeys = varyKeys,
            body = body
        )
    }

    /**
     * Gives a fixed-length hex key so any URL maps to a usable file name.
     */
    private fun md5Hash(input: String): String = input.encodeUtf8().md5().hex()
}
