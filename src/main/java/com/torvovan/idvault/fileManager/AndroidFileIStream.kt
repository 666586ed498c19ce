/*
 * Serves byte reads at any offset from one file, along with checks for remaining bytes and
 * closing, running each on the IO dispatcher. The FileInputStream is opened once in the
 * constructor and shared by every call. read moves the stream's channel to the requested offset
 * first, so calls need not follow one another in order. Failures are logged through
 * ExceptionHelper and rethrown as IOException carrying the path. Closing is guarded by a flag, so
 * a repeated close leaves the stream alone.
 */
package com.torvovan.idvault.fileManager

import com.torvovan.idvault.utils.ExceptionHelper

import io.github.aakira.napier.Napier

import java.io.File
import java.io.FileInputStream
import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AndroidFileIStream(private var path: String) : FileIStream {
    private val fileInputStream: FileInputStream
    private var isClosed = false

    init {
        // Opening fails for a missing or unreadable path, and the constructor then throws
        // IOException, so no instance exists without an open stream.
        fileInputStream = try {
            FileInputStream(File(path)).also { Napier.d("Created Input Stream for file: $path") }
        } catch (e : Exception) {
            ExceptionHelper.logException("Err-FileInStream", e)
            throw IOException("Error creating Input Stream $path. msg = ${e.message}")
        }
    }

    override suspend fun read(offset: Long, length: Int): ByteArray {
        // A negative length fails here, outside the try, so it surfaces as a plain runtime
        // exception and not as IOException.
        val byteArray = ByteArray(length)
        var bytesRead = 0
        var bytesOffset = 0
        withContext(Dispatchers.IO) {
            try {
                // Set the offset in the file
                if (fileInputStream.channel.position() != offset) {
                    fileInputStream.channel.position(offset)
                }
                // A single read may return fewer bytes than asked, so this loops until length is
                // filled or read returns -1; e.g. length 100 with 60 bytes left reads 60, then -1,
                // and the 60 bytes are returned trimmed, while length 0 skips the loop and yields
                // an empty array.
                while (bytesOffset < length) {
                    if (bytesRead == -1) {
                        break
                    }
                    bytesRead =
                        fileInputStream.read(byteArray, bytesOffset, length - bytesOffset)

                    if (bytesRead != -1) {
                        bytesOffset += bytesRead
                    }
                }
            } catch (e : Exception) {
                ExceptionHelper.logException("Err-ReadFile", e)
                throw IOException("Error reading file $path. msg = ${e.message}")
            }

            // Stream not at its end, but the requested length was not completely read
            if (bytesRead != -1 && bytesOffset != length) {
                throw IOException("Requested number of Bytes not read. requested=$length, read=$bytesOffset")
            }

            Napier.d("File Read:$path, offset=$offset, bytesRead=$bytesOffset")
        }

        // Trim the byteArray to only keep the bytes that were actually read
        return byteArray.copyOf(bytesOffset)
    }

    override suspend fun hasBytesAvailable(): Boolean {
        val isAvailable: Boolean
        try {
            isAvailable = withContext(Dispatchers.IO) {
                Napier.d("Bytes available in file $path: ${fileInputStream.available()}")
                // available() counts from the current position, so this turns false once a read
                // has reached the end of the file.
                fileInputStream.available() > 0
            }
        } catch (e : Exception) {
            ExceptionHelper.logException("Err-FileByte", e)
            throw IOException("Error checking file byte available $path. msg = ${e.message}")
        }
        return isAvailable
    }

    override suspend fun closeInputStream() {
        try {
            withContext(Dispatchers.IO) {
                // Later calls skip the close but still log, so closing more than once does not
                // throw.
                if(!isClosed) {
                    fileInputStream.close()
                    isClosed = true
                }
                Napier.d("Closed file input stream. file=$path")
            }
        } catch (e : Exception) {
            ExceptionHelper.logException("Err-CloseInStream", e)
            throw IOException("Error closing file $path. msg = ${e.message}")
        }
    }

    protected suspend fun finalize() {
        closeInputStream()
    }

}
