package com.rendavia.credit.model.score.repository.datasource

import com.rendavia.credit.model.cache.CachedEntry
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Local data source for score-related data.
 * Handles caching and data retrieval for latest credit scores and score history.
 */
class LocalScoreDataSource {
    /**
     * Guards all three maps. It is held only for short map reads and writes, never while fetch
     * runs.
     */
    private val mutex = Mutex()
    private val _latestScoresCache = mutableMapOf<String, CachedEntry<List<UnifiedCreditScoreModel>>>()
    private val _scoreHistoryCache = mutableMapOf<String, CachedEntry<List<ScoreHistory>>>()
    /**
     * Holds one Mutex per key while a fetch for that key is waiting or in progress. The entry is
     * removed after a cache hit under the lock, or after the cache is filled.
     */
    private val fetchLocks = mutableMapOf<String, Mutex>()

    /**
     * Gets or fetches latest credit scores with caching and concurrency control.
     * Uses per-key locking to prevent duplicate network calls for the same data.
     *
     * @param key Cache key
     * @param allowStale If false, any cached entry is returned regardless of expiration
     * @param forceRefresh If true and allowStale is true, bypasses cache and fetches fresh data
     * @param fetch Lambda to fetch fresh data from network
     * @return List of unified credit score models
     */
    suspend fun getOrFetchLatestScores(
        key: String,
        allowStale: Boolean,
        forceRefresh: Boolean = false,
        fetch: suspend () -> List<UnifiedCreditScoreModel>
    ): List<UnifiedCreditScoreModel> {
        return getOrFetch(key, allowStale, forceRefresh, _latestScoresCache, fetch, "LatestScores")
    }

    /**
     * Gets or fetches score history with caching and concurrency control.
     * Uses per-key locking to prevent duplicate network calls for the same data.
     *
     * @param key Cache key
     * @param allowStale If false, any cached entry is returned regardless of expiration
     * @param forceRefresh If true and allowStale is true, bypasses cache and fetches fresh data
     * @param fetch Lambda to fetch fresh data from network
     * @return List of score history models
     */
    suspend fun getOrFetchScoreHistory(
        key: String,
        allowStale: Boolean,
        forceRefresh: Boolean = false,
        fetch: suspend () -> List<ScoreHistory>
    ): List<ScoreHistory> {
        return getOrFetch(key, allowStale, forceRefresh, _scoreHistoryCache, fetch, "ScoreHistory")
    }

    /**
     * Generic helper method to get or fetch data with caching and concurrency control.
     *
     * @param key Cache key
     * @param allowStale If false, any cached entry is returned regardless of expiration
     * @param forceRefresh If true and allowStale is true, bypasses cache and fetches fresh data
     * @param cache The cache map for this data type
     * @param fetch Lambda to fetch fresh data
     * @param dataName Name for logging purposes
     * @return The fetched or cached data
     */
    private suspend fun <T> getOrFetch(
        key: String,
        allowStale: Boolean,
        forceRefresh: Boolean,
        cache: MutableMap<String, CachedEntry<T>>,
        fetch: suspend () -> T,
        dataName: String
    ): T {
        // ========== FAST PATH: Check cache before taking the per-key lock ==========
        val cached = mutex.withLock { cache[key] }

        if (shouldUseCache(allowStale, forceRefresh, cached)) {
            CreditLoggerHelper.log(LoggerType.DEBUG, "LocalScoreDataSource: Using cached $dataName[$key] (fast path)")
            // shouldUseCache returns true only for a non-null entry, so !! cannot throw here.
            return cached!!.data
        }

        // ========== Get or create lock for this key ==========
        val lock = mutex.withLock {
            // The Mutex is created under the shared mutex, so concurrent callers for the same key
            // receive the same instance.
            fetchLocks.getOrPut(key) { Mutex() }
        }

        // ========== Acquire lock (other threads wait here) ==========
        return lock.withLock {
            // Check cache again after acquiring lock (another thread may have fetched)
            val cachedAfterWait = mutex.withLock { cache[key] }

            // This re-check lets callers that queued behind a fetch reuse its result instead of
            // fetching again.
            if (shouldUseCache(allowStale, forceRefresh, cachedAfterWait)) {
                CreditLoggerHelper.log(LoggerType.DEBUG, "LocalScoreDataSource: Using cached $dataName[$key] (after lock)")
                mutex.withLock { fetchLocks.remove(key) }
                return cachedAfterWait!!.data
            }

            // ========== Fetch from network (only one thread does this) ==========
            CreditLoggerHelper.log(LoggerType.DEBUG, "LocalScoreDataSource: Fetching $dataName[$key] from network")
            // Only the per-key lock is held here, so other keys are not blocked. If fetch throws,
            // the cache is left unchanged, the fetchLocks entry stays, and withLock releases the
            // lock.
            val freshData = fetch()

            // Update cache and remove lock
            mutex.withLock {
                cache[key] = CachedEntry.create(freshData)
                fetchLocks.remove(key)
            }

            freshData
        }
    }

    /**
     * Helper method to determine if cache should be used based on allowStale, forceRefresh, and cached entry.
     *
     * @param allowStale If false, any cached entry is used; if true, only an unexpired one
     * @param forceRefresh If true together with allowStale, the cache is bypassed
     * @param cached The cached entry (may be null)
     * @return true if cache should be used, false if fresh fetch is needed
     */
    private fun <T> shouldUseCache(
        allowStale: Boolean,
        forceRefresh: Boolean,
        cached: CachedEntry<T>?
    ): Boolean {
        // The result depends on the two flags. forceRefresh with allowStale always returns false.
        // forceRefresh alone, or allowStale=false, accepts any non-null entry, even an expired
        // one. Otherwise only an entry whose isValid() is true is used.
        return if (forceRefresh) {
            if (allowStale) {
                false // Cache is bypassed entirely
            } else {
                cached != null // Use any cached data, regardless of expiration
            }
        } else {
            // Unexpired data is always usable; expired data only when allowStale is false
            cached != null && cached.isValid() ||
                (!allowStale && cached != null)
        }
    }

    /**
     * Clears all local data caches managed by this data source.
     */
    suspend fun clearLocalData() = mutex.withLock {
        // Clearing does not cancel a fetch that is running. That fetch still writes its result
        // when it completes.
        _latestScoresCache.clear()
        _scoreHistoryCache.clear()
        fetchLocks.clear()
    }
}
