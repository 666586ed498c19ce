/*
 * Splits the file at path into fixed-size byte chunks, each read by offset from one input stream
 * opened at construction. getTotalNumberOfChunks must run first: it records the file size and the
 * chunk size from settings, which getChunk uses for offsets and the last chunk's length. The
 * stream is closed after the last chunk is read, after any read failure, or at once for an empty
 * file. Failures are rethrown as VaultBaseException with a specific error code.
 */
package com.torvovan.idvault.service.backupService

import com.torvovan.idvault.data.exceptions.MinorErrorCode
import com.torvovan.idvault.data.exceptions.VaultBaseException
import com.torvovan.idvault.fileManager.FileIStream
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.fileManager.getFileIstream
import com.torvovan.idvault.service.SettingsManager
import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

class ChunkGenerator(
    private val settingsManager: SettingsManager,
    private val fileManager: FileManager,
    private val path: String
) {
    private var fileIStream: FileIStream? = getFileIstream(path)

    /**
     * Stays 0 until getTotalNumberOfChunks runs, so getChunk rejects every non-negative index
     * before then.
     */
    private var totalChunks: Int = 0
    internal var chunkSize: Int = 0
    internal var fileSize: Int = 0

    init {
        // Construction fails when the stream cannot be opened, so a new instance always starts
        // with an open stream.
        if (fileIStream == null) {
            throw VaultBaseException(
                MinorErrorCode.FILE_OPEN_ERROR,
                "Error opening file $path"
            )
        }
    }

    @Throws(VaultBaseException::class)
    suspend fun getTotalNumberOfChunks(): Int {
        try {
            // A null size makes the !! throw, which the catch below turns into
            // CHUNK_ESTIMATION_FAILED.
            fileSize = fileManager.fileSize(path)!!.toInt()
            chunkSize = settingsManager.fileProcessorChunkSize

            // Ceiling division: fileSize 10 with chunkSize 4 gives 10 mod 4 = 2, so 10 / 4 + 1 = 3
            // chunks. A chunkSize of 0 throws in mod and ends in the catch below.
            totalChunks =
                if (fileSize.mod(chunkSize) == 0)
                    fileSize / chunkSize
                else
                    fileSize / chunkSize + 1

            // No getChunk call will close the stream when there is nothing to read
            if (totalChunks == 0) {
                fileIStream?.closeInputStream()
            }

            Napier.d(
                "filePath=$path, fileSize=$fileSize, chunkSize=$chunkSize, totalChunks=$totalChunks",
                tag = "NORTHWIND-KMP SDK"
            )

            return totalChunks
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-TotalNoChunks", e);
            Napier.d(
                "Error getting total number of chunks." +
                        "fileSize=$fileSize, chunkSize=$chunkSize"
            )
            throw VaultBaseException(MinorErrorCode.CHUNK_ESTIMATION_FAILED, e.message.toString())
        }
    }

    suspend fun getChunk(chunkIndex: Int): ByteArray {
        // An out-of-range index is reported as is, not wrapped as a read error
        if (chunkIndex >= totalChunks) {
            Napier.d("Invalid arguments. chunkIndex=$chunkIndex, totalChunks=$totalChunks",)
            throw VaultBaseException(
                MinorErrorCode.INVALID_CHUNK_INDEX,
                "Invalid arguments. chunkIndex=$chunkIndex, totalChunks=$totalChunks"
            )
        }
        return try {
            var requestedBytes = chunkSize
            val offset = requestedBytes * chunkIndex

            // The last chunk holds only the remaining bytes
            if (chunkIndex + 1 == totalChunks)
                // With fileSize 10 and chunkSize 4, index 2 reads from offset 8 and requests 10 -
                // 8 = 2 bytes.
                requestedBytes = fileSize - offset

            val b =
                fileIStream?.read(offset.toLong(), requestedBytes)

            // A short read counts as a failure just like a null result.
            if (b == null || b.size != requestedBytes) {
                Napier.d(
                    "Error reading from file. requestedBytes=$requestedBytes, bytesRead=${b?.size}",
                    tag = "NORTHWIND-KMP SDK"
                )

                throw VaultBaseException(
                    MinorErrorCode.FILE_REQUESTED_BYTES_NOT_READ,
                    "Error reading from file. requestedBytes=$requestedBytes, bytesRead=${b?.size}"
                )
            } else {
                // Reading the last index closes the stream, even if earlier indexes have not been
                // read yet.
                if (totalChunks == chunkIndex + 1) {
                    fileIStream?.closeInputStream()
                }

                b;
            }
        } catch (e: Exception) {
            // Also catches the short-read exception above, so callers see FILE_READ_ERROR. Because
            // the stream is nulled, every later getChunk call fails the same way.
            ExceptionHelper.logException("Err-GetChunk", e);
            fileIStream?.closeInputStream()
            fileIStream = null
            Napier.d(
                "Error reading file. Path=$path, chunkIndex=$chunkIndex"
            )
            throw VaultBaseException(MinorErrorCode.FILE_READ_ERROR, e.message.toString())
        }
    }


}
