package com.rendavia.itps.networking.api

import io.github.aakira.napier.Napier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock

object ApiCache {
    /**
     * 15 * 60 * 1000 = 900000 ms, so entries stay valid for 15 minutes.
     */
    private const val CACHE_DURATION = 15 * 60 * 1000

    private val cache = mutableMapOf<String, Pair<Any?, Long>>()
    private val mutex = Mutex()

    // Cache a response
    private fun cacheResponse(key: String, response: Any?) {
        val timeStamp = Clock.System.now().toEpochMilliseconds()
        cache[key] = Pair(response, timeStamp)
    }

    // Get a cached response if it's still valid
    private fun <T> getFromCache(key: String): T? {
        val timeStamp = Clock.System.now().toEpochMilliseconds()
        val cachedData = cache[key]
        // The comparison is strict, so an entry exactly 900000 ms old counts as expired.
        return if (cachedData != null && timeStamp - cachedData.second < CACHE_DURATION) {
            // Unchecked cast: a key read with a different T fails only where the value is used.
            cachedData.first as T
        } else {
            null
        }
    }

    suspend fun <T> getOrCacheResponse(key: String, fetchFromRemote: suspend () -> T?): T? {
        // Early check under the lock for a cache hit
        mutex.withLock { getFromCache<T>(key) }?.let {
            Napier.d("Cache found for $key", null, "ApiCache")
            return it
        }

        // Lock if no valid cache was found
        mutex.withLock {
            // Double-check cache with thread safety before fetching remote data
            getFromCache<T>(key)?.let {
                Napier.d("Cache found for $key", null, "ApiCache")
                return it
            }

            // Not found in cache, proceed to fetch from remote
            Napier.d("Cache not found for $key, fetching from remote", null, "ApiCache")
            // If the fetch throws, nothing is cached and withLock releases the mutex.
            val result = fetchFromRemote()
            // A null result is stored but reads back as a miss, so it is refetched every call.
            cacheResponse(key, result)
            return result
        }
    }
}
