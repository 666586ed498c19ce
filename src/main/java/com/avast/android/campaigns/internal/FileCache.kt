package com.avast.android.campaigns.internal

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.http.metadata.resources.data.ResourcesMetadataRepository
import com.avast.android.campaigns.model.notifications.Notification
import com.avast.android.campaigns.model.valueproposition.ValuePropositionSlide
import com.avast.android.utils.crypto.HashUtils
import com.avast.utils.google.common.base.Optional
import java.io.File
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.serialization.StringFormat
import kotlinx.serialization.serializer
import okio.Source
import okio.buffer
import okio.sink
import com.avast.android.campaigns.data.pojo.ValuePropositionSlide as ValuePropositionSlidePojo
import com.avast.android.campaigns.data.pojo.notifications.Notification as NotificationPojo

@Singleton
class FileCache @Inject constructor(
    private val context: Context,
    private val jsonSerialization: StringFormat,
    private val messagingMetadataRepository: MessagingMetadataRepository,
    private val resourcesMetadataRepository: ResourcesMetadataRepository
) {

    /**
     * @return Notification read from the cached messaging file or none
     */
    @WorkerThread
    fun getNotification(campaignId: String, category: String, messagingId: String): Optional<Notification> {
        val messagingFilename = messagingMetadataRepository.getMessagingFilename(campaignId, category, messagingId)

        // A null or empty filename yields absent without touching the disk.
        return messagingFilename
            .takeIf { !it.isNullOrEmpty() }
            ?.run {
                getMessagingJsonPojo<NotificationPojo>(messagingFilename)
            }?.transform {
                with(Notification) { it.toModel() }
            } ?: Optional.absent()
    }

    /**
     * @return List of value proposition slides read from the cached messaging file or none
     */
    @WorkerThread
    fun getValueProposition(
        campaignId: String,
        category: String,
        messagingId: String
    ): Optional<List<ValuePropositionSlide>> {
        val messagingFilename = messagingMetadataRepository.getMessagingFilename(campaignId, category, messagingId)

        return messagingFilename
            .takeIf { !it.isNullOrEmpty() }
            ?.run {
                getMessagingJsonPojo<List<ValuePropositionSlidePojo>>(messagingFilename)
            }?.transform { valuePropositionSlidesPojo ->
                valuePropositionSlidesPojo.map { valuePropositionSlide ->
                    ValuePropositionSlide.toModel(valuePropositionSlide)
                }
            } ?: Optional.absent()
    }

    /**
     * Reified so that serializer<M>() can resolve generic types such as
     * List<ValuePropositionSlidePojo> at each call site.
     */
    private inline fun <reified M> getMessagingJsonPojo(messagingFilename: String?): Optional<M> {
        return if (messagingFilename.isNullOrEmpty()) {
            Optional.absent()
        } else {
            val cacheFile = getCacheFile(context, messagingFilename)

            if (cacheFile.exists()) {
                // Only IOException from reading is turned into absent. Anything thrown by decoding
                // reaches the caller.
                try {
                    val messagingJson = cacheFile.readText()
                    Optional.fromNullable(
                        jsonSerialization.decodeFromString(
                            jsonSerialization.serializersModule.serializer<M>(),
                            messagingJson
                        )
                    )
                } catch (e: IOException) {
                    LH.campaigns.i(e.message ?: "")
                    Optional.absent<M>()
                }
            } else {
                Optional.absent()
            }
        }
    }

    /**
     * Every file in the cache directory whose name is not in the target state's cachedFilenames is
     * deleted. An empty set clears the whole directory.
     */
    fun performCacheCleanup(targetState: CachingState) {
        val cachedFiles = targetState.cachedFilenames
        purgeFromCache(getCacheDir(context).listFiles { _, name -> name !in cachedFiles })
    }

    /**
     * A null array, which listFiles gives on an I/O error, is a no-op. Each failure is logged, and
     * the loop goes on with the remaining files.
     */
    internal fun purgeFromCache(filesToRemove: Array<File>?) {
        filesToRemove?.forEach { f ->
            with(f.delete()) {
                // A file counts as purged only if it was deleted and its metadata was removed from
                // one repository. When deletion fails, no metadata is touched. Messaging metadata
                // is tried only if resources metadata reports nothing removed.
                if (!this || !(resourcesMetadataRepository.deleteMetadata(f.name) ||
                        messagingMetadataRepository.deleteMetadata(f.name))) {
                    return@with false
                }
                return@with true
            }.let {
                if (!it) {
                    LH.campaigns.e("CacheCleanup: Failed to delete fileName: ${f.name}")
                }
            }
        }
    }

    /**
     * Check if file already exists in cache
     * @param filename name of file to check for existence
     * @return true iff the file with the given name exists in the cache, otherwise false
     */
    fun fileExists(filename: String) = getCacheFile(context, filename).exists()

    companion object {

        private const val FILE_SCHEMA = "file://"

        /**
         * Key used for slots in which there is currently no campaign active,
         * given as slotKey:categoryName.
         */
        const val NO_CAMPAIGN = "nocampaign:default"

        /**
         * The directory where files of campaigns assets (resources + messaging) are stored.
         */
        const val FILE_CACHE_DIR = "campaigns_cache"

        /**
         * Base url from where cached messaging files are read
         */
        const val CACHE_BASE_URL = "https://appassets.androidplatform.net/campaigns_cache/"

        /** File name suffix/extension for HTML messaging contents. */
        const val HTML_SUFFIX = "html"

        /** File name suffix/extension for messaging JSON contents. */
        const val JSON_SUFFIX = "json"

        /** Default value for category param */
        const val DEFAULT_CATEGORY = "default"

        // Version history of the FileCache contents:
        /**
         * Initial version. Asset files reside in the legacy cache directory
         * (accessible via [getLegacyCacheDir]).
         */
        const val INITIAL_VERSION = 1

        /**
         * Version with the unified assets schema, file names are derived from SHA-1 hashes.
         */
        const val ASSET_SCHEMA_VERSION = 2

        /**
         * Version with fixes in assets loading (migrations) for resources.
         */
        const val ASSET_SCHEMA_BUGFIX_VERSION = 4

        /**
         * Current version of the cache contents.
         * _Important!_ Always update this version.
         */
        const val CURRENT_VERSION = ASSET_SCHEMA_BUGFIX_VERSION

        /** Version from which [Context.getNoBackupFilesDir] is the base directory for asset files. */
        const val NO_BACKUP_VERSION = 3

        /**
         * Returns the `file://` URL of the legacy cache directory, ending with a separator.
         */
        fun getLegacyCacheDirUrl(context: Context) = "$FILE_SCHEMA${getLegacyCacheDir(context).absolutePath}${File.separatorChar}"

        /**
         * Retrieves the legacy directory of asset files.
         * @param context the application context (typically Application instance).
         * @return directory File object.
         */
        fun getLegacyCacheDir(context: Context): File = context.getDir(FILE_CACHE_DIR, Context.MODE_PRIVATE)

        /**
         * Retrieves the directory of asset files, creating it if needed.
         * @param context the application context (typically Application instance).
         * @return directory File object.
         */
        fun getCacheDir(context: Context) =
            File(context.noBackupFilesDir, FILE_CACHE_DIR).apply {
                // A failed mkdir is only logged. The returned File still points at the missing
                // directory, so listFiles on it returns null and reads find no files.
                if (!exists() && !mkdir()) {
                    LH.campaigns.e("Failed to create cache dir!")
                }
            }

        /**
         * Retrieves the location of the asset file of the given name.
         * @param context the application context (typically Application instance).
         * @param filename file name including suffix (see [HTML_SUFFIX], [JSON_SUFFIX]), cannot be empty.
         * @return File object for the given file name.
         */
        fun getCacheFile(context: Context, filename: String) = File(getCacheDir(context), filename)

        /**
         * Retrieves the absolute path of the asset file of the given name.
         * @param context the application context (typically Application instance).
         * @param filename file name including suffix (see [HTML_SUFFIX], [JSON_SUFFIX]), cannot be empty.
         * @return absolute path for the given file name.
         */
        fun getAbsolutePath(context: Context, filename: String) = getCacheDir(context).absolutePath + File.separatorChar + filename

        /**
         * Writes src to the cache file, replacing its contents
         * @param file
         * @param src
         */
        @Throws(IOException::class)
        fun sink(file: File, src: Source) {
            // The sink truncates the file, and use closes the buffered sink even when writing
            // throws.
            file.sink().buffer().use { it.writeAll(src) }
        }

        /**
         * Decodes local bitmap using BitmapFactory.
         * @param filename path of the file
         * @return Bitmap or null
         */
        @WorkerThread
        fun decodeBitmap(filename: String?): Bitmap? = BitmapFactory.decodeFile(filename)

        /**
         * Yields file name corresponding to the campaign/notification id with a pre-defined suffix.
         *
         * @param contentId the campaign/notification id to convert, its SHA-1 hash is used
         * @param suffix the suffix of the file
         * @return a file name corresponding to given campaign/notification id, with suffix appended.
         */
        fun contentIdToFilename(contentId: String, suffix: String) = "${HashUtils.sha1AsHex(contentId)}.$suffix"

        /**
         * For [resourceUrl] like https://host.example/foo.jpg?param1=value the hash is SHA1 of
         * "https://host.example/foo?param1=value" and the returned name is hash + ".jpg"
         *
         * @param resourceUrl full url string of expected format
         * @return a unique hash of the resourceUrl, and a file suffix
         */
        fun resourceUrlToFilename(resourceUrl: String): String {
            // A '?' at index 0 or no '?' at all both mean there is no query, so the query end
            // falls back to the full length.
            val indexOfQueryClause = resourceUrl.lastIndexOf('?').takeIf { it > 0 } ?: resourceUrl.length
            val indexOfSuffixPoint = resourceUrl.lastIndexOf('.', indexOfQueryClause - 1)
            val query = if (indexOfQueryClause < resourceUrl.length) resourceUrl.substring(indexOfQueryClause) else ""

            // The query is added back after the suffix is cut out, so URLs that differ only in
            // their query get different names.
            val filenameWithoutSuffix = if (indexOfSuffixPoint > 0) {
                resourceUrl.substring(0, indexOfSuffixPoint)
            } else {
                resourceUrl
            } + query

            val suffix = if (indexOfSuffixPoint > 0) {
                resourceUrl.substring(indexOfSuffixPoint, indexOfQueryClause)
            } else ""

            return HashUtils.sha1AsHex(filenameWithoutSuffix) + suffix
        }
    }
}
