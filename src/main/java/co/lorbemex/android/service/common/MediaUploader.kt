/*
 * Uploads the stored pending or failed media of one type for a communication and records the
 * outcome in UploadRepository. uploadMedia picks the files, marks them Uploading and persists
 * that, then sends each video through its own request or hands photos and screenshots to
 * uploadPhotos. uploadPhotos requests an upload per photo and counts the answers down;
 * finishPhotoUpload runs once per answer, acts only on the last one and posts all S3 paths in one
 * request. Each path ends by updating stored files, sending a smart action and telling listener
 * through onUploadResult.
 */
package co.lorbemex.android.service.common

import co.lorbemex.android.api.ApiManager
import co.lorbemex.android.api.PostUploadedPhotosCallback
import co.lorbemex.android.api.UploadPhotoToS3Callback
import co.lorbemex.android.api.UploadVideoCallback
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.TaskCallbackWrapper
import co.lorbemex.android.api.request.PostUploadRequest
import co.lorbemex.android.api.response.PresignedPost
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.domain.MediaFile
import co.lorbemex.android.data.model.Communication
import co.lorbemex.android.data.model.MediaFileUploadResponse
import co.lorbemex.android.data.repository.UploadRepository
import co.lorbemex.android.libs.logger.Logger
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger

class MediaUploader(
    val apiManager: ApiManager,
    val uploadRepository: UploadRepository
) {

    /**
     * Optional; when null, results are still persisted and smart actions still sent, only the
     * notifications are skipped.
     */
    var listener: MediaUploadListener? = null

    interface MediaUploadListener {
        fun onUploadResult(uploadedFiles: Array<MediaFile>, failedFiles: Array<MediaFile>)
        fun onUploadBatchCompleted(files: Array<MediaFile>)
    }

    fun uploadMedia(targetComm: Communication, type: MediaFile.Type, smartActionId: Int) {
        Logger.e("Start uploading %s", type.name.lowercase(Locale.getDefault()))
        // Pending files come before Failed ones, so new and previously failed files are retried in
        // one batch.
        val mediaFilesToUpload = arrayListOf<MediaFile>().apply {
            addAll(uploadRepository.getFilesByStatusAndType(MediaFile.Status.Pending, type))
            addAll(uploadRepository.getFilesByStatusAndType(MediaFile.Status.Failed, type))
        }
        // Nothing is reloaded, marked or reported when no pending or failed file of this type
        // exists.
        if (mediaFilesToUpload.isNotEmpty()) {
            val status = MediaFile.Status.Uploading
            uploadRepository.loadMediaFiles()

            mediaFilesToUpload.forEach { mediaFile -> mediaFile.status = status }

            uploadRepository.persist()

            // Screenshots and photos share the batched photo path and differ only in the photoType
            // label; videos go one request each; any other type gets no request.
            when (type) {
                MediaFile.Type.Screenshot -> uploadPhotos(
                    targetComm,
                    "screenshot",
                    mediaFilesToUpload,
                    smartActionId
                )
                MediaFile.Type.Photo -> uploadPhotos(
                    targetComm,
                    "photo",
                    mediaFilesToUpload,
                    smartActionId
                )
                MediaFile.Type.Video -> {
                    mediaFilesToUpload.forEach { mediaFile ->
                        val targetType = targetComm.title
                        val targetId = targetComm.id
                        // Each video reports alone: success and failure each call onUploadResult
                        // with just this file, and the smart action count is always 0.
                        val callback = object : TaskCallback<Any?> {
                            override fun onTaskSuccess(value: Any?) {
                                val response = value as MediaFileUploadResponse
                                // After reloading, the repository's stored copy matching localId
                                // is changed, not mediaFile itself, and then persisted.
                                uploadRepository.loadMediaFiles()
                                for (storedFile in uploadRepository.mediaFiles) {
                                    if (mediaFile.localId == storedFile.localId) {
                                        storedFile.mediaId = response.id
                                        storedFile.status = MediaFile.Status.Uploaded
                                    }
                                }
                                uploadRepository.persist()
                                uploadRepository.sendSmartAction("video",
                                                                 "finished",
                                                                 0)

                                listener?.onUploadResult(arrayOf(mediaFile), emptyArray())
                            }

                            override fun onTaskFailure() {
                                uploadRepository.markFailed(mediaFile)
                                uploadRepository.sendSmartAction("video",
                                                                 "failed",
                                                                 0)

                                listener?.onUploadResult(emptyArray(), arrayOf(mediaFile))
                            }
                        }
                        val uploadTask = UploadVideoCallback(apiManager, mediaFile, targetType,
                                                         targetId, smartActionId, callback)
                        // The path has {commType}, {commId} and {mediaType} placeholders, given as
                        // body params of the same names from the communication's title and id and
                        // "videos".
                        val request = HttpRequest.Builder(apiManager.domain,
                                                          "{commType}/{commId}/{mediaType}/upload",
                                                          HttpMethod.Post)
                            .addBodyParam("commType", targetType)
                            .addBodyParam("commId", targetId)
                            .addBodyParam("mediaType", "videos")
                            .build()
                        // uploadTask, which holds callback, is wrapped in TaskCallbackWrapper to
                        // receive the PresignedPost answer.
                        apiManager.apiRunner.enqueue(request, PresignedPost::class.java,
                                                     TaskCallbackWrapper(uploadTask))
                    }
                }
                else -> Unit
            }
            // Called right after the requests are enqueued rather than from their callbacks, so it
            // carries the whole batch and no outcome; outcomes come through onUploadResult.
            listener?.onUploadBatchCompleted(mediaFilesToUpload.toTypedArray())
        }
    }

    fun uploadPhotos(
        targetComm: Communication,
        photoType: String,
        mediaFiles: ArrayList<MediaFile>,
        smartActionId: Int
    ) {
        // Starts at the number of photos; each answer, success or failure, takes one off, so the
        // last answer finds it at zero. With three photos the answers leave 2, 1 and 0.
        val count = AtomicInteger(mediaFiles.size)
        val uploadedS3Paths = hashMapOf<String, MediaFile>()
        // Inside this lambda, this is the MediaUploader, which finishPhotoUpload needs for its
        // repository, API manager and listener.
        val postUpload = Runnable {

            finishPhotoUpload(count, uploadedS3Paths,
                              this, mediaFiles,
                              photoType, targetComm, smartActionId)

        }
        mediaFiles.forEach { mediaFile ->

            val targetType = targetComm.title
            val targetId = targetComm.id
            val callback = object : TaskCallback<Any?> {
                override fun onTaskSuccess(value: Any?) {
                    val s3Key = value as String
                    // Only successful uploads add a key, mapping the S3 key back to its file so
                    // the server's answer can be matched later.
                    uploadedS3Paths[s3Key] = mediaFile
                    postUpload.run()
                }

                override fun onTaskFailure() {
                    // A failed upload still counts down, so the batch finishes even when some
                    // photos fail.
                    postUpload.run()
                }
            }
            val uploadTask = UploadPhotoToS3Callback(apiManager, mediaFile, callback)
            val request = HttpRequest.Builder(apiManager.domain,
                                              "{commType}/{commId}/{mediaType}/upload",
                                              HttpMethod.Post)
                .addBodyParam("commType", targetType)
                .addBodyParam("commId", targetId)
                .addBodyParam("mediaType", "photos")
                .build()
            apiManager.apiRunner.enqueue(request, PresignedPost::class.java,
                                         TaskCallbackWrapper(uploadTask))
        }

    }

    companion object {
        // Runs once per photo; only the last finished S3 upload posts the collected paths
        private fun finishPhotoUpload(
            count: AtomicInteger,
            uploadedS3Paths: HashMap<String, MediaFile>,
            uploader: MediaUploader,
            mediaFiles: MutableList<MediaFile>,
            photoType: String,
            targetComm: Communication,
            smartActionId: Int
        ) {

            // decrementAndGet is atomic, so exactly one answer sees zero even if callbacks run on
            // different threads.
            if (count.decrementAndGet() > 0) {
                return
            }
            // Posting happens only when at least one photo reached S3; with none, the tail below
            // fails the whole batch.
            if (uploadedS3Paths.isNotEmpty()) {
                val callback =
                    object : TaskCallback<Any?> {

                        override fun onTaskSuccess(value: Any?) {
                            val result = value as Array<MediaFileUploadResponse>
                            val uploadedFiles = arrayListOf<MediaFile>()
                            for (data in result) {
                                // Response entries are matched back by s3Path; entries whose path
                                // was not sent are ignored.
                                val mediaFile = uploadedS3Paths[data.s3Path]
                                if (mediaFile != null) {
                                    val uploadRepository = uploader.uploadRepository
                                    uploadRepository.loadMediaFiles()
                                    for (storedFile in uploadRepository.mediaFiles) {
                                        if (mediaFile.localId == storedFile.localId) {
                                            storedFile.mediaId = data.id
                                            storedFile.status = MediaFile.Status.Uploaded
                                        }
                                    }
                                    uploadRepository.persist()
                                    uploadedFiles.add(mediaFile)
                                    // Removing matched files leaves mediaFiles holding only those
                                    // that failed at S3 or were missing from the answer. With
                                    // three photos, one failed at S3 and two returned, finished is
                                    // sent with 2, failed once, and one file is marked failed.
                                    mediaFiles.remove(mediaFile)
                                }
                            }
                            if (uploadedFiles.isNotEmpty()) {
                                uploader.uploadRepository
                                    .sendSmartAction(photoType, "finished", uploadedFiles.size)
                            }
                            if (mediaFiles.isNotEmpty()) {
                                uploader.uploadRepository.sendSmartAction(photoType, "failed", 0)
                            }
                            mediaFiles.forEach { uploader.uploadRepository.markFailed(it) }
                            uploader.listener?.onUploadResult(
                                uploadedFiles.toTypedArray(),
                                mediaFiles.toTypedArray()
                            )
                        }

                        override fun onTaskFailure() {
                            // When the post fails, every photo in the batch is marked failed,
                            // including ones already on S3.
                            mediaFiles.forEach { uploader.uploadRepository.markFailed(it) }
                            uploader.uploadRepository.sendSmartAction(photoType, "failed", 0)
                            uploader.listener?.onUploadResult(emptyArray(), mediaFiles.toTypedArray())
                        }
                    }
                val request = PostUploadRequest()
                // The smart action id is sent only when positive; zero or less leaves it unset.
                if (smartActionId > 0) {
                    PostUploadRequest.setSmartActionId(request, smartActionId)
                }
                // An empty list is set first so each path can be appended to the list getPhoto
                // returns.
                PostUploadRequest.setPhoto(request, ArrayList<PostUploadRequest.Data>())
                for (s3Path in uploadedS3Paths.keys) {
                    val item = PostUploadRequest.Data()
                    item.setPath(s3Path)
                    item.setPhotoType(photoType)
                    (PostUploadRequest.getPhoto(request) as ArrayList<PostUploadRequest.Data>?)?.add(item)
                }
                PostUploadRequest.setMultiple(request)
                PostUploadRequest.setPhotoType(request, photoType)
                // Unlike the upload requests, this path has no /upload suffix and the body is the
                // serialized PostUploadRequest sent as JSON.
                val builder = HttpRequest.Builder(uploader.apiManager.domain,
                                                  "{commType}/{commId}/{mediaType}",
                                                  HttpMethod.Post)
                    .addBodyParam("commType", targetComm.title)
                    .addBodyParam("commId", targetComm.id)
                    .addBodyParam("mediaType", "photos")
                builder.body = uploader.apiManager.serializer.serialize(request)
                builder.addHeader("Content-Type", "application/json; charset=UTF-8")
                // The answer is parsed as an array of MediaFileUploadResponse and reaches callback
                // through PostUploadedPhotosCallback.
                uploader.apiManager.apiRunner.enqueue(
                    builder.build(),
                    Array<MediaFileUploadResponse>::class.java,
                    PostUploadedPhotosCallback(callback)
                )
                // Returning here keeps the all-failed handling below from also running.
                return
            }
            // Reached when every S3 upload failed: the whole batch is marked failed and one failed
            // smart action is sent.
            mediaFiles.forEach { uploader.uploadRepository.markFailed(it) }
            uploader.uploadRepository.sendSmartAction(photoType, "failed", 0)
            uploader.listener?.onUploadResult(emptyArray(), mediaFiles.toTypedArray())
        }

    }

}
