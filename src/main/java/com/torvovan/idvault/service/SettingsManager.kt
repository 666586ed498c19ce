/*
 * Keeps the app's account and backup identifiers, tunables and server hosts in one object, and
 * builds download file paths that must stay inside the temp folder. Seven string properties cache
 * their value in a backing field. On first read each loads from an injected preference store, and
 * on write each saves there and updates the cache. The cookie goes to the secure store and the
 * others to the plain one. cleanData resets all seven, and the path builder checks its result
 * against the FileManager temp folder before returning it.
 */
package com.torvovan.idvault.service

import com.torvovan.idvault.crypto.models.HashAlgorithm
import com.torvovan.idvault.data.AppEnvironment
import com.torvovan.idvault.di.IsolatedKoinComponent
import com.torvovan.idvault.fileManager.FileManager
import com.torvovan.idvault.settings.Preferences
import com.torvovan.idvault.settings.SecurePreferences
import org.koin.core.component.inject
import java.io.File

/**
 * appEnvironment is used only to pick the default hosts below, while the stores and FileManager
 * come from Koin injection on first access.
 */
class SettingsManager(appEnvironment: AppEnvironment): IsolatedKoinComponent() {

    private val preferences: Preferences by inject()
    private val securePreferences: SecurePreferences by inject()
    private val fileManager: FileManager by inject()

    /**
     * An empty field means "not loaded yet", so a value that is empty in storage is read again on
     * every get.
     */
    internal var nspCookie: String = ""
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            // readSecureConfig falls back to an empty string when the key is absent, so the cache
            // stays empty until a non-empty value is stored.
            field = readSecureConfig("NSP-Cookie")
            return field
        }
        set(value) {
            saveSecureConfig("NSP-Cookie", value)
            // The key is removed from the plain store after the secure save, so the cookie is kept
            // only in the secure store.
            removeConfig("NSP-Cookie")
            field = value
        }

    /**
     * The fetch time is kept as the caller passes it, and is not parsed here.
     */
    internal var nspCookieFetchTime: String = ""
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            field = readConfig("NSP-Cookie-Fetch-Time")
            return field
        }
        set(value) {
            saveConfig("NSP-Cookie-Fetch-Time", value)
            field = value
        }

    /**
     * ownContentKeyId, nortonGuid, endPointId, backupSetId and bucketId share the same plain-store
     * pattern: the getter loads lazily and the setter saves before updating the cache.
     */
    internal var ownContentKeyId: String = ""
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            field = readConfig("ownContentKeyId")
            return field
        }
        set(value) {
            saveConfig("ownContentKeyId", value)
            field = value
        }

    internal var nortonGuid: String = ""
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            field = readConfig("nortonGuid")
            return field
        }
        set(value) {
            saveConfig("nortonGuid", value)
            field = value
        }

    internal var endPointId: String = ""
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            field = readConfig("endPointId")
            return field
        }
        set(value) {
            saveConfig("endPointId", value)
            field = value
        }

    internal var backupSetId: String = ""
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            field = readConfig("backupSetId")
            return field
        }
        set(value) {
            saveConfig("backupSetId", value)
            field = value
        }

    internal var bucketId: String = ""
        get() {
            if (field.isNotEmpty()) {
                return field
            }
            field = readConfig("bucketId")
            return field
        }
        set(value) {
            saveConfig("bucketId", value)
            field = value
        }

    /**
     * Every environment other than PROD uses the integration hosts. A system property
     * idvault.<host name> (e.g. idvault.accessAPIHost) points a host at another server.
     */
    internal val accessAPIHost: String = System.getProperty("idvault.accessAPIHost") ?:
        when (appEnvironment) {
            AppEnvironment.PROD -> "https://access.backup.vendor.example"
            else -> "https://access-int.backup.vendor.example"
        }
    internal val nslAPIHost = System.getProperty("idvault.nslAPIHost") ?:
        when (appEnvironment) {
            AppEnvironment.PROD -> "https://api-login.vendor.example"
            else -> "https://api-login-int.vendor.example"
        }
    internal val storageAPIHost: String = System.getProperty("idvault.storageAPIHost") ?:
        when (appEnvironment) {
            AppEnvironment.PROD -> "https://storage.backup.vendor.example"
            else -> "https://storage-int.backup.vendor.example"
        }

    /**
     * 1024 * 1024 = 1,048,576 bytes.
     */
    internal val chunkSize = 1024 * 1024
    internal val dedupSize = 20
    internal val maxBackupThreads = 2
    internal val maxRequestThreads = 2
    internal val requesterId = "https://accesstoken.idp.vendor.example/"
    internal val file_read_buffer_size = 10

    // File hashing algorithm
    internal val fileHashAlgorithm = HashAlgorithm.MD5

    internal val hashAlgorithm = HashAlgorithm.SHA256

    // defaultBackupSet
    internal val defaultBackupSetName = "vault_default"

    // Headers
    internal val ACCEPT_ENCODING_VALUE = "gzip, deflate"
    internal val ACCEPT_LANGUAGE_VALUE = "en-US,en;q=0.8"

    /**
     * These three retry values are public, unlike most settings here, which are internal.
     */
    val maxHttpRetries = 3
    val initialDelayMillis = 1000L
    val backoffFactor = 2.0

    // Max item supported for content key in Cache memory
    internal val maxContentKeysInCache = 10

    // Max file downloads supported at any time
    internal val maxFileDownloads = 2
    internal val maxThumbnailFileDownloads = 25

    // Max chunk downloads supported per file at any time
    internal val maxChunkDownloadsPerFile = 3
    /**
     * 900000 ms is 15 minutes.
     */
    internal val downloadRequestTimeOut = 900000L

    // Max file supported for backup (100MB)
    internal val maxSupportedFileSize = 104857600L

    // Backup Processor
    internal val backupProcessorMaxChannelSize = 50
    /**
     * 150000 ms is 2.5 minutes.
     */
    internal val backupProcessorWorkerTimeout = 150000L
    internal val backupProcessorWorkerCount = 1

    // File Processor
    internal val fileProcessorChunkSize = 1024 * 1024 // 1MB
    internal val thumbnailMaxSupportedSize = 1024 * 1024 // 1MB
    internal val thumbnailMaxSupportedFileCount = 1
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes, and the L suffix makes it a Long, while the 1 MB values
     * above are Int.
     */
    internal val fileProcessorBigFileLimit = 5 * 1024 * 1024L //5MB
    internal val fileProcessorMaxChannelSize = 100
    internal val fileProcessorWorkerTimeout = 150000L
    internal val fileProcessorWorkerCount = 2

    // Chunk Processor
    internal val chunkProcessorWorkerCount = 2
    internal val chunkProcessorMaxChannelSize = 200
    internal val chunkProcessorWorkerTimeOut = 150000L

    // Download
    internal val downloadBuffer = 10
    internal val thumbnailDownloadBuffer = 25

    internal val maxSupportedFileCount = 10

    // Quota update
    internal val quotaUpdateFlowBuffer = 10

    internal val bufferSizeForHashing = 1024 * 1024 // 1 Mb

    /**
     * 1800000 ms is 30 minutes.
     */
    internal val uploadRequestTimeOut = 1800000L

    /**
     * 600000 ms is 10 minutes.
     */
    internal val uploadFileTaskTimeout = 600000L

    internal val nspCookieExpirationTime = 14400

    /**
     * Every property except the cookie is saved through this method into the plain store.
     */
    private fun saveConfig(key: String, value: String) {
        preferences.sharedPreferences().putString(
            key,
            value
        )
    }

    private fun saveSecureConfig(key: String, value: String) {
        securePreferences.sharedPreferences().putString(
            key,
            value
        )
    }

    /**
     * Returns an empty string for a missing key, and the property getters treat that as "not
     * loaded".
     */
    private fun readConfig(key: String): String {
        return preferences.sharedPreferences().getString(key, "")
    }

    private fun readSecureConfig(key: String): String {
        return securePreferences.sharedPreferences().getString(key, "")
    }

    private fun removeConfig(key: String) {
        preferences.sharedPreferences().remove(key)
    }

    /**
     * Each property is cleared through its setter first, which writes an empty string and resets
     * the cache. The key is then removed from preferences, so no empty entry remains there.
     * Removing first would let the setter write the key back.
     */
    internal fun cleanData() {
        ownContentKeyId = ""
        removeConfig("ownContentKeyId")
        endPointId = ""
        removeConfig("endPointId")
        backupSetId = ""
        removeConfig("backupSetId")
        bucketId = ""
        removeConfig("bucketId")
        nortonGuid = ""
        removeConfig("nortonGuid")
        nspCookie = ""
        removeConfig("NSP-Cookie")
        nspCookieFetchTime = ""
        removeConfig("NSP-Cookie-Fetch-Time")
    }

    // Builds <temp dir>/<endpointID>/[<fileID>/]<fileName>, or null when there is no temp dir
    // or when the resulting path would lie outside the temp dir
    internal fun generateDownloadContentFilePath(fileName: String, endpointID: String, fileID: String?): String? {
        // Without a temp folder from FileManager, the method skips the block and returns null.
        fileManager.getTempFilePath()?.let { filePath ->
            val bReference = StringBuilder()
            bReference.append(filePath)
            bReference.append("/")
            bReference.append(endpointID)
            bReference.append("/")
            // A null or empty fileID drops that folder level, so "a.jpg", endpoint "e1" and fileID
            // null give <temp>/e1/a.jpg.
            if (!fileID.isNullOrEmpty()) {
                bReference.append(fileID)
                bReference.append("/")
            }
            bReference.append(fileName)
            val contentPath = bReference.toString()
            // A fileName such as "../../x" resolves above the temp folder and yields null, so the
            // name cannot direct the download elsewhere.
            return if (isInsideDirectory(filePath + "/", contentPath)) contentPath else null
        }

        return null
    }

    private fun isInsideDirectory(baseDir: String, path: String): Boolean {
        // canonicalFile resolves ".", ".." and symbolic links and can throw IOException, which
        // this method does not catch. It also drops the trailing "/" added to the base.
        val base = File(baseDir).canonicalFile.toPath()
        val target = File(path).canonicalFile.toPath()
        // Path.startsWith compares whole name elements, so /tmp/ab2 is not inside /tmp/ab. The
        // equality check rejects a path that resolves to the temp folder itself, as endpoint "."
        // with an empty fileName does.
        return target != base && target.startsWith(base)
    }
}
