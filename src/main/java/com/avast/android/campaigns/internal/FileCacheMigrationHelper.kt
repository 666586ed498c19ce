/*
 * Brings the on-disk campaign cache up to version 4, running each pending migration in order and
 * then storing the new version in settings. Step 1 rewrites HTML files in the legacy directory,
 * step 2 moves every file from the legacy directory to the current one, and step 3 reruns the HTML
 * rewrite over the current directory. HTML files that cannot be rewritten are purged through
 * FileCache, and a resources download job is scheduled if none is. Any exception stops the
 * remaining steps and is logged, and the stored version is left unchanged, so the next call tries
 * again.
 */
package com.avast.android.campaigns.internal

import android.content.Context
import androidx.annotation.RestrictTo
import androidx.collection.ArraySet
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.scheduling.work.ResourcesDownloadWorker
import com.avast.android.campaigns.util.HtmlUtils
import com.avast.android.campaigns.util.ResultOk
import com.avast.android.utils.io.FileUtils
import dagger.Reusable
import java.io.File
import javax.inject.Inject
import kotlin.io.extension
import kotlin.io.use
import kotlin.text.Charsets
import kotlinx.serialization.StringFormat
import okio.buffer
import okio.sink
import okio.source

@Reusable
class FileCacheMigrationHelper @Inject constructor(
    private val context: Context,
    private val settings: Settings,
    private val fileCache: FileCache,
    private val stringFormat: StringFormat
) {

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    fun migrateLegacyCache() {
        try {
            // Read once, so every step is compared against the version stored before migration
            // began, not against versions reached along the way.
            val cacheVersion = settings.fileCacheVersion

            // runs the migration only if the stored cache version has not gone past it yet
            fun applyMigration(version: Int, migration: () -> Unit) {
                if (cacheVersion <= version) {
                    LH.campaigns.v("Migrating file cache from v.$version")
                    migration()
                }
            }

            // A stored 4 or higher skips everything. A stored 2 skips step 1 (2 <= 1 is false),
            // runs steps 2 and 3, then stores 4.
            if (cacheVersion < 4) {
                applyMigration(1, ::migrateHtmlFilesToAssetSchema)
                applyMigration(2, ::migrateFilesToNoBackupStorage)
                // Runs after step 2, so it reads HTML files from the current directory while still
                // substituting the legacy URL.
                applyMigration(3, ::migrateHtmlFilesToAssetSchemaBugfix)

                // Written only when every step has finished without throwing.
                settings.fileCacheVersion = 4
            }
        } catch (e: Exception) {
            // Catches whatever any step throws, so a failed migration never reaches the caller.
            LH.campaigns.e(e, "Failed to migrate legacy file cache to current version")
        }
    }

    fun migrateHtmlFilesToAssetSchema() {
        // listFiles returns null when the directory cannot be listed. The private overload treats
        // that like an empty array.
        migrateHtmlFilesToAssetSchema(FileCache.getLegacyCacheDirUrl(context), FileCache.getLegacyCacheDir(context).listFiles { _: File, name: String -> name.endsWith("html") })
    }

    fun migrateHtmlFilesToAssetSchemaBugfix() {
        migrateHtmlFilesToAssetSchema(FileCache.getLegacyCacheDirUrl(context), FileCache.getCacheDir(context).listFiles { _: File, name: String -> name.endsWith("html") })
    }

    /**
     * Files whose rewrite fails are deleted rather than kept in the old format. A null or empty
     * array does nothing.
     */
    private fun migrateHtmlFilesToAssetSchema(legacyUrl: String, files: Array<File>?) {
        if (!files.isNullOrEmpty()) {
            // ensure that we have the latest migration for the legacy html files with the legacy URLs
            val filesToDelete = ArraySet<File>(files.size).apply {
                for (file: File in files) {
                    if (!updateLegacyPreAssetHtmlCacheFile(legacyUrl, file)) {
                        add(file)
                        LH.campaigns.w("Failed to migrate cached file ${file.name}")
                    }
                }
            }

            if (filesToDelete.isNotEmpty()) {
                // Purged files must be fetched again, so a download job is scheduled unless one
                // already exists.
                fileCache.purgeFromCache(filesToDelete.toTypedArray())

                if (!ResourcesDownloadWorker.isJobScheduled(context)) {
                    ResourcesDownloadWorker.scheduleJob(context)
                }
            }
        }
    }

    /**
     * Returns true only when HtmlUtils yields ResultOk and the new text is written over the same
     * file. Any other result, or a write exception, gives false, and the caller then purges the
     * file. A read exception is not caught here and reaches migrateLegacyCache.
     */
    private fun updateLegacyPreAssetHtmlCacheFile(url: String, file: File): Boolean {
        with(FileUtils.readTextFile(file, Charsets.UTF_8.name())) {
            with(HtmlUtils.updateLegacyCacheFile(url, this, stringFormat)) {
                if (this is ResultOk) {
                    return try {
                        FileUtils.writeTextFile(file, value as String)
                        true
                    } catch (e: Exception) {
                        LH.campaigns.w(e, "Failed to update cached file")
                        false
                    }
                }
            }
        }
        return false
    }

    fun migrateFilesToNoBackupStorage() {

        val newDir = FileCache.getCacheDir(context)
        val oldDir = FileCache.getLegacyCacheDir(context)

        // A null listing means there is nothing to move.
        oldDir.listFiles()?.apply {
            if (isNotEmpty()) {
                // the JSON files contain the old cache path, so they have to be rewritten as well
                val oldPath = oldDir.absolutePath
                val newPath = newDir.absolutePath
                forEach { file ->
                    if (file.extension == "json") {
                        // Reads the whole file, replaces every occurrence of the old absolute path
                        // with the new one, and writes the result under the same name in the new
                        // directory.
                        file.source().buffer().use { source ->
                            source.readUtf8().replace(oldPath, newPath)
                        }.let { contents ->
                            File(newDir, file.name).sink().buffer().use { sink ->
                                sink.writeUtf8(contents)
                            }
                        }
                        // Deleted only after the copy is written. If writing throws, the original
                        // stays in place.
                        file.delete()
                    } else {
                        // if not the JSON, we can just move the file
                        FileUtils.move(file, File(newDir, file.name))
                    }
                }
            }
        }
    }
}
