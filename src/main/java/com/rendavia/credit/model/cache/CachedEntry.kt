/*
 * Pairs a value with its epoch-millisecond store time and a lifetime; create stamps the current
 * time with CreditCacheManager's 15-second default.
 */
package com.rendavia.credit.model.cache

import kotlinx.datetime.Clock

data class CachedEntry<T>(
    val data: T,
    val timestamp: Long,
    val ttlMillis: Long
) {
    fun isExpired(): Boolean {
        val currentTime = Clock.System.now().toEpochMilliseconds()
        // The comparison is strict, so an entry is still valid at exactly ttlMillis elapsed, for
        // example at 15000 ms.
        return currentTime - timestamp > ttlMillis
    }

    fun isValid(): Boolean = !isExpired()

    companion object {
        fun <T> create(data: T): CachedEntry<T> {
            return CachedEntry(
                data = data,
                timestamp = Clock.System.now().toEpochMilliseconds(),
                ttlMillis = CreditCacheManager.DEFAULT_CACHE_TTL
            )
        }
    }
}
