/*
 * Writes the bitmap at quality 100 into the app cache directory, in a format chosen from the
 * source. It returns false when the source is null, the file already exists or the write fails.
 */
package co.lorbemex.android.commons.libs.graffiti.cache

import android.content.Context
import android.graphics.Bitmap
import co.lorbemex.android.commons.libs.graffiti.GraffitiUtil

class BitmapDiskCache(private val context: Context?, private val source: String?, private val cacheKey: String?) : BitmapCache {
    override fun cache(bitmap: Bitmap): Boolean {
        val compressFormat = GraffitiUtil.getCompressFormat(source ?: return false)
        val file = GraffitiUtil.resolveFile(context?.cacheDir, cacheKey, compressFormat)
        return !file.exists() && GraffitiUtil.writeFile(bitmap, file, compressFormat, 100)
    }
}
