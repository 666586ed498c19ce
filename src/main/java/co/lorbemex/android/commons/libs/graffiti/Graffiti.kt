/*
 * Builds an image request through chained setters that store their values in fields, and then
 * starts it with into or get. Both of those go through enqueue. enqueue answers straight from the
 * memory cache when it can. Otherwise it assembles a Job that holds a disk-cache loader, a loader
 * picked from the source, a decoder, both caches and the radius, and hands it to Worker. All
 * settings must be made before into or get, because enqueue reads the fields at that moment,
 * including to compute the cache key.
 */
package co.lorbemex.android.commons.libs.graffiti

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapCache
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapDiskCache
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapDiskCacheRemover
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapMemCache
import co.lorbemex.android.commons.libs.graffiti.cache.BitmapMemCacheRemover
import co.lorbemex.android.commons.libs.graffiti.decoder.BitmapDecoder
import co.lorbemex.android.commons.libs.graffiti.decoder.DecodeOptions
import co.lorbemex.android.commons.libs.graffiti.loader.DiskCacheLoader
import co.lorbemex.android.commons.libs.graffiti.loader.FileLoader
import co.lorbemex.android.commons.libs.graffiti.loader.ImageLoader
import co.lorbemex.android.commons.libs.graffiti.loader.UriLoader
import co.lorbemex.android.commons.libs.graffiti.loader.UrlLoader
import co.lorbemex.android.commons.libs.graffiti.misc.GraffitiChaining
import co.lorbemex.android.commons.libs.graffiti.misc.GraffitiSource

/**
 * Graffiti is a lightweight image loading library.
 *
 * Loads a bitmap from a URL, a file path or a Uri, with memory and disk caching,
 * resizing, rounded corners and a fallback drawable, and delivers it to an
 * ImageView or a listener.
 */
@Suppress("TooManyFunctions")
open class Graffiti : GraffitiSource, GraffitiChaining {

    companion object {
        /**
         * A null context gives a BrokenGraffiti, so callers can chain calls without null checks
         * and the request is silently dropped.
         */
        @JvmStatic
        fun with(context: Context?): GraffitiSource {
            if (context != null) {
                return Graffiti(context)
            }

            return BrokenGraffiti()
        }
    }

    private val context: Context?
    private val resources: Resources?
    private val decodeOptions = DecodeOptions()

    private var source: String? = null
    private var sourceUri: Uri? = null
    private var fallbackResId: Int = 0
    private var listener: BitmapListener? = null
    private var useMemCache: Boolean = true
    private var useDiskCache: Boolean = true
    private var radius: Int = 0

    /**
     * Leaves context and resources null; BrokenGraffiti uses this constructor.
     */
    constructor() {
        this.context = null
        this.resources = null
    }

    private constructor(context: Context) {
        this.context = context
        this.resources = context.resources
    }

    /**
     * Both sources can be set. The cache key prefers source, while getImageLoader prefers
     * sourceUri.
     */
    override fun from(source: String?): GraffitiChaining {
        this.source = source
        return this
    }

    override fun from(sourceUri: Uri?): GraffitiChaining {
        this.sourceUri = sourceUri
        return this
    }

    override fun fallback(fallbackResId: Int): GraffitiChaining {
        this.fallbackResId = fallbackResId
        return this
    }

    /**
     * The size is stored in decodeOptions and changes the cache key only when both sides are above
     * zero.
     */
    override fun resize(width: Int, height: Int): GraffitiChaining {
        decodeOptions.setResize(width, height)
        return this
    }

    override fun listener(listener: BitmapListener?): GraffitiChaining {
        this.listener = listener
        return this
    }

    override fun memCache(useMemCache: Boolean): GraffitiChaining {
        this.useMemCache = useMemCache
        return this
    }

    override fun diskCache(useDiskCache: Boolean): GraffitiChaining {
        this.useDiskCache = useDiskCache
        return this
    }

    override fun radius(radius: Int): GraffitiChaining {
        this.radius = radius
        return this
    }

    @Suppress("PrivatePropertyName")
    override fun into(imageView: ImageView) {
        val target = ImageViewBitmapSetter(
            imageView = imageView
        )

        enqueue(target)
    }

    override fun get(listener: BitmapListener) {
        enqueue(listener)
    }

    private fun enqueue(listener: BitmapListener) {
        val cacheKey = getCacheKey()

        // Serve from the memory cache first, without scheduling a job
        val bitmap = BitmapMemCache.getCache(cacheKey)

        if (bitmap != null) {
            // Combines the listener from listener() with the one passed in, dropping a null. On a
            // memory hit onReady runs synchronously on the calling thread.
            val listeners = listOfNotNull(this.listener, listener)
            val callback = BitmapListenerCaller(listeners)
            callback.onReady(bitmap)
            return
        }

        // With neither source set, no job is queued and no callback is made, not even onFailed.
        val imageLoader = getImageLoader(cacheKey) ?: return

        val memCache = getMemCache(cacheKey)
        val diskCache = getDiskCache(cacheKey)

        // DiskCacheLoader is added to the job ahead of the source-specific loader.
        val job = Job()
            .cacheKey(cacheKey)
            .loader(DiskCacheLoader(context, source, cacheKey))
            .loader(imageLoader)
            .decoder(BitmapDecoder(decodeOptions))
            .cache(memCache)
            .cache(diskCache)
            .radius(radius)
            .done(BitmapListenerCaller(listOfNotNull(this.listener, listener)))

        Worker.enqueue(job)
    }

    private fun getCacheKey(): String {
        val resizeWidth = decodeOptions.getResizeWidth()
        val resizeHeight = decodeOptions.getResizeHeight()

        // If both sources are null, this yields the string "null", but enqueue then stops because
        // there is no loader.
        val source = source ?: sourceUri.toString()

        // For example, resize(200, 100) on "a.png" hashes "a.png_200x100", while resize(200, 0)
        // hashes just "a.png".
        if (resizeHeight > 0 && resizeWidth > 0) {
            return GraffitiUtil.getCacheKey(
                path = source,
                width = resizeWidth,
                height = resizeHeight
            )
        }

        return GraffitiUtil.getCacheKey(source)
    }

    private fun getImageLoader(cacheKey: String): ImageLoader? {
        val sourceUri = sourceUri
        val source = source
        return when {
            sourceUri != null -> {
                UriLoader(context, sourceUri, cacheKey)
            }
            // The "http" prefix also matches "https". Any other non-null string is treated as a
            // file path.
            source?.startsWith("http") == true -> {
                UrlLoader(context, source, cacheKey)
            }
            source != null -> {
                FileLoader(source)
            }
            else -> {
                null
            }
        }
    }

    /**
     * When a cache is turned off, a remover variant with the same key is used in its place.
     */
    private fun getMemCache(cacheKey: String): BitmapCache {
        return if (useMemCache) {
            BitmapMemCache(cacheKey)
        } else {
            BitmapMemCacheRemover(cacheKey)
        }
    }

    private fun getDiskCache(cacheKey: String): BitmapCache {
        return if (useDiskCache) {
            BitmapDiskCache(context, source, cacheKey)
        } else {
            BitmapDiskCacheRemover(context, source, cacheKey)
        }
    }

    /**
     * Declared inner so it can read fallbackResId, resources and context from the request. A
     * failure leaves the ImageView unchanged unless a fallback id was set and a context exists.
     */
    private inner class ImageViewBitmapSetter(private val imageView: ImageView) : BitmapListener {
        override fun onReady(bitmap: Bitmap) {
            imageView.setImageBitmap(bitmap)
        }

        override fun onFailed() {
            if (fallbackResId != 0 && resources != null && context != null) {
                val drawable = ResourcesCompat.getDrawable(
                    /* res = */ resources,
                    /* id = */ fallbackResId,
                    /* theme = */ context.theme
                )
                imageView.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Forwards each callback to every listener, in list order.
     */
    private class BitmapListenerCaller(private val listeners: List<BitmapListener>) :
        BitmapListener {
        override fun onReady(bitmap: Bitmap) {
            listeners.forEach { it.onReady(bitmap) }
        }

        override fun onFailed() {
            listeners.forEach { it.onFailed() }
        }
    }
}
