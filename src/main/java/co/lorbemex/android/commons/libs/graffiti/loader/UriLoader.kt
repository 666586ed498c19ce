/*
 * Copies the content behind a Uri, opened through the Context's content resolver, into a cache
 * file resolved from the cache directory, cache key and compress format, and returns that file or
 * null.
 */
package co.lorbemex.android.commons.libs.graffiti.loader

import android.content.Context
import android.net.Uri

import co.lorbemex.android.commons.libs.graffiti.GraffitiUtil
import co.lorbemex.android.commons.util.FileUtil

import java.io.File
import java.io.IOException

internal class UriLoader(private val context: Context?, private val uri: Uri, private val cacheKey: String?): ImageLoader {

    override fun load(): File? {
        val compressFormat = GraffitiUtil.getCompressFormat(context, uri)
        val cachedFile = GraffitiUtil.resolveFile(context?.cacheDir, cacheKey, compressFormat)
        try {
            // With a null context or a null stream nothing is copied, and the exists check below
            // decides the result.
            context?.contentResolver?.openInputStream(uri)?.use { inputStream ->
                FileUtil.copyInputStreamToFile(inputStream, cachedFile)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return if (cachedFile.exists()) cachedFile else null
    }
}
