/*
 * Implements FileManager by reading and writing UTF-8 text files under the app's cache directory,
 * resolving every file name through one path helper. Each operation logs its path and outcome. On
 * any exception it logs locally and remotely through CreditExceptionHandler.logToSumo and returns
 * a fallback (false or null) instead of throwing, so callers must check the return value.
 */
package com.rendavia.credit.model.utils

import android.content.Context
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Android-specific implementation of FileManager
 * Uses Android Context for file operations
 */
class AndroidFileManager(private val context: Context) : FileManager {
    
    /**
     * The name is resolved relative to context.cacheDir, so a name like "a/b.json" yields a nested
     * path; that is why writeFile creates parent directories first.
     */
    private fun getFilePath(fileName: String): String {
        return File(context.cacheDir, fileName).path
    }
    
    override fun isFileExists(fileName: String): Boolean {
        return try {
            val filePath = getFilePath(fileName)
            val exists = File(filePath).exists()
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "AndroidFileManager: File exists check for fileName: $fileName, path: $filePath, result: $exists"
            )
            exists
        } catch (e: Exception) {
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "AndroidFileManager: Error checking file existence for fileName: $fileName, error: ${e.message}"
            )
            CreditExceptionHandler.logToSumo("AndroidFileManager - isFileExists error - File: $fileName, Error: ${e.message}")
            false
        }
    }

    override suspend fun readFile(fileName: String): String? {
        return try {
            val filePath = getFilePath(fileName)
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "AndroidFileManager: Reading file fileName: $fileName, path: $filePath"
            )
            
            val file = File(filePath)
            var content: String? = null
            // readBytes loads the whole file into memory. A missing file makes FileInputStream
            // throw, and the catch turns that into null rather than an empty string.
            FileInputStream(file).use { inputStream ->
                content = inputStream.readBytes().toString(Charsets.UTF_8)
            }
            
            CreditLoggerHelper.log(
                LoggerType.INFO,
                "AndroidFileManager: Successfully read file fileName: $fileName, content length: ${content?.length ?: 0}"
            )
            return content
        } catch (e: Exception) {
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "AndroidFileManager: Exception reading file fileName: $fileName, error: ${e.message}"
            )
            CreditExceptionHandler.logToSumo("AndroidFileManager - readFile error - File: $fileName, Error: ${e.message}")
            null
        }
    }

    override suspend fun writeFile(fileName: String, content: String): Boolean {
        return try {
            val filePath = getFilePath(fileName)
            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "AndroidFileManager: Writing file fileName: $fileName, path: $filePath, content length: ${content.length}"
            )
            
            val file = File(filePath)
            // The result of mkdirs is ignored. If the directory cannot be created, the
            // FileOutputStream below throws and the method returns false.
            file.parentFile?.mkdirs()

            // The stream is opened without the append flag, so existing content is truncated and
            // each write replaces the whole file. use closes the stream even if write throws.
            FileOutputStream(file).use { outputStream ->
                outputStream.write(content.toByteArray(Charsets.UTF_8))
            }
            
            CreditLoggerHelper.log(
                LoggerType.INFO,
                "AndroidFileManager: Successfully wrote file fileName: $fileName"
            )
            true
        } catch (e: Exception) {
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "AndroidFileManager: Exception writing file fileName: $fileName, error: ${e.message}"
            )
            CreditExceptionHandler.logToSumo("AndroidFileManager - writeFile error - File: $fileName, Error: ${e.message}")
            false
        }
    }
}
