/*
 * Keeps bitmaps in one LRU cache shared by the whole process, with a read-write lock around every
 * access. Each instance writes only under its own key, while reads, removal and clearing go
 * through the companion.
 */
package co.lorbemex.android.commons.libs.graffiti.cache

import android.graphics.Bitmap
import android.util.LruCache
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read
import kotlin.concurrent.write

/**
 * Thread safe implementation of mem cache, but limited regarding to directly access to store and removing.
 */
class BitmapMemCache(private val cacheKey: String) : BitmapCache {
    override fun cache(bitmap: Bitmap) = lock.write {
        LRU_CACHE.put(cacheKey, bitmap)
        true
    }

    companion object {
        private val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        /**
         * Sizes are in kilobytes, so a 256 MB heap gives a limit of 32768 KB, one eighth of it.
         */
        private val cacheSize = maxMemory / 8

        private val LRU_CACHE = object : LruCache<String, Bitmap>(cacheSize) {
            override fun sizeOf(key: String?, bitmap: Bitmap) = bitmap.byteCount / 1024
        }

        private val lock = ReentrantReadWriteLock()

        fun getCache(cacheKey: String): Bitmap? = lock.read { LRU_CACHE[cacheKey] }
        fun remove(cacheKey: String): Bitmap? = lock.write { LRU_CACHE.remove(cacheKey) }
        fun clear() = lock.write { LRU_CACHE.evictAll() }
    }
}
