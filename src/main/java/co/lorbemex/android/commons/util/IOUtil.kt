/*
 * Stream helpers: closing while swallowing IOException, and reading a stream to its end as UTF-8
 * text.
 */
package co.lorbemex.android.commons.util

import java.io.Closeable
import java.io.IOException
import java.io.InputStream

object IOUtil {
    @JvmStatic
    fun closeQuietly(closeable: Closeable?) {
        try {
            closeable?.close()
        } catch (ignored: IOException) {
        }
    }

    /**
     * Reads the whole stream as UTF-8 text and closes it.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun readString(inputStream: InputStream?): String {
        // A null stream reads as an empty string.
        inputStream ?: return ""
        return inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
