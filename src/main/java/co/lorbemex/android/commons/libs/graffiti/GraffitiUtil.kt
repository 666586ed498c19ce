/*
 * Helper functions used by the loaders and caches. They choose a compression format from a path or
 * a Uri, build a cache file from a key, write a bitmap to disk and hash a path into a cache key.
 */
package co.lorbemex.android.commons.libs.graffiti

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.MimeTypeMap
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object GraffitiUtil {
    fun getCompressFormat(path: String): Bitmap.CompressFormat {
        val extension = MimeTypeMap.getFileExtensionFromUrl(path)

        // The check is on the suffix: "photo.jpg" gives JPEG, but "photo.jpeg" gives "jpeg", which
        // does not end in "jpg", so it gets PNG.
        return if (extension.endsWith("jpg")) {
            Bitmap.CompressFormat.JPEG
        } else {
            Bitmap.CompressFormat.PNG
        }
    }

    /**
     * For a content Uri the format comes from the resolver's MIME type. A null context or an
     * unknown type falls to PNG. http, https and file Uris use the path rule, and any other scheme
     * gets PNG.
     */
    fun getCompressFormat(context: Context?, uri: Uri): Bitmap.CompressFormat = when {
        uri.scheme == "content" -> {
            val contentResolver = context?.contentResolver
            val mimeType = contentResolver?.getType(uri)
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

            if (extension != null && extension.endsWith("jpg")) {
                Bitmap.CompressFormat.JPEG
            } else {
                Bitmap.CompressFormat.PNG
            }
        }
        uri.scheme?.startsWith("http") == true || uri.scheme == "file" -> {
            getCompressFormat(uri.toString())
        }
        else -> {
            Bitmap.CompressFormat.PNG
        }
    }

    fun resolveFile(
        file: File?,
        cacheKey: String?,
        compressFormat: Bitmap.CompressFormat
    ): File {
        // Only PNG gets ".png"; every other format is named ".jpg".
        val extension = if (compressFormat == Bitmap.CompressFormat.PNG) {
            ".png"
        } else {
            ".jpg"
        }

        // The file argument is the parent directory, and the file name is the key plus the
        // extension.
        return File(file, cacheKey + extension)
    }

    fun writeFile(
        bitmap: Bitmap,
        file: File,
        compressFormat: Bitmap.CompressFormat,
        quality: Int
    ): Boolean {
        val format = Bitmap.CompressFormat.WEBP

        return try {
            // use closes the stream even when compress throws.
            val compressed = FileOutputStream(file).use { outputStream ->
                bitmap.compress(compressFormat, quality, outputStream)
            }
            // When compress reports failure, the partial file is deleted so a later read does not
            // find it.
            if (!compressed) {
                file.delete()
                return false
            }
            Logger.d("Succeed to write a bitmap to file: %s", file.absolutePath)
            true
        } catch (e: IOException) {
            Logger.w(e, "saveTempFile failed")
            false
        }
    }

    // MD5 checksum to prevent conflict
    fun getCacheKey(path: String, width: Int, height: Int) = getCacheKey("${path}_${width}x$height")

    /**
     * The MD5 digest is 16 bytes. Each byte is masked to 0..255 and padded to two hex digits, so
     * -1 becomes "ff" and 10 becomes "0a", giving a 32-character key.
     */
    fun getCacheKey(path: String): String {
        return try {
            val digest = MessageDigest.getInstance("MD5")
            digest.update(path.toByteArray())
            val messageDigest = digest.digest()
            // Create Hex
            val hexString = messageDigest
                .map { (it.toInt() and 0xff).toString(16).padStart(2, '0') }
                .reduce { acc, s -> "$acc$s" }
            hexString
        } catch (e: NoSuchAlgorithmException) {
            // Fallback to the path's hash code
            return path.hashCode().toString()
        }
    }
}
