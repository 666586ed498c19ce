/*
 * Deletes instead of storing: it ignores the bitmap and removes the file that BitmapDiskCache
 * writes for the same source and key, returning true only when a file was deleted.
 */
package co.lorbemex.android.commons.libs.graffiti.cache

import android.content.Context
import android.graphics.Bitmap
import co.lorbemex.android.commons.libs.graffiti.GraffitiUtil

class BitmapDiskCacheRemover(private val context: Context?, private val source: String?, private val cacheKey: String?) : BitmapCache {
    override fun cache(bitmap: Bitmap): Boolean {
        val compressFormat = GraffitiUtil.getCompressFormat(source ?: return false)
        val file = GraffitiUtil.resolveFile(context?.cacheDir, cacheKey, compressFormat)
        return file.exists() && file.delete()
    }
}
