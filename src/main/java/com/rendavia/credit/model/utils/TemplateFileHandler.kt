/*
 * Resolves a template's text from a server path and returns null, not an exception, for most
 * failures. getTemplateContent first checks that the platform supports server templates. It then
 * takes the last path segment as a local file name and returns that file's content if it can be
 * read. Otherwise it fetches through fetchFromCsrMemexApi and writes the result under that file
 * name for later calls. The file name is the only cache key, so two paths that end in the same
 * segment share one cached file.
 */
package com.rendavia.credit.model.utils

import com.rendavia.credit.model.IdProvider
import com.rendavia.credit.model.Platform
import com.rendavia.credit.network.client.CreditNetworkClientProvider
import com.rendavia.credit.network.client.api.csr.CsrMemexApi
import com.rendavia.credit.network.client.logging.CreditLoggerHelper
import com.rendavia.itps.kmp.core.logging.LoggerType
import kotlin.text.substringAfterLast
import kotlin.text.isBlank
import kotlin.coroutines.cancellation.CancellationException

class TemplateFileHandler(
    private val fileManager: FileManager
) {
    /**
     * Obtained lazily, so the provider is first consulted on the first server fetch, not when the
     * handler is built or when a local copy is found.
     */
    private val csrMemexApi: CsrMemexApi by lazy {
        CreditNetworkClientProvider.getInstance().getCSRMemexApi()
    }

    private fun isPlatformSupported(): Boolean {
        // A new IdProvider is built on each call.
        return IdProvider().platform.supportsServerTemplates()
    }

    suspend fun getTemplateContent(fullPath: String): String? {
        return try {
            // Unsupported platforms return null before any file or network access; the logged
            // platform comes from a second IdProvider instance.
            if (!isPlatformSupported()) {
                val platform: Platform = IdProvider().platform
                CreditLoggerHelper.log(
                    LoggerType.DEBUG,
                    "TemplateFileHandler: Templates not supported on platform $platform, returning null"
                )
                return null
            }

            // Example: "templates/credit/report.html" gives "report.html". A path ending in "/"
            // gives an empty name and is rejected below. A path with no "/" is used whole.
            val fileName = fullPath.substringAfterLast('/')
            if (fileName.isBlank()) {
                CreditLoggerHelper.log(
                    LoggerType.ERROR,
                    "TemplateFileHandler: Invalid fullPath format, cannot extract fileName from: $fullPath"
                )
                CreditExceptionHandler.logToSumo(
                    "TemplateFileHandler - Invalid fullPath format - Path: $fullPath"
                )
                return null
            }

            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "TemplateFileHandler: Checking for template file: $fileName (from fullPath: $fullPath)"
            )

            // If the file exists but reading it returns null, control falls through to the server
            // fetch, whose result then overwrites that file.
            if (fileManager.isFileExists(fileName)) {
                CreditLoggerHelper.log(LoggerType.DEBUG, "TemplateFileHandler: Found local template file: $fileName")
                val fileContent = fileManager.readFile(fileName)
                if (fileContent != null) {
                    CreditLoggerHelper.log(
                        LoggerType.INFO,
                        "TemplateFileHandler: Successfully read local template, length: ${fileContent.length}"
                    )
                    return fileContent
                } else {
                    CreditLoggerHelper.log(
                        LoggerType.WARN,
                        "TemplateFileHandler: Local file exists but failed to read: $fileName"
                    )
                }
            }

            CreditLoggerHelper.log(
                LoggerType.DEBUG,
                "TemplateFileHandler: Fetching template from server using fullPath: $fullPath"
            )
            val serverContent = fetchFromCsrMemexApi(fullPath)
            if (serverContent == null) {
                CreditLoggerHelper.log(LoggerType.ERROR, "TemplateFileHandler: Server returned null content for: $fullPath")
                return null
            }
            CreditLoggerHelper.log(
                LoggerType.INFO,
                "TemplateFileHandler: Successfully fetched template from server, length: ${serverContent.length}"
            )
            // A failed write is only logged and the fetched content is still returned, so the next
            // call fetches from the server again.
            val writeSuccess = fileManager.writeFile(fileName, serverContent)
            if (writeSuccess) {
                CreditLoggerHelper.log(LoggerType.INFO, "TemplateFileHandler: Successfully cached template locally: $fileName")
            } else {
                CreditLoggerHelper.log(LoggerType.WARN, "TemplateFileHandler: Failed to cache template locally: $fileName")
            }
            serverContent
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "TemplateFileHandler: Exception in getTemplateContent for fullPath: $fullPath, error: ${error.message}"
            )
            // Log to Sumo Logic
            CreditExceptionHandler.logToSumo(
                "TemplateFileHandler - getTemplateContent error - FullPath: $fullPath, Error: ${error.message}"
            )
            null
        }
    }

    /**
     * Turns any non-cancellation failure of the API call into null after logging it, so network
     * errors do not reach getTemplateContent's catch. The caller handles that null the same way as
     * a null response.
     */
    private suspend fun fetchFromCsrMemexApi(path: String): String? {
        return try {
            csrMemexApi.fetchTemplate(path)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            CreditLoggerHelper.log(
                LoggerType.ERROR,
                "TemplateFileHandler: Failed to fetch template from CsrMemexApi: ${e.message}"
            )
            CreditExceptionHandler.logToSumo(
                "TemplateFileHandler - fetchFromCsrMemexApi error - Path: $path, Error: ${e.message}"
            )
            null
        }
    }
}
