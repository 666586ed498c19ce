/*
 * Keeps in-memory caches of report data, report lists, report-and-insights data and next pull
 * dates, each keyed by a caller-supplied string. The five public getOrFetch methods all delegate
 * to one generic getOrFetch. It checks the cache, then takes a per-key Mutex so concurrent callers
 * for the same key wait for a single fetch, rechecks, and stores the result. One shared Mutex
 * guards every map but is never held while fetch runs.
 */
package com.rendavia.credit.model.report.repository.datasource

import com.rendavia.credit.model.cache.CachedEntry
import com.rendavia.credit.model.report.model.NextAvailablePullDate
import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.network.client.api.equifax.report.model.CreditReportAbstract
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.UnifiedCreditReportModel
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LocalReportDataSource {
    
    /**
     * Held only for short map reads and writes, so a slow fetch for one key never blocks cache
     * lookups for other keys.
     */
    private val mutex = Mutex()
    
    /**
     * Entries are replaced only by a completed fetch and removed only by clearLocalData.
     */
    private val reportsCache = mutableMapOf<String, CachedEntry<List<UnifiedCreditReportModel>>>()
    private val reportAndInsightsCache = mutableMapOf<String, CachedEntry<List<UnifiedCreditReportAndInsightsModel>>>()
    private val reportListCache = mutableMapOf<String, CachedEntry<List<CreditReportAbstract>>>()
    private val reportByIdCache = mutableMapOf<String, CachedEntry<List<UnifiedCreditReportModel>>>()
    private val nextPullDateCache = mutableMapOf<String, CachedEntry<Map<Provider, List<NextAvailablePullDate>>>>()
    /**
     * Created on demand and removed once a caller finishes, whether it fetched or found the cache
     * filled; if fetch throws, the entry stays and later callers reuse that Mutex.
     */
    private val fetchLocks = mutableMapOf<String, Mutex>()
    
    suspend fun getOrFetchNextPullDate(
        key: String,
        allowExpired: Boolean,
        forceRefresh: Boolean = false,
        fetch: suspend () -> Map<Provider, List<NextAvailablePullDate>>
    ): Map<Provider, List<NextAvailablePullDate>> {
        return getOrFetch(
            key = key,
            allowExpired = allowExpired,
            forceRefresh = forceRefresh,
            cache = nextPullDateCache,
            fetch = fetch,
            label = "NextPullDate"
        )
    }
    
    suspend fun getOrFetchReportAndInsights(
        key: String,
        allowExpired: Boolean,
        forceRefresh: Boolean = false,
        fetch: suspend () -> List<UnifiedCreditReportAndInsightsModel>
    ): List<UnifiedCreditReportAndInsightsModel> {
        return getOrFetch(
            key = key,
            allowExpired = allowExpired,
            forceRefresh = forceRefresh,
            cache = reportAndInsightsCache,
            fetch = fetch,
            label = "ReportAndInsights"
        )
    }
    
    suspend fun getOrFetchReportList(
        key: String,
        allowExpired: Boolean,
        forceRefresh: Boolean = false,
        fetch: suspend () -> List<CreditReportAbstract>
    ): List<CreditReportAbstract> {
        return getOrFetch(
            key = key,
            allowExpired = allowExpired,
            forceRefresh = forceRefresh,
            cache = reportListCache,
            fetch = fetch,
            label = "ReportList"
        )
    }
    
    suspend fun getOrFetchReportById(
        key: String,
        allowExpired: Boolean,
        forceRefresh: Boolean = false,
        fetch: suspend () -> List<UnifiedCreditReportModel>
    ): List<UnifiedCreditReportModel> {
        return getOrFetch(
            key = key,
            allowExpired = allowExpired,
            forceRefresh = forceRefresh,
            cache = reportByIdCache,
            fetch = fetch,
            label = "ReportById"
        )
    }
    
    suspend fun getOrFetchReports(
        key: String,
        allowExpired: Boolean,
        forceRefresh: Boolean = false,
        fetch: suspend () -> List<UnifiedCreditReportModel>
    ): List<UnifiedCreditReportModel> {
        return getOrFetch(
            key = key,
            allowExpired = allowExpired,
            forceRefresh = forceRefresh,
            cache = reportsCache,
            fetch = fetch,
            label = "Reports"
        )
    }
    
    private suspend fun <T> getOrFetch(
        key: String,
        allowExpired: Boolean,
        forceRefresh: Boolean,
        cache: MutableMap<String, CachedEntry<T>>,
        fetch: suspend () -> T,
        label: String
    ): T {
        // The decision is made outside the shared mutex, so two callers can both miss here; the
        // per-key lock below makes the second one wait.
        val cachedEntry = mutex.withLock { cache[key] }
        if (shouldUseCache(forceRefresh, allowExpired, cachedEntry)) {
            CreditLoggerHelper.log(LoggerType.DEBUG, "LocalReportDataSource: Using cached $label[$key] (fast path)")
            return cachedEntry!!.data
        }
        
        // Per-key lock so that concurrent callers for the same key share one fetch
        val fetchLock = mutex.withLock {
            fetchLocks.getOrPut(key) { Mutex() }
        }
        
        // If fetch throws, the cache is left unchanged and the exception reaches the caller.
        return fetchLock.withLock {
            // Another caller may have filled the cache while this one waited for the fetch lock
            val entry = mutex.withLock { cache[key] }
            if (shouldUseCache(forceRefresh, allowExpired, entry)) {
                CreditLoggerHelper.log(LoggerType.DEBUG, "LocalReportDataSource: Using cached $label[$key] (after lock)")
                mutex.withLock {
                    fetchLocks.remove(key)
                }
                return@withLock entry!!.data
            }
            
            CreditLoggerHelper.log(LoggerType.DEBUG, "LocalReportDataSource: Fetching $label[$key] from network")
            val result = fetch()
            mutex.withLock {
                // Storing the entry and dropping the per-key lock in one critical section means no
                // reader sees the lock gone before the data is present.
                cache[key] = CachedEntry.create(result)
                fetchLocks.remove(key)
            }
            result
        }
    }
    
    /**
     * A null entry always leads to a fetch. With forceRefresh false, a valid entry is used. An
     * invalid entry is used only when allowExpired is false: forceRefresh=false,
     * allowExpired=false with an expired entry gives true, while allowExpired=true gives false and
     * fetches. With forceRefresh true, validity is not checked: allowExpired=true always fetches,
     * and allowExpired=false uses any existing entry.
     */
    private fun <T> shouldUseCache(forceRefresh: Boolean, allowExpired: Boolean, entry: CachedEntry<T>?): Boolean {
        return when {
            forceRefresh -> when {
                allowExpired -> false
                else -> entry != null
            }
            entry?.isValid() == true -> true
            allowExpired -> false
            else -> entry != null
        }
    }
    
    /**
     * A fetch already in progress still stores its result after this runs.
     */
    suspend fun clearLocalData() = mutex.withLock {
        reportsCache.clear()
        reportAndInsightsCache.clear()
        reportListCache.clear()
        reportByIdCache.clear()
        nextPullDateCache.clear()
        fetchLocks.clear()
    }
    
    /**
     * Searches only reportsCache and ignores expiry. Returns the first match in insertion order of
     * the keys, or null when no cached list contains the id.
     */
    suspend fun getReportById(reportId: String): UnifiedCreditReportModel? = mutex.withLock {
        reportsCache.values.firstNotNullOfOrNull { entry ->
            entry.data.find { model -> model.reportId == reportId }
        }
    }
}
