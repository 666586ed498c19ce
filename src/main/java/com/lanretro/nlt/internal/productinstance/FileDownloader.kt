package com.lanretro.nlt.internal.productinstance

import androidx.annotation.WorkerThread
import java.io.IOException
import javax.inject.Inject

/**
 * Download file from remote source
 */
internal class FileDownloader @Inject constructor(private val httpStack: HttpStack) {

    /**
     * Download and update a local file when needed
     *
     * @param dataFile [DataFile] to be downloaded
     * @param force true to force download of the file, otherwise download is skipped if metadata
     * shows that existing file is already up to date
     * @return true if the file is downloaded
     * @throws IOException failed to check remote file metadata
     * @throws IOException failed to download remote file
     */
    @WorkerThread
    @Throws(IOException::class)
    fun downloadFile(dataFile: DataFile, force: Boolean): Boolean {
        // Without force, a download happens only when local metadata is missing or incomplete, or
        // the HEAD headers differ.
        if (!force && !isLocalFileExpired(dataFile)) {
            return false
        }

        // local data file needs update
        updateLocalFile(dataFile)
        return true
    }

    @Throws(IOException::class)
    private fun isLocalFileExpired(file: DataFile): Boolean {
        // Missing or incomplete metadata counts as expired without any network request.
        val metadata = file.getMetadata() ?: run {
            return true
        }

        var expired = false
        try {
            httpStack.openConnection(file).use { connection ->
                connection.requestMethod = "HEAD"
                val responseCode = connection.responseCode
                if (responseCode < 200) {
                    throw IOException("Error code = $responseCode")
                }

                expired = metadata.isExpired(DataFile.Metadata(file, connection.headerFields))
            }
        } catch (e: IOException) {
            throw IOException("Failed to get remote file metadata. File url = ${file.url}", e)
        }
        return expired
    }

    @Throws(IOException::class)
    private fun updateLocalFile(file: DataFile) {
        try {
            // Metadata is removed before downloading, so an interrupted download leaves the file
            // expired on the next check.
            file.deleteMetadata()

            httpStack.openConnection(file).use { connection ->
                connection.requestMethod = "GET"
                connection.doInput = true

                val responseCode = connection.responseCode
                // HttpURLConnection returns -1 when the response is not valid HTTP.
                if (responseCode == -1) {
                    throw IOException("Could not retrieve response code. url = ${file.url}")
                } else if (responseCode < 200) {
                    throw IOException(
                        "Could not download file. url = " + file.url + " code = " + responseCode
                    )
                }

                // This writes only the .tmp files. populate must run before the new data is used.
                connection.inputStream.use { inputStream ->
                    file.updateData(
                        inputStream,
                        connection.headerFields
                    )
                }
            }
        } catch (e: IOException) {
            throw IOException("Failed to download data file. file url = ${file.url}", e)
        }
    }
}
