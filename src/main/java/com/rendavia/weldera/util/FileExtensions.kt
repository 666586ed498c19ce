/*
 * Adds File helpers: one copies a file into a public external-storage folder in buffered chunks
 * and then asks the media scanner to index the copy; the other looks up a MIME type from the
 * path's extension.
 */
package com.rendavia.weldera.util

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

/** Returns false when the copy failed; the partial file is then removed. */
fun File.copyFileToExternal(context: Context, relativePath: String, extension: String?, bufferSize: Int = 1024): Boolean {
    val externalPath = Environment.getExternalStoragePublicDirectory(relativePath)
    // A null or empty extension adds nothing; "pdf" turns report into report.pdf, and turns x.txt
    // into x.txt.pdf.
    val finalExtension = extension?.takeIf { it.isNotEmpty() }?.let { ".$extension" } ?: ""
    val file = File(externalPath, this.name + finalExtension)

    if (!externalPath.exists()) {
        externalPath.mkdirs()
    }

    try {
        FileInputStream(this).use { input ->
            FileOutputStream(file).use { output ->
                val buffer = ByteArray(bufferSize)
                var length: Int
                // read returns -1 at end of stream, which ends the loop; each pass writes only the
                // bytes just read.
                while (input.read(buffer).also { length = it } > 0) {
                    output.write(buffer, 0, length)
                }
            }
        }
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
        return true
    } catch (e: IOException) {
        AvastLog.app.e("IDVault: copying file to external IOException: " + e.message)
        e.printStackTrace()
        file.delete()
        return false
    }
}

fun File.getMimeType(): String? {
    val extension = MimeTypeMap.getFileExtensionFromUrl(this.absolutePath)
    // Lowercasing lets "JPG" match "jpg"; an unknown or missing extension gives null.
    return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault()))
}
