/*
 * Holds at most maxSize entries, evicting the least recently used key when a new key arrives at a
 * full cache. The map stores the values and the list orders keys from oldest to newest use. Each
 * method holds the same Mutex, so both stay in step.
 */
package com.torvovan.idvault.utils

import io.github.aakira.napier.Napier
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LRUCache<K, V>(private val maxSize: Int) {
    private val cache = mutableMapOf<K, V>()
    private val accessOrder = mutableListOf<K>()
    private val lock = Mutex()

    suspend fun put(key: K, value: V) = lock.withLock {
        if (cache.containsKey(key)) {
            // A key that is already present is only moved to the end, so replacing its value never
            // evicts anything.
            accessOrder.remove(key)
        } else if (cache.size >= maxSize) {
            val oldestKey = accessOrder.removeAt(0)
            cache.remove(oldestKey)
        }
        cache[key] = value
        accessOrder.add(key)
        Napier.d("Cache current size ${cache.size} ${accessOrder.size}", tag = "ACME-KMP ID VAULT SDK")
    }

    suspend fun get(key: K): V? = lock.withLock {
        if (cache.containsKey(key)) {
            // A hit counts as a use and moves the key to the end of the list.
            accessOrder.remove(key)
            accessOrder.add(key)
            cache[key]
        } else {
            null
        }
    }

    suspend fun remove(key: K) = lock.withLock {
        cache.remove(key)
        accessOrder.remove(key)
        Napier.d("Cache current size ${cache.size} ${accessOrder.size}", tag = "ACME-KMP ID VAULT SDK")
    }

    suspend fun clear() = lock.withLock {
        cache.clear()
        accessOrder.clear()
        Napier.d("Clear Cache", tag = "ACME-KMP ID VAULT SDK")
    }
}
