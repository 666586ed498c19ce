/*
 * Copies a Uri's content into a cache temp file, and reads a Uri's size from its content provider.
 */
@file:JvmName("IDCategoriesKt")

package com.rendavia.idvault.scanning

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

import com.rendavia.weldera.util.AvastLog

import java.io.File
import java.io.IOException

fun fileFromUri(context: Context, uri: Uri, fileName: String): File? {
    try {
        val inputStream = context.contentResolver.openInputStream(uri)


        val cacheDir = File(context.cacheDir, "uploadsTempDir")
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // fileName becomes the suffix after a random part. On failure the open stream is closed,
        // and the outer catch logs the error and returns null.
        val file = try {
            File.createTempFile("id_vault_", fileName, cacheDir)
        } catch (ex: IOException) {
            inputStream?.close()
            throw ex
        }
        // A null stream from the resolver leaves the file empty, and the file is still returned.
        inputStream?.use { input ->
            file.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        return file
    } catch (ex: IOException) {
        AvastLog.app.e("Error creating temp file from uri: $uri", ex)
        return null
    }
}

fun getFileSizeFromContentUri(context: Context, contentUri: Uri): Long? {
    val fileSize = null
    val projection = arrayOf(OpenableColumns.SIZE)
    // Returns null when the query yields no cursor or no rows. The cursor is closed by use either
    // way.
    context.contentResolver.query(contentUri, projection, null, null, null)?.use { cursor ->
        return if (cursor.moveToFirst()) {
            val sizeIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)
            cursor.getLong(sizeIndex)
        } else {
            fileSize
        }
    }
    return fileSize
}
