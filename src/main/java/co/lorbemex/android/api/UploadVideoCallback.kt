/*
 * First step of a video upload. Once a presigned post arrives, the file is sent to it, and
 * UploadVideoPresignedCallback registers the stored key with the communication's videos path.
 * PostUploadVideoCallback then reports to callback. A failed presign step goes straight to
 * callback.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.lib.MultipartContent
import co.lorbemex.android.api.response.PresignedPost
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.domain.MediaFile

class UploadVideoCallback(
    private val manager: ApiManager,
    private val file: MediaFile,
    private val commType: String,
    private val commId: Int,
    private val smartActionId: Int,
    private val callback: TaskCallback<Any?>
) : TaskCallback<PresignedPost> {

    override fun onTaskSuccess(presignedPost: PresignedPost) {
        manager.uploadToPresignedUrl(
            presignedPost,
            MultipartContent(file),
            UploadVideoPresignedCallback(manager, commType, commId, presignedPost, smartActionId, callback)
        )
    }

    override fun onTaskFailure() {
        callback.onTaskFailure()
    }
}
