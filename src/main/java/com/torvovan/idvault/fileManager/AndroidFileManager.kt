/*
 * Implements FileManager on java.io.File, reading and writing whole files, deleting files and
 * directories, and reporting size and existence by path string. Every failure is caught, logged
 * via ExceptionHelper and printed, then returned as null or false, so callers must test return
 * values rather than catch exceptions. writeFile creates missing parent directories before it
 * opens the output stream. The Context is used only to supply the cache directory path.
 */
package com.torvovan.idvault.fileManager

import android.content.Context

import com.torvovan.idvault.utils.ExceptionHelper

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

class AndroidFileManager(private val context: Context) : FileManager {
    override suspend fun readFile(filePath: String): ByteArray? {
        return try {
            val file = File(filePath)
            // readBytes loads the whole file into memory, and use closes the stream even when
            // reading throws.
            FileInputStream(file).use { fis ->
                fis.readBytes()
            }
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-ReadFile", e)
            e.printStackTrace()
            null
        }
    }

    override suspend fun writeFile(filePath: String, data: ByteArray): Boolean {
        return try {
            val file = File(filePath)
            createDirectory(file)
            // FileOutputStream truncates an existing file, so its old content is replaced, not
            // appended to.
            FileOutputStream(file).use { fos ->
                fos.write(data)
            }
            true
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-WriteFile", e)
            e.printStackTrace()
            false
        }
    }

    override fun deleteFile(path: String): Boolean {
        return try {
            val file = File(path)
            // delete reports a missing file or a non-empty directory by returning false, not by
            // throwing.
            file.delete()
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DeleteFile", e)
            e.printStackTrace()
            false

        }
    }

    override fun fileSize(path: String): ULong? {
        return try {
            val file = File(path)
            // length() gives 0 for a missing file, so a size of 0 does not tell a missing file
            // from an empty one.
            file.length().toULong()
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-FileSize", e)
            e.printStackTrace()
            null
        }
    }

    override fun isFileExists(path: String): Boolean {
        return try {
            val file = File(path)
            file.exists()
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-FileExists", e)
            e.printStackTrace()
            false
        }
    }

    override fun getTempFilePath(): String? {
        return context.cacheDir.path
    }

    private fun createDirectory(file: File) {
        val parent = file.parentFile
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked; if it fails, the FileOutputStream in writeFile
            // throws and writeFile returns false.
            parent.mkdirs()
        }
    }

    override fun deleteDirectory(path: String): Boolean {
        return try {
            val file = File(path)
            // Contents are deleted before the directory itself, and false can come back after some
            // items are already gone.
            file.deleteRecursively()
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-DeleteDirectory", e)
            e.printStackTrace()
            false
        }
    }
}
