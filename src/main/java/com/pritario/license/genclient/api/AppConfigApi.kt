/*
 * Keeps a local directory in step with the files listed in a ProductInstance. get walks the URLs
 * in order and looks for a saved copy named after each URL's last path segment. It takes the ETag
 * stored as that copy's final suffix and asks checkModified, which sends a HEAD request, whether
 * the server's ETag differs. Changed or missing files go through downloadAndSaveFile, which
 * streams into a .tmp file under a size limit, renames it to name.etag and deletes older copies.
 * The Result holds the count of non-empty downloads.
 */
package com.pritario.license.genclient.api

import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import com.pritario.license.genclient.KtorNetworkClient
import com.pritario.license.genclient.NetworkClientConfig
import com.pritario.license.genclient.model.ProductInstance
import com.pritario.license.logger.LH
import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url
import io.ktor.client.statement.HttpStatement
import io.ktor.client.statement.bodyAsChannel
import io.ktor.http.HttpMethod
import io.ktor.http.isSuccess
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readAvailable
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path
import okio.buffer

/** Returns the ETag without quotes and with sanitized characters. */
internal fun Headers.getETag(): String? = this[HttpHeaders.ETag]?.sanitizeETag()

/** Removes quotes and replaces special characters with underscores. */
internal fun String.sanitizeETag(): String = substringAfter("\"").substringBefore("\"").replace(":", "_").replace(".", "_")

class AppConfigApi(
    private val client: HttpClient = createHttpClient(),
    private val fileSystem: FileSystem = FileSystem.SYSTEM
) {
    // Any exception from validation, a download or file access ends the loop and comes back as a
    // failed Result; files already saved stay in place.
    suspend fun get(productInstance: ProductInstance, rootPath: Path, maxFileSize: Long = DEFAULT_MAX_FILE_SIZE) = runCatching {
        // Validate inputs
        require(rootPath.name.isNotEmpty()) { "invalid file path" }
        // Rejects any path whose text contains two dots in a row, even inside a name such as a..b.
        require(!rootPath.toString().contains("..")) { "invalid file path" }
        require(productInstance.urls.isNotEmpty()) { "invalid product instance" }

        // Create directory if it doesn't exist
        fileSystem.createDirectories(rootPath)

        // Download the files one after another, counting the non-empty ones
        var downloadedCount = 0

        productInstance.urls.forEach { url ->
            // Check whether a copy was already downloaded
            val fileName = url.substringAfterLast("/")

            // find a file contains fileName
            val existingFilePath = fileSystem.list(rootPath).firstOrNull {
                // Only the first match in the directory listing is used.
                isSavedCopy(it.name, fileName)
            }
            // A suffix without quotes passes through sanitizeETag unchanged apart from colons and
            // dots, so app.json.abc gives abc, which compares equal to a server ETag of "abc".
            val eTag = existingFilePath?.name?.substringAfterLast(".")?.sanitizeETag()
            val shouldDownload = if (eTag!=null){
                checkModified(url,eTag)
            }else {
                // Without a saved copy the file is always fetched.
                true
            }

            LH.genClient.d("downloadFiles: downloading url=$url path=$existingFilePath modified=${shouldDownload}")
            if (shouldDownload) {
                val downloadSize = downloadAndSaveFile(url, rootPath, fileName, maxFileSize)
                if (downloadSize > 0) downloadedCount++
            }
        }
        downloadedCount
    }

    // Returns true when the sanitized ETag from a HEAD response differs from the stored one,
    // including when the server sends none. A non-success status or any other failure is logged
    // and also yields true, so the caller falls back to downloading.
    internal suspend fun checkModified(url: String, eTag: String): Boolean {
        return try {
            val httpStatement = HttpStatement(
                builder = HttpRequestBuilder().apply {
                    url(url)
                    method = HttpMethod.Head
                },
                client = client
            )
            httpStatement.execute { response ->
                if (!response.status.isSuccess()) {
                    throw Exception("head failed $url status=${response.status}")
                }
                val eTagNew = response.headers.getETag()
                LH.genClient.d("eTag=$eTag eTagNew=$eTagNew")
                eTag != eTagNew
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops instead of the file being treated as
            // changed.
            throw e
        } catch (e: Throwable){
            LH.genClient.e("checkModified failed $e")
            true
        }
    }
    // Returns the number of bytes written. The body is streamed in BUFFER_SIZE chunks into
    // fileName.tmp and only moved to its final name once it has been fully read.
    private suspend fun downloadAndSaveFile(
        url: String,
        rootPath: Path,
        fileName: String,
        maxFileSize: Long = DEFAULT_MAX_FILE_SIZE
    ): Long {
        // Use a temporary file and atomic rename at the end to avoid partial writes
            val tempFilePath = rootPath.resolve("$fileName.tmp")
        try {
            val httpStatement = HttpStatement(
                builder = HttpRequestBuilder().apply {
                    url(url)
                    method = HttpMethod.Get
                },
                client = client
            )
            return httpStatement.execute { response ->
                if (!response.status.isSuccess()) {
                    throw Exception("get failed $url status=${response.status}")
                }
                LH.genClient.d("downloadAndSaveFile: url=$url path=$tempFilePath")
                val channel: ByteReadChannel = response.bodyAsChannel()
                var writtenSize = 0L
                fileSystem.sink(tempFilePath).buffer().use { output ->
                    val buffer = ByteArray(BUFFER_SIZE)
                    while (!channel.isClosedForRead) {
                        val bytesRead = channel.readAvailable(buffer)
                        if (bytesRead <= 0) break
                        writtenSize += bytesRead
                        // The total is checked before writing, so at most maxFileSize bytes reach
                        // the temp file; with the 10 MiB default, a chunk that brings the total to
                        // 10,485,761 throws.
                        if (writtenSize > maxFileSize) throw FileSizeExceededException(maxFileSize)
                        output.write(buffer, 0, bytesRead)
                    }
                }
                val eTag = response.headers.getETag()
                LH.genClient.d("downloadAndSaveFile: eTag=$eTag")
                // An ETag of "v1:2" produces fileName.v1_2; without one the file keeps the bare
                // name.
                val savedFilePath =  if (eTag!=null)  rootPath.resolve("$fileName.${eTag}") else rootPath.resolve("$fileName")
                if (fileSystem.exists(savedFilePath)) fileSystem.delete(savedFilePath)
                // Atomically replace the target file with the temp file
                fileSystem.atomicMove(tempFilePath, savedFilePath)
                // Deletes every other saved copy of the same file, leaving only the one just
                // written.
                fileSystem.list(rootPath).filter { it != savedFilePath && isSavedCopy(it.name, fileName) }
                    .forEach { cleanupTempFile(it) }
                // An empty body returns 0, which get does not count.
                writtenSize
            }
        } catch (e: Throwable) {
            // Tries to remove the partial temp file, then rethrows so get reports the failure.
            cleanupTempFile(tempFilePath)
            throw e
        }
    }

    // True for the exact name or the name plus one suffix without a dot: for app.json it accepts
    // app.json and app.json.abc but not app.json.abc.def.
    private fun isSavedCopy(name: String, fileName: String): Boolean =
        name == fileName || (name.startsWith("$fileName.") && !name.removePrefix("$fileName.").contains("."))

    private fun cleanupTempFile(path: Path) {
        // Failures are only logged, so cleanup in the catch path never replaces the original
        // exception.
        try {
            if (fileSystem.exists(path)) {
                fileSystem.delete(path)
            }
        } catch (t: Throwable) {
            LH.genClient.w("cleanupTempFile failed $path $t")
        }
    }

    companion object {
        private const val BUFFER_SIZE = 8 * 1024
        private const val DEFAULT_MAX_FILE_SIZE = 10 * 1024 * 1024L

        /**
         * Default client: lenient JSON that skips unknown keys, default timeouts, full logging and
         * no HTTP cache.
         */
        private fun createHttpClient(): HttpClient =
            KtorNetworkClient(
                NetworkClientConfig(
                    jsonEncoder = Json {
                        ignoreUnknownKeys = true
                        isLenient = true
                        prettyPrint = true
                    }
                )
            ).createClient()
    }
}

/**
 * A downloaded config file grew past the allowed size; the partial file is not kept.
 */
class FileSizeExceededException(maxFileSize: Long) : IOException("file exceeds $maxFileSize bytes")
