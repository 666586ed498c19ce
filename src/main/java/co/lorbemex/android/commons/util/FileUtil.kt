package co.lorbemex.android.commons.util

import android.graphics.Bitmap
import co.lorbemex.android.modulemanager.entrypoints.log.Logger
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * Util class for file functionalities.
 */
object FileUtil {
    /**
     * Buffer size for copyInputStreamToFile, so each read moves at most 1024 bytes.
     */
    private const val BYTES_FILE_SIZE = 1024

    /**
     * Saves a bitmap to temp image file.
     *
     * @param tempDir    directory for temp files
     * @param prefix     filename prefix
     * @param bitmap     image content
     * @return path to saved image file or null
     */
    @JvmStatic
    fun saveTempImage(tempDir: File?,
                      prefix: String?,
                      bitmap: Bitmap): String? {
        var fileOutputStream: FileOutputStream? = null
        return try {
            // A null tempDir puts the file in the system default temp directory. A prefix shorter
            // than three characters throws IllegalArgumentException, which is not caught here.
            val tempImageFile = File.createTempFile(prefix,
                    ".jpg", tempDir)
            fileOutputStream = FileOutputStream(tempImageFile)
            // JPEG quality on the 0-100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85,
                    fileOutputStream)
            fileOutputStream.flush()
            tempImageFile.absolutePath
        } catch (e: IOException) {
            Logger.w(e, "Failed to save a temp image file")
            null
        } catch (e: IllegalStateException) {
            Logger.w(e, "Failed to save a temp image file")
            null
        } finally {
            // Runs on success and on both caught failures. The stream is still null if
            // createTempFile threw.
            IOUtil.closeQuietly(fileOutputStream)
        }
    }

    /**
     * Copies InputStream to file and closes both streams when done.
     * The destination file is deleted if writing fails.
     *
     * @param in source stream
     * @param file Destination file.
     * @throws IOException
     */
    @JvmStatic
    @Throws(IOException::class)
    fun copyInputStreamToFile(`in`: InputStream, file: File) {
        val out: OutputStream = FileOutputStream(file)
        try {
            val buffer = ByteArray(BYTES_FILE_SIZE)
            var n: Int
            // read returns -1 at end of stream, and the loop also stops on 0.
            while (`in`.read(buffer)
                            .also { n = it } > 0) {
                out.write(buffer, 0, n)
            }
            // Closed inside the try so that a failing close also deletes the partly written file.
            out.close()
        } catch (e: IOException) {
            IOUtil.closeQuietly(out)
            IOUtil.closeQuietly(`in`)
            if (!file.delete()) {
                Logger.d("Failed to delete %s",
                        file.absolutePath)
            }
            // Rethrown after cleanup so the caller sees the original failure.
            throw e
        }
        `in`.close()
    }

    /**
     * Removes a file.
     *
     * @param filepath full file path
     */
    @JvmStatic
    fun removeFile(filepath: String?): Boolean {
        // Directories and missing paths also return false.
        if (filepath == null) {
            return false
        }
        val file = File(filepath)
        if (file.isFile) {
            Logger.d("Delete file %s",
                    file.absolutePath)
            return file.delete()
        }
        return false
    }

    /**
     * Gets the size of a file.
     *
     * @param filepath the full file path
     */
    @JvmStatic
    fun getFileSize(filepath: String?): Long {
        // -1 means null path, directory or missing file. 0 is a real empty file.
        if (filepath == null) {
            return -1
        }
        val file = File(filepath)
        if (file.isFile) {
            Logger.d("delete [%s]", file.absolutePath)
            return file.length()
        }
        return -1
    }

    /**
     * Checks if the file exists.
     *
     * @param filepath the full file path
     */
    @JvmStatic
    fun exists(filepath: String?): Boolean {
        return filepath != null && File(filepath).isFile
    }

    /**
     * checks if the file is inside folder
     *
     * @param filepath the full file path
     * @param dirpath  the full directory path
     * @return true if the file is inside folder or false
     */
    @JvmStatic
    fun isFileInDir(filepath: String?, dirpath: File?): Boolean {
        if (filepath == null || dirpath == null) return false
        val file = File(filepath)
        return if (dirpath.isDirectory && file.exists() && file.isFile) {
            // Compares canonical path strings by text prefix, ending the directory with a separator.
            file.canonicalPath.startsWith(dirpath.canonicalPath.trimEnd(File.separatorChar) + File.separator)
        } else false
    }

    @JvmStatic
    fun getFileSizeInMB(bytes: Long): Double {
        // Decimal megabytes rounded to one place. For example, 2,345,678 bytes gives 23.45678,
        // rounded to 23, which is 2.3.
        return Math.round(bytes.toDouble() / 1000000 * 10.0) / 10.0
    }

    // Formats a file size to be human readable
    fun formatFileSize(file: File): String {
        // Uses binary units. For example, 1,572,864 bytes is 1536 KB, which shows as "1.5 MB".
        // Under 1024 bytes the raw double is printed, such as "512.0 Bytes".
        val fileSizeBytes = file.length().toDouble()
        val fileSizeKB = fileSizeBytes / 1024
        val fileSizeMB = fileSizeKB / 1024
        // At most one decimal place, with trailing zeros dropped, so 2048 bytes shows as "2 KB".
        // The separator follows the default locale.
        val formatter: NumberFormat = DecimalFormat("#.#")
        return when {
            fileSizeMB >= 1 -> {
                formatter.format(fileSizeMB) + " MB"
            }
            fileSizeKB >= 1 -> {
                formatter.format(fileSizeKB) + " KB"
            }
            else -> {
                fileSizeBytes.toString() + " Bytes"
            }
        }
    }
}
