/*
 * Receives a presigned post and uploads the photo file to it through
 * ApiManager.uploadToPresignedUrl. The caller's callback is passed straight through, so it
 * receives the post's key field on success. A failed presign step is forwarded as a failure.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.lib.MultipartContent
import co.lorbemex.android.api.response.PresignedPost
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.domain.MediaFile

class UploadPhotoToS3Callback(
    private val manager: ApiManager,
    private val file: MediaFile,
    private val callback: TaskCallback<Any?>
) : TaskCallback<PresignedPost> {

    override fun onTaskSuccess(presignedPost: PresignedPost) {
        manager.uploadToPresignedUrl(presignedPost, MultipartContent(file), callback)
    }

    override fun onTaskFailure() {
        callback.onTaskFailure()
    }
}
