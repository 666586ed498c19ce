/*
 * Creates a new file (and any missing parent directories) and exposes it as a byte sink whose
 * writes and close run on the IO dispatcher. The constructor throws IOException when directories
 * cannot be made or the file already exists, so each instance starts from an empty file of its
 * own. Write and close failures are logged and rethrown as IOException carrying the path and the
 * cause message.
 */
package com.torvovan.idvault.fileManager

import com.torvovan.idvault.utils.ExceptionHelper
import io.github.aakira.napier.Napier
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AndroidFileOStream: FileOStream {

    private val fileOutputStream: FileOutputStream
    /**
     * Set only after the underlying stream closes successfully, so repeated close calls close it
     * just once.
     */
    private var isClosed : Boolean
    private var path : String
    @Throws(IOException::class)
    constructor(path: String):super() {
        this.isClosed = false
        this.path = path

        val file = File(path)
        // Create the directory if it doesn't exist
        val directory = file.parentFile
        if (directory != null && !directory.exists()) {
            // The directory was just found missing, so false here means creation failed.
            val dirCreated = directory.mkdirs()
            if (!dirCreated) {
                Napier.d("Failed to create directory for path = $path")
                throw IOException("Failed to create directory for path = $path")
            }
        }

        //Create an empty file
        val created = file.createNewFile()
        // createNewFile returns false when the path already exists, so existing content is never
        // reused.
        if (!created) {
            Napier.d("File $path already exists")
            throw IOException("File $path already exists")
        }

        try {
            // Append mode starts writing at the end of the file, which was just created empty.
            fileOutputStream = FileOutputStream(file, true)
            Napier.d("Created file Output Stream. path=$path")
        } catch (e:Exception) {
            throw IOException("Error creating file output stream $path. msg = ${e.message}", )
        }
    }

    @Throws(IOException::class)
    override suspend fun write(bs:ByteArray) {
        try {
            withContext(Dispatchers.IO) {
                fileOutputStream.write(bs)
                Napier.d("FilePath=${path}, bytesWritten=${bs.size}")
            }
        } catch (e: Exception) {
            ExceptionHelper.logException("Err-WriteFile", e)
            throw IOException("Error writing to file ${path}. msg = ${e.message}",)
        }
    }

    @Throws(IOException::class)
    override suspend fun close() {
        try {
            withContext(Dispatchers.IO) {
                // If a close failed, the flag stays false and a later call retries the close.
                if (!isClosed) {
                    fileOutputStream.close()
                    isClosed = true
                }
                Napier.d("Closed file output steam. path=${path}, ")
            }
        } catch (e : java.lang.Exception) {
            ExceptionHelper.logException("Err-CloseOutStream",e)
            throw IOException("Error closing output stream ${path}. msg = ${e.message}", )
        }
    }

    @Throws(IOException::class)
    protected suspend fun finalize() {
        close()
    }
}
