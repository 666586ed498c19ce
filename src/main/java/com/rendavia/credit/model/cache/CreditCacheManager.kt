package com.rendavia.credit.model.cache

import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType

class CreditCacheManager {
    /**
     * Invalidators run in registration order, and a lambda registered twice runs twice.
     */
    private val cacheInvalidators = mutableListOf<suspend () -> Unit>()

    companion object {
        // 15 seconds in milliseconds; CachedEntry.create applies it to every entry it builds.
        const val DEFAULT_CACHE_TTL = 15_000L
    }

    /**
     * Registers a cache invalidator that will be called by [invalidateAllCache].
     */
    fun registerCacheInvalidator(invalidator: suspend () -> Unit) {
        cacheInvalidators.add(invalidator)
    }

    /**
     * Invalidates all registered caches.
     * An invalidator that throws is logged and the remaining ones still run.
     */
    suspend fun invalidateAllCache() {
        CreditLoggerHelper.log(LoggerType.INFO, "CreditCacheManager: Invalidating all caches (${cacheInvalidators.size} registered)")
        cacheInvalidators.forEach { invalidator ->
            try {
                invalidator()
            } catch (e: Exception) {
                CreditLoggerHelper.log(LoggerType.ERROR, "CreditCacheManager: Error invalidating cache - ${e.message}")
            }
        }
        CreditLoggerHelper.log(LoggerType.INFO, "CreditCacheManager: All caches invalidated successfully")
    }

    /**
     * Clears all registered cache invalidators.
     */
    fun clearInvalidators() {
        // After this call, invalidateAllCache only logs until new invalidators are registered.
        cacheInvalidators.clear()
    }
}
