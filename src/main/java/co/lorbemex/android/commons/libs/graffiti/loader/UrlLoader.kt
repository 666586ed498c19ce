/*
 * Downloads a URL over HttpURLConnection into a cache file resolved from the cache directory,
 * cache key and a compress format taken from the URL string, returning the file or null.
 */
package co.lorbemex.android.commons.libs.graffiti.loader

import android.content.Context

import co.lorbemex.android.commons.libs.graffiti.GraffitiUtil
import co.lorbemex.android.commons.util.FileUtil

import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

internal class UrlLoader(private val context: Context?, private val urlString: String?, private val cacheKey: String?): ImageLoader {

    override fun load(): File? {
        // A null URL returns before any cache file is resolved or connection opened.
        if (urlString == null) {
            return null
        }
        var urlConnection: HttpURLConnection? = null
        val compressFormat = GraffitiUtil.getCompressFormat(urlString)
        val cachedFile = GraffitiUtil.resolveFile(context?.cacheDir, cacheKey, compressFormat)
        try {
            val url = URL(urlString)
            urlConnection = url.openConnection() as HttpURLConnection
            val inputStream = urlConnection.inputStream
            inputStream.use {
                FileUtil.copyInputStreamToFile(it, cachedFile)
            }
            return if (cachedFile.exists()) cachedFile else null
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            // Runs on success as well, after the return value is computed.
            urlConnection?.disconnect()
        }
        return null
    }
}
