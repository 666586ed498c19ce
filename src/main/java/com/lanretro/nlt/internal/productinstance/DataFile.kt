/*
 * Keeps one downloadable remote zip and its HTTP header metadata in repoFolder, and unpacks the
 * zip into a folder named after the file. updateData streams the body and a Gson JSON of the
 * headers into ".tmp" files. populate then promotes both: the data is renamed, unzipped into
 * "<fileName>_unzipped" and deleted, and the metadata replaces "metadata_<fileName>". getMetadata
 * reads that saved JSON back, and Metadata.isExpired compares it against a remote header set by
 * Content-Length and Last-Modified. isAvailable, getFile and getFileText only see content after a
 * successful populate.
 */
package com.lanretro.nlt.internal.productinstance

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.annotations.SerializedName
import com.lanretro.symlog.SymLog
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipInputStream
import kotlin.io.readText
import kotlin.io.use
import kotlin.sequences.asSequence
import org.json.JSONException
import org.json.JSONObject

/**
 * This class represents any file to be downloaded at NLT runtime, including data and configuration
 * files.
 *
 * @param repoFolder folder to store downloaded files and metadata
 * @param _url remote url
 * @param fileName local file name after download
 */
class DataFile(
    private val repoFolder: File,
    private val _url: String,
    private val fileName: String
) {
    /**
     * class to store metadata information of the local file.
     */
    class Metadata {
        @SerializedName("remoteUrl")
        lateinit var remoteUrl: String
        @SerializedName("httpHeaders")
        lateinit var httpHeaders: Map<String, List<String>>
        @SerializedName("fileName")
        lateinit var fileName: String

        /**
         * Leaves all three lateinit fields unassigned; reading one before it is set throws
         * UninitializedPropertyAccessException.
         */
        constructor()

        /**
         * Takes url and fileName from the DataFile and pairs them with any header map, so the same
         * type holds both the saved local headers and freshly fetched remote ones.
         */
        constructor(dataFile: DataFile, _httpHeaders: Map<String, List<String>>) {
            httpHeaders = _httpHeaders
            remoteUrl = dataFile.url
            fileName = dataFile.fileName
        }

        /**
         * gets last modified time from metadata
         *
         * @return last modified time in unix time format
         */
        fun getLastModified(): Long {
            // getHeader yields "" for an absent header or an empty value list, so this one check
            // covers both cases.
            val lastModifiedTimeValueStr = getHeader(LAST_MODIFIED)

            // file exists without last modified time
            if (TextUtils.isEmpty(lastModifiedTimeValueStr)) {
                SymLog.e("nlt", "Empty last-modified header value")
                return -1
            }

            // Stays -1 when parsing fails, so every failure reads as "unknown" to isExpired.
            var timeValue = -1L
            try {
                // Matches the HTTP date layout, and Locale.US keeps day and month names parsing
                // the same on any device locale.
                val format = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US)

                val date = format.parse(lastModifiedTimeValueStr)
                date?.let {
                    timeValue = it.time
                }
            } catch (ex: ParseException) {
                SymLog.e(
                    "nlt",
                    "Failed to parse last-modified date string. last-modified = " +
                        lastModifiedTimeValueStr
                )
            }

            return timeValue
        }

        /**
         * gets content length from metadata
         *
         * @return content length
         */
        fun getContentLength(): Long {
            val contentLengthStr = getHeader(CONTENT_LENGTH)

            if (TextUtils.isEmpty(contentLengthStr)) {
                SymLog.e("nlt", "Empty content-length header value")
                return -1
            }
            var contentLengthValue = -1L
            try {
                // "1024" gives 1024, while "12a" throws and leaves -1.
                contentLengthValue = java.lang.Long.parseLong(contentLengthStr)
            } catch (ex: NumberFormatException) {
                SymLog.e(
                    "nlt",
                    "Failed to parse content-length number string. content-length = " +
                        contentLengthStr
                )
            }

            return contentLengthValue
        }

        /**
         * Compares local file's metadata with remote file's, by file length and last modified time.
         *
         * @param remote remote file's metadata
         * @return true if this local file is expired comparing to the remote one, otherwise false
         */
        fun isExpired(remote: Metadata): Boolean {
            // remote is not available
            if (remote.getLastModified() < 0) {
                // Remote checks run first, so an unknown remote date or length always reports
                // expired, even when the local values are also unknown.
                return true
            }

            if (remote.getContentLength() < 0) {
                return true
            }

            // Example: local 1024 and remote 2048 give true; a local -1 against a known remote
            // length also differs and gives true.
            if (getContentLength() != remote.getContentLength()) {
                return true
            }

            if (getLastModified() != remote.getLastModified()) {
                return true
            }

            return false
        }

        /**
         * Matches the key case-insensitively, takes the first matching key and its first value,
         * and returns "" if neither exists.
         */
        private fun getHeader(headerName: String): String {
            // headers is case insensitive
            httpHeaders.keys.firstOrNull { it.equals(headerName, true) }?.let { key ->
                return httpHeaders[key]?.elementAtOrNull(0) ?: ""
            }
            return ""
        }
    }

    /**
     * Gets metadata info of the local file
     *
     * @return null if either metadata file read fails or metadata file doesn't exist
     */
    internal fun getMetadata(): Metadata? {
        // Reads the promoted JSON that updateData wrote and populate renamed; a missing file, bad
        // JSON or I/O error all come back as null.
        return try {
            val metadataFile = File(repoFolder, getMetadataName())
            if (!metadataFile.exists()) {
                return null
            }
            InputStreamReader(FileInputStream(metadataFile)).use { reader ->
                val jsonFile = JSONObject(reader.readText())
                val headersObj = jsonFile.getJSONObject("httpHeaders")
                // An empty header object, such as one saved from updateData's default empty map,
                // gives null and is treated like absent metadata.
                if (!headersObj.keys().hasNext()) {
                    return null
                }
                val headers = HashMap<String, List<String>>()
                // Both headers must be present under any letter case, otherwise the result is
                // null; they are stored back under the canonical names.
                val contentLength = headersObj.keys().asSequence().firstOrNull {
                    it.equals(CONTENT_LENGTH, true)
                } ?: return null
                val lastModified = headersObj.keys().asSequence().firstOrNull {
                    it.equals(LAST_MODIFIED, true)
                } ?: return null
                // Keeps only the first value of each header and drops every other saved header.
                headers[CONTENT_LENGTH] =
                    listOf(headersObj.getJSONArray(contentLength).getString(0))
                headers[LAST_MODIFIED] =
                    listOf(headersObj.getJSONArray(lastModified).getString(0))
                // Builds url and fileName from this DataFile, not from the stored remoteUrl and
                // fileName fields.
                Metadata(this, headers)
            }
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        } catch (e: JSONException) {
            null
        }
    }

    internal val url get() = _url

    private fun getMetadataName() = "metadata_$fileName"

    private fun getUnzippedDirName(): String = "${fileName}_unzipped"

    /**
     * Checks only that the unzipped folder exists; unzip deletes a partly filled folder on
     * failure.
     */
    fun isAvailable() = File(repoFolder, getUnzippedDirName()).exists()

    internal fun getTmpFile() = File(repoFolder, "$fileName.tmp")

    /**
     * path is relative to the unzipped folder, e.g. "a/b.json" resolves to
     * "<fileName>_unzipped/a/b.json".
     */
    fun getFile(path: String) = File(repoFolder, getUnzippedDirName() + File.separator + path)

    /**
     * read string in file
     *
     */
    fun getFileText(path: String): String {
        // readLine strips line terminators, so multi-line content comes back joined with no
        // newlines; on an IOException, whatever was read so far is returned.
        val stringBuilder = StringBuilder()
        try {
            FileInputStream(getFile(path)).let {
                BufferedReader(InputStreamReader(it)).use { reader ->
                    reader.run {
                        while (true) {
                            val str = readLine() ?: break
                            stringBuilder.append(str)
                        }
                    }
                }
            }
        } catch (e: IOException) {
            SymLog.e("nlt", "Failed to read string from entry $path")
        }
        return stringBuilder.toString()
    }

    /**
     * Replaces old data file with newly downloaded data file, and extracts new zip data into
     * corresponding folder.
     */
    fun populate() {
        // The downloaded zip is renamed over the old one, extracted, then deleted, so only the
        // unzipped folder remains afterward.
        File(repoFolder, "$fileName.tmp").let {
            if (it.exists()) {
                File(repoFolder, fileName).also { data ->
                    data.delete()
                    it.renameTo(data)
                    // If unzip throws, populate exits here, and the metadata .tmp below is never
                    // promoted.
                    unzip()
                    data.delete()
                }
            }
        }

        // The metadata is promoted after the data step, so saved headers appear only once
        // extraction has finished.
        File(repoFolder, "${getMetadataName()}.tmp").let {
            if (it.exists()) {
                File(repoFolder, getMetadataName()).also { metadata ->
                    metadata.delete()
                    it.renameTo(metadata)
                }
            }
        }
    }

    internal fun deleteMetadata() {
        File(repoFolder, getMetadataName()).delete()
    }

    /**
     * Writes only ".tmp" files, so the live data and metadata are unchanged until populate runs;
     * the caller owns and closes inputStream.
     */
    @Throws(IOException::class)
    internal fun updateData(
        inputStream: InputStream,
        httpHeaders: Map<String, List<String>> = emptyMap()
    ) {
        val bis = BufferedInputStream(inputStream)
        getOutputStream(File(repoFolder, "$fileName.tmp")).use { os ->
            val buffer = ByteArray(1024)
            while (true) {
                val numberRead = bis.read(buffer)
                if (numberRead < 0) {
                    break
                }
                os.write(buffer, 0, numberRead)
            }
        }

        getOutputStream(File(repoFolder, "${getMetadataName()}.tmp")).use { os ->
            val jsonFile = Metadata(this, httpHeaders)
            // Serializes the three @SerializedName fields into an object with remoteUrl,
            // httpHeaders and fileName keys; getMetadata reads back only httpHeaders.
            val jsonStr = Gson().toJson(jsonFile)
            os.write(jsonStr.toByteArray())
        }
    }

    @Throws(IOException::class)
    private fun unzip() {
        // Any earlier extraction is removed first, so files from an old zip cannot survive into
        // the new folder.
        val unzippedDir = File(repoFolder, getUnzippedDirName())

        if (unzippedDir.exists()) {
            deleteFile(unzippedDir)
        }
        unzippedDir.mkdir()

        var zis: ZipInputStream? = null
        try {
            val buffer = ByteArray(1024)
            // The trailing separator keeps a sibling such as "<fileName>_unzipped2" from passing
            // the prefix check below.
            val unzippedDirPath = unzippedDir.canonicalPath + File.separator
            val zipStream = ZipInputStream(FileInputStream(File(repoFolder, fileName)))
            zis = zipStream
            var entry: ZipEntry?
            while (true) {
                entry = zipStream.nextEntry
                if (entry == null) {
                    break
                }

                val newfile = File("$unzippedDir" + File.separator + entry.name)
                // An entry name containing "../" resolves outside the target folder and aborts the
                // whole extraction.
                if (!newfile.canonicalPath.startsWith(unzippedDirPath)) {
                    throw IOException("Zip entry is outside of the target dir: ${entry.name}")
                }
                if (entry.isDirectory) {
                    newfile.mkdirs()
                    zipStream.closeEntry()
                    continue
                }
                // Entries can appear without a preceding directory entry, so parent folders are
                // created here.
                File(newfile.parent!!).mkdirs()
                FileOutputStream(newfile).use { fos ->
                    while (true) {
                        val len = zipStream.read(buffer)
                        if (len < 0) {
                            break
                        }
                        fos.write(buffer, 0, len)
                    }
                }
                zipStream.closeEntry()
            }
        } catch (ex: IOException) {
            // delete unfinished unzipped dir
            deleteFile(unzippedDir)
            // Rethrown after cleanup so populate's caller sees the failure.
            throw ex
        } finally {
            zis?.closeEntry()
            zis?.close()
        }
    }

    @Throws(IOException::class)
    private fun getOutputStream(file: File): OutputStream {
        // Delete and recreate truncates any leftover ".tmp" from an earlier attempt before
        // writing.
        file.delete()
        file.createNewFile()

        return FileOutputStream(file)
    }

    companion object {
        private const val CONTENT_LENGTH = "Content-Length"
        private const val LAST_MODIFIED = "Last-Modified"

        /**
         * Recurses depth-first so each directory is emptied before its own delete, because
         * File.delete fails on a non-empty directory.
         */
        internal fun deleteFile(file: File) {
            if (file.isDirectory) {
                for (child in file.listFiles()!!) {
                    deleteFile(child)
                }
            }
            file.delete()
        }
    }
}
