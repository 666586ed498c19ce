/*
 * Mutable container that Graffiti fills and Worker receives. Loaders and caches are appended in
 * call order, while decoder, key, callback and radius keep the last value set. Each setter returns
 * the same Job for chaining.
 */
package co.lorbemex.android.commons.libs.graffiti

import co.lorbemex.android.commons.libs.graffiti.cache.BitmapCache
import co.lorbemex.android.commons.libs.graffiti.decoder.BitmapDecoder
import co.lorbemex.android.commons.libs.graffiti.loader.ImageLoader

class Job {
    /**
     * Public and mutable, so code holding the Job can change the lists directly as well as through
     * loader and cache.
     */
    val imageLoaders: ArrayList<ImageLoader> = arrayListOf()

    val bitmapCaches: ArrayList<BitmapCache> = arrayListOf()

    var decoder: BitmapDecoder? = null
        private set

    var cacheKey: String? = null
        private set

    var callback: BitmapListener? = null
        private set

    var radius: Int = 0
        private set

    fun loader(imageLoader: ImageLoader): Job {
        imageLoaders.add(imageLoader)
        return this
    }

    fun decoder(decoder: BitmapDecoder): Job {
        this.decoder = decoder
        return this
    }

    fun cache(bitmapCache: BitmapCache): Job {
        bitmapCaches.add(bitmapCache)
        return this
    }

    fun cacheKey(cacheKey: String): Job {
        this.cacheKey = cacheKey
        return this
    }

    fun done(listener: BitmapListener): Job {
        callback = listener
        return this
    }

    fun radius(radius: Int): Job {
        this.radius = radius
        return this
    }
}
