/*
 * Ignores the bitmap and evicts its key from the shared memory cache, always returning true.
 */
package co.lorbemex.android.commons.libs.graffiti.cache

import android.graphics.Bitmap

class BitmapMemCacheRemover(private val cacheKey: String) : BitmapCache {
    override fun cache(bitmap: Bitmap): Boolean {
        BitmapMemCache.remove(cacheKey)
        return true
    }
}
