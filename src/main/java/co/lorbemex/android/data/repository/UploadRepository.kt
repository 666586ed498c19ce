/*
 * Keeps the list of photos and videos picked for upload, stored as JSON in per-company
 * SharedPreferences, and turns picked images, camera bitmaps and video files into cached full-size
 * files plus thumbnails. Reads go through loadMediaFiles, which fills the in-memory list from
 * preferences only while it is empty; each method that changes the list then calls persist to
 * write it back. Photo intake is asynchronous: the picked image is decoded at 960x960 and saved to
 * the cache directory, convertThumbnail decodes that file again at 480x480, and addPhoto then
 * hands the result to onPhotoAdded on the main looper. onPhotoAdded either stores the photo or
 * drops it once the photo limit is reached. Removal deletes the cached files and updates the
 * pre-session smart action files, and ids come from a counter kept in the same preferences.
 */
package co.lorbemex.android.data.repository

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Size
import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.common.util.CollectionUtil
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.commons.domain.MediaFile.Status
import co.lorbemex.android.commons.domain.MediaFile.Type
import co.lorbemex.android.commons.libs.graffiti.BitmapListener
import co.lorbemex.android.commons.libs.graffiti.Graffiti
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.data.LocalRepository
import co.lorbemex.android.internal.Configuration
import co.lorbemex.android.internal.Injection
import co.lorbemex.android.libs.logger.Logger
import co.lorbemex.android.smartaction.factory.SmartActionsFactory
import co.lorbemex.android.smartaction.helper.SmartActionHelper
import co.lorbemex.android.smartaction.manager.SmartActionManager
import co.lorbemex.android.smartaction.presession.PhotoPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VideoPreSessionSmartAction
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.math.min

class UploadRepository(context: Context) {

    /**
     * Only the application context is kept, so the repository does not hold on to the caller's
     * context.
     */
    val appContext = context.applicationContext
    private val uson: Uson = Uson()
    /**
     * Works as both the cache and the "not loaded" marker, because loadMediaFiles only reads
     * preferences while this list is empty. persist, loadMediaFiles and findByMediaId lock on it.
     */
    val mediaFiles = ArrayList<MediaFile>()
    private val localRepository: LocalRepository

    private val apiManager: ApiManager

    private val preferences: SharedPreferences

    init {
        val company = Configuration.getInstance().companyKey

        localRepository = LocalRepository.getInstance(context, Configuration.getInstance())

        apiManager = Injection.provideApiManager(context)

        // The file name includes the company key, so each company has its own media list, id
        // counter and session id.
        preferences = context.getSharedPreferences(
            String.format("co.lorbemex.android.preferences.%s", company),
            Context.MODE_PRIVATE
        )
    }

    /**
     * Writes the whole list as one JSON array. It tries a synchronous commit first and falls back
     * to apply if commit returns false. An empty list removes the key instead, so a later
     * loadMediaFiles finds nothing to restore.
     */
    fun persist() {
        synchronized(mediaFiles) {
            if (mediaFiles.isNotEmpty()) {
                val json = uson.toJson(mediaFiles.toTypedArray(), Array<MediaFile>::class.java)
                Logger.debug(json)
                if (!preferences.edit().putString("co.lorbemex.android.upload.repository", json).commit()) {
                    preferences.edit().putString("co.lorbemex.android.upload.repository", json).apply()
                }
            } else {
                preferences.edit().remove("co.lorbemex.android.upload.repository").apply()
            }
        }
    }

    /**
     * Reads the stored counter (0 when absent), adds one and commits. It repeats the read and
     * write until commit succeeds, so the first id after clearAll is 1.
     */
    fun nextId(): Int {
        var nextId: Int
        do {
            nextId = preferences.getInt("co.lorbemex.android.upload.repository.next.id", 0) + 1
        } while (!preferences.edit().putInt("co.lorbemex.android.upload.repository.next.id", nextId).commit())

        return nextId
    }

    /**
     * Sums the on-disk size of every file in the given statuses. A status listed twice counts its
     * files twice, and an empty list gives 0.
     */
    fun getTotalFileSize(statuses: List<Status>): Long {
        val files = ArrayList<MediaFile>()
        for (status in statuses) {
            files.addAll(getFilesByStatus(status))
        }

        var fileSize: Long = 0
        for (file in files) {
            fileSize += FileUtil.getFileSize(file.filename)
        }
        return fileSize
    }

    /**
     * Space left under the 18,000,000-byte cap. For example, 5,000,000 bytes in use leaves
     * 13,000,000. The result goes negative once the files exceed the cap.
     */
    fun getRemainingBytes(statuses: List<Status>): Long {
        return MAX_FILE_SIZE - getTotalFileSize(statuses)
    }

    /**
     * Each getFilesBy method loads the stored list first and then returns the entries that pass
     * the matching companion predicate.
     */
    fun getFilesByStatus(status: Status): ArrayList<MediaFile> {
        loadMediaFiles()
        return CollectionUtil.filter(mediaFiles) { matchesStatus(status, it) }
    }

    fun getFilesByStatuses(statuses: List<Status>): ArrayList<MediaFile> {
        loadMediaFiles()
        return CollectionUtil.filter(mediaFiles) { matchesStatuses(statuses, it) }
    }

    fun getFilesByStatusAndType(status: Status, type: Type): ArrayList<MediaFile> {
        loadMediaFiles()
        return CollectionUtil.filter(mediaFiles) { matchesStatusAndType(status, type, it) }
    }

    fun getFilesByStatusesAndType(statuses: List<Status>, type: Type): ArrayList<MediaFile> {
        loadMediaFiles()
        return CollectionUtil.filter(mediaFiles) { matchesStatusesAndType(statuses, type, it) }
    }

    /**
     * Entries without a mediaId are skipped, so a null id never matches and the method returns
     * null.
     */
    fun findByMediaId(id: Int?): MediaFile? {
        loadMediaFiles()
        synchronized(mediaFiles) {
            for (mediaFile in mediaFiles) {
                if (mediaFile.mediaId != null && mediaFile.mediaId == id) {
                    return mediaFile
                }
            }
        }
        return null
    }

    /**
     * Does not call loadMediaFiles, so it counts only what is already in memory and gives 0 before
     * any load.
     */
    fun countByType(type: Type): Int {
        return CollectionUtil.filter(mediaFiles) { matchesType(type, it) }.count()
    }

    /**
     * Only the first entry with this localId is removed. The break is needed because removeAt
     * shifts later indices. Cached files are deleted before removal, and the list is persisted
     * even when nothing matched.
     */
    fun removeByLocalId(id: Int): MediaFile? {
        loadMediaFiles()
        var removed: MediaFile? = null
        for (i in mediaFiles.indices) {
            val localId = mediaFiles[i].localId
            if (localId != null && localId == id) {
                deleteCachedFiles(mediaFiles[i])
                removed = mediaFiles.removeAt(i)
                break
            }
        }
        persist()
        return removed
    }

    /**
     * Sets every entry sharing this localId to Failed. Because localIds are compared directly, two
     * null localIds also match.
     */
    fun markFailed(mediaFile: MediaFile) {
        loadMediaFiles()
        for (mediaFile1 in mediaFiles) {
            if (mediaFile.localId == mediaFile1.localId) {
                mediaFile1.status = Status.Failed
            }
        }
        persist()
    }

    fun removeByStatus(status: Status) {
        loadMediaFiles()
        // Removing through the iterator is what allows deletion during the traversal without a
        // ConcurrentModificationException.
        val iterator = mediaFiles.iterator()
        while (iterator.hasNext()) {
            val mediaFile = iterator.next()
            if (mediaFile.status == status) {
                deleteCachedFiles(mediaFile)
                iterator.remove()
            }
        }
        persist()
    }

    fun clearAll() {
        loadMediaFiles()
        for (mediaFile in mediaFiles) {
            deleteCachedFiles(mediaFile)
        }
        mediaFiles.clear()
        persist()
        // Dropping the counter key restarts nextId at 1, and the session id key is cleared at the
        // same time.
        preferences.edit().remove("co.lorbemex.android.upload.repository.next.id").apply()
        preferences.edit().remove("co.lorbemex.android.upload.repository.session.id").apply()
    }

    /**
     * Handles three intent shapes: several picked items in clipData, one uri in data, or a camera
     * bitmap under the "data" extra. It returns how many ids were reserved, not how many photos
     * were stored, since decoding finishes later in callbacks.
     */
    fun addFromIntent(data: Intent?, photosSize: Int): Int {
        val mediaFileIds = ArrayList<Int>()
        if (data == null) {
            return 0
        }
        if (data.clipData != null) {
            loadMediaFiles()
            // The cap is photosSize minus the photos already Selected or Pending, limited by the
            // number of picked items. With photosSize 10, 7 in use and 5 picked, only 3 are
            // processed. A cap of zero or below skips the loop.
            val size = getFilesByStatusesAndType(listOf(Status.Selected, Status.Pending), Type.Photo).size
            val maxFileCountFromSendAttachment = photosSize - size
            val maxFileCountFromSdk = data.clipData?.itemCount ?: 0
            val maxFileCount: Int = min(maxFileCountFromSendAttachment.toInt(), maxFileCountFromSdk)
            for (i in 0 until maxFileCount) {
                // The id is reserved before the asynchronous decode so that the callbacks and the
                // returned count share it.
                val selectedDraftId = nextId()
                data.clipData?.getItemAt(i)?.let { item ->
                    val uri = item.uri
                    Graffiti.with(appContext)
                        .from(uri)
                        .diskCache(false)
                        .resize(960, 960)
                        .get(object : BitmapListener {
                            override fun onReady(bitmap: Bitmap) {
                                val photoPath =
                                    FileUtil.saveTempImage(appContext.cacheDir, buildPhotoPrefix(selectedDraftId), bitmap)
                                Logger.debug("converted original image %s", photoPath)
                                // Each failure path still notifies the results listener, so
                                // anything waiting on a result is told the attempt ended.
                                if (photoPath == null) {
                                    SmartActionManager.notifyMediaResultsListener()
                                    return
                                }
                                convertThumbnail(
                                    photoPath, getDisplayName(uri), selectedDraftId, Type.Photo,
                                    photosSize, false
                                )
                            }

                            override fun onFailed() {
                                SmartActionManager.notifyMediaResultsListener()
                            }
                        })
                }

                mediaFileIds.add(selectedDraftId)
            }
        } else if (data.data != null) {
            val selectedDraftId = nextId()
            val uri = data.data
            Graffiti.with(appContext)
                .from(uri)
                .diskCache(false)
                .resize(960, 960)
                .get(object : BitmapListener {
                    override fun onReady(bitmap: Bitmap) {
                        val photoPath =
                            FileUtil.saveTempImage(appContext.cacheDir, buildPhotoPrefix(selectedDraftId), bitmap)
                        Logger.debug("converted original image %s", photoPath)
                        if (photoPath == null) {
                            SmartActionManager.notifyMediaResultsListener()
                            return
                        }
                        convertThumbnail(
                            photoPath, getDisplayName(uri), selectedDraftId, Type.Photo,
                            photosSize, false
                        )
                    }

                    override fun onFailed() {
                        SmartActionManager.notifyMediaResultsListener()
                    }
                })
            mediaFileIds.add(selectedDraftId)
        } else if (data.extras != null) {
            // If the extra is missing or is not a Bitmap, nothing is added and the method returns
            // 0.
            val imageBitmap = data.extras?.get("data") as? Bitmap
            if (imageBitmap != null) {
                val selectedDraftId = nextId()

                val filename: String? = FileUtil
                    .saveTempImage(appContext.cacheDir, buildPhotoPrefix(selectedDraftId), imageBitmap)
                if (filename == null) {
                    SmartActionManager.notifyMediaResultsListener()
                } else {
                    convertThumbnail(filename, null, selectedDraftId, Type.Photo, photosSize, false)
                }
                mediaFileIds.add(selectedDraftId)
            }
        }
        return mediaFileIds.size
    }

    /**
     * Runs synchronously and reports the new id through the callback. A null or empty filename, a
     * path that is not a regular file, or an IOException all end in onTaskFailure.
     */
    fun addVideo(filename: String?, extension: String?, isPristineMessage: Boolean, callback: TaskCallback<Int>) {
        try {
            if (filename != null && !filename.isEmpty()) {
                val file = File(filename)
                if (!file.isFile) {
                    callback.onTaskFailure()
                    return
                }

                var thumbnailPath: String? = null
                // The thumbnail is created before an id is taken, so an IOException thrown here
                // uses up no id.
                val thumbnailBitmap = ThumbnailUtils.createVideoThumbnail(
                    file, Size(960, 960), null
                )
                val nextId = nextId()
                // A missing thumbnail does not stop the video from being added; the entry is
                // stored with a null thumbnail path.
                if (thumbnailBitmap != null) {
                    val prefix = "video_tn_" + nextId + "_"
                    thumbnailPath = FileUtil.saveTempImage(appContext.cacheDir, prefix, thumbnailBitmap)
                    // The bitmap is recycled only after it has been saved to disk.
                    thumbnailBitmap.recycle()
                } else {
                    Logger.warning("Couldn't make video thumbnail")
                }

                val mediaFile =
                    MediaFile.create(nextId, Type.Video, Status.Selected, filename, extension, thumbnailPath)
                // The video is added to the pre-session before it is put into the repository list
                // and persisted.
                SmartActionManager.addMediaToPreSession(Type.Video, isPristineMessage, mediaFile)

                loadMediaFiles()
                mediaFiles.add(mediaFile)
                persist()
                callback.onTaskSuccess(nextId)
                return
            }
            callback.onTaskFailure()
        } catch (e: IOException) {
            e.printStackTrace()
            callback.onTaskFailure()
        }
    }

    /**
     * Second decode step: reads the full-size cached photo at 480x480 and saves it with the
     * thumbnail prefix. If decoding fails, the full-size file is deleted, because no entry will
     * ever point to it.
     */
    fun convertThumbnail(
        originalPath: String?, displayName: String?, id: Int,
        type: Type, photosSize: Int, isFromAttachment: Boolean
    ) {
        Graffiti.with(appContext)
            .from(originalPath)
            .diskCache(false)
            .resize(480, 480)
            .get(object : BitmapListener {
                override fun onReady(bitmap: Bitmap) {
                    val thumbnailPath =
                        FileUtil.saveTempImage(appContext.cacheDir, buildThumbnailPrefix(id), bitmap)
                    Logger.debug("converted thumbnail %s", thumbnailPath)
                    if (thumbnailPath == null) {
                        SmartActionManager.notifyMediaResultsListener()
                        return
                    }

                    addPhoto(originalPath, displayName, thumbnailPath, id, type, photosSize, isFromAttachment)
                }

                override fun onFailed() {
                    FileUtil.removeFile(originalPath)
                    SmartActionManager.notifyMediaResultsListener()
                }
            })
    }

    /**
     * A null original path is stored as an empty string. The addition is posted to the main
     * looper, so onPhotoAdded changes the list and notifies listeners on that thread.
     */
    fun addPhoto(
        originalPath: String?, displayName: String?, thumbnailPath: String?, id: Int,
        type: Type, photosSize: Int, isFromAttachment: Boolean
    ) {
        val mediaFile = MediaFile.create(id, type, Status.Selected, originalPath ?: "", displayName, thumbnailPath)
        MainLooper.post {
            onPhotoAdded(
                type,
                photosSize,
                this@UploadRepository,
                mediaFile,
                isFromAttachment
            )
        }
    }

    /**
     * Reads preferences only while the list is empty, so entries already in memory are never
     * replaced by stored data. A null result from the parser leaves the list empty.
     */
    fun loadMediaFiles() {
        synchronized(mediaFiles) {
            if (mediaFiles.isEmpty()) {
                val deserialized =
                    uson.fromJson(preferences.getString("co.lorbemex.android.upload.repository", null), Array<MediaFile>::class.java)
                if (deserialized != null) {
                    mediaFiles.addAll(listOf(*deserialized))
                }
            }
        }
    }

    /**
     * Only files inside the app cache directory are deleted, so a video whose path lies elsewhere
     * keeps its original file. The matching pre-session smart action then drops the entry and its
     * file is rewritten.
     */
    fun deleteCachedFiles(file: MediaFile) {
        val deleteFile = appContext.cacheDir
        if (FileUtil.isFileInDir(file.filename, deleteFile)) {
            FileUtil.removeFile(file.filename)
        }
        if (FileUtil.isFileInDir(file.thumbnailFilename, deleteFile)) {
            FileUtil.removeFile(file.thumbnailFilename)
        }
        when (file.type) {
            Type.Photo -> {
                val photosFileManager =
                    SmartActionsFactory.getInstance(PhotoPreSessionSmartAction::class.java)
                photosFileManager.removeSelectedImages(listOf(file))
                SmartActionManager.writePreSessionFile(photosFileManager)
            }
            Type.Video -> {
                val videosFileManager =
                    SmartActionsFactory.getInstance(VideoPreSessionSmartAction::class.java)
                videosFileManager.removeSelectedVideos(listOf(file))
                SmartActionManager.writePreSessionFile(videosFileManager)
            }
            else -> Unit
        }
    }

    /**
     * While an agent smart action request is ongoing, every status except "finished" is sent as a
     * smart action status. Otherwise the status goes out as a pre-session status together with the
     * file count.
     */
    fun sendSmartAction(smartActionType: String, status: String, fileCount: Int) {
        if (localRepository.isOngoingSmartActionAgentRequest()) {
            if (status != "finished") {
                SmartActionHelper.sendSmartActionStatus(apiManager, localRepository, smartActionType, status)
            }
        } else {
            SmartActionHelper.sendPreSessionStatus(apiManager, localRepository, smartActionType, status, fileCount)
        }
    }

    companion object {

        /**
         * Upload budget in bytes, used by getRemainingBytes.
         */
        private const val MAX_FILE_SIZE: Long = 18000000

        /**
         * Held through a WeakReference, so this field alone does not keep a repository in memory.
         */
        var weakInstance: WeakReference<UploadRepository>? = null

        /**
         * index carries the photo limit. A photo arriving when the number of Selected photos
         * already reaches the limit is discarded and its cached files are deleted. For example,
         * with a limit of 10, a tenth selected photo is accepted, but one arriving when 10 are
         * selected is dropped. Types other than Photo are always added, and the listener is
         * notified in both branches.
         */
        private fun onPhotoAdded(
            type: Type, index: Int, repository: UploadRepository,
            mediaFile: MediaFile, isFromAttachment: Boolean
        ) {
            if (type == Type.Photo
                && index <= repository.getFilesByStatusAndType(Status.Selected, Type.Photo).size
            ) {
                repository.deleteCachedFiles(mediaFile)
                SmartActionManager.notifyMediaResultsListener()
            } else {
                repository.loadMediaFiles()
                repository.mediaFiles.add(mediaFile)
                repository.persist()
                Logger.debug(
                    "set bitmap [%d] photos",
                    repository.getFilesByStatusAndType(Status.Selected, type).size
                )
                SmartActionManager.notifyMediaResultsListener()
                SmartActionManager.addMediaToPreSession(type, isFromAttachment, mediaFile)
            }
        }

        private fun matchesStatuses(statuses: List<Status>, mediaFile: MediaFile): Boolean {
            return statuses.contains(mediaFile.status)
        }

        private fun matchesStatusesAndType(statuses: List<Status>, type: Type, mediaFile: MediaFile): Boolean {
            return statuses.contains(mediaFile.status) && mediaFile.type == type
        }

        private fun matchesStatus(status: Status, mediaFile: MediaFile): Boolean {
            return mediaFile.status == status
        }

        private fun matchesStatusAndType(status: Status, type: Type, mediaFile: MediaFile): Boolean {
            return mediaFile.status == status && mediaFile.type == type
        }

        private fun matchesType(type: Type, mediaFile: MediaFile): Boolean {
            return mediaFile.type == type
        }

        /**
         * The id in the prefix ties the full-size file to its list entry; buildThumbnailPrefix
         * uses the "photo_tn_" form for the thumbnail.
         */
        fun buildPhotoPrefix(id: Int): String {
            return "photo_" + id + "_"
        }

        fun buildThumbnailPrefix(id: Int): String {
            return "photo_tn_" + id + "_"
        }
    }

    /**
     * For content URIs, the provider's DISPLAY_NAME is used. Otherwise, or if that value is null
     * or empty, the last path segment is used, so "/a/b/c.jpg" yields "c.jpg". A null uri returns
     * null.
     */
    fun getDisplayName(uri: Uri?): String? {
        var result: String? = null
        if (uri?.scheme == "content") {
            appContext.contentResolver.query(uri, null, null, null, null).use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null || result!!.isEmpty()) {
            result = uri?.path
            val cut = if (result != null) result!!.lastIndexOf('/') else -1
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result
    }

    /**
     * Same decode-and-save flow as the picker callbacks in addFromIntent, except that it passes
     * isFromAttachment as true to convertThumbnail.
     */
    class PhotoBitmapListener(
        private val repository: UploadRepository,
        private val id: Int,
        private val originalPath: String?,
        private val displayName: String?,
        private val photosSize: Int
    ) : BitmapListener {
        override fun onReady(bitmap: Bitmap) {
            val contextCacheDir = repository.appContext.cacheDir
            val photo = buildPhotoPrefix(id)
            // The value saved under the photo prefix is the full-size image, and it is passed on
            // as the original path for the thumbnail step.
            val thumbnailPath: String? = FileUtil.saveTempImage(contextCacheDir, photo, bitmap)
            Logger.debug("converted original image %s", originalPath)
            if (thumbnailPath == null) {
                SmartActionManager.notifyMediaResultsListener()
                return
            }
            repository.convertThumbnail(thumbnailPath, displayName, id, Type.Photo, photosSize, true)
        }

        override fun onFailed() {
            SmartActionManager.notifyMediaResultsListener()
        }
    }
}
