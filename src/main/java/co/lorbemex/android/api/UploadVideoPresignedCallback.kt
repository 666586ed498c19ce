/*
 * Runs after the file upload succeeds. It builds a PostUploadRequest holding the post's key as the
 * video path, adds the smart action id when it is positive, and POSTs the request to the
 * communication's videos path. PostUploadVideoCallback turns that reply into the result. A failed
 * upload goes straight to callback.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.request.PostUploadRequest
import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.response.PresignedPost
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.MediaFileUploadResponse

class UploadVideoPresignedCallback(
    private val manager: ApiManager,
    private val commType: String,
    private val commId: Int,
    private val post: PresignedPost,
    private val smartActionId: Int,
    private val callback: TaskCallback<Any?>
) : TaskCallback<Any?> {

    override fun onTaskSuccess(url: Any?) {
        // The url argument is ignored and the key is read from the post instead. With no key, the
        // method returns and callback receives neither outcome.
        val path = post.fields?.get("key") ?: return
        val templates = PostUploadRequest()
        // Ids of 0 or below leave the smart action id unset.
        if (smartActionId > 0) {
            PostUploadRequest.setSmartActionId(templates, smartActionId)
        }
        val videoData = PostUploadRequest.Data()
        videoData.setPath(path)
        PostUploadRequest.setVideo(templates, videoData)
        val requestBuilder = HttpRequest.Builder(manager.domain, "{commType}/{commId}/{mediaType}", HttpMethod.Post)
            .addBodyParam("commType", commType)
            .addBodyParam("commId", commId)
            .addBodyParam("mediaType", "videos")
        requestBuilder.body = manager.serializer.serialize(templates)
        requestBuilder.addHeader("Content-Type", "application/json; charset=UTF-8")
        val request = requestBuilder.build()
        manager.apiRunner.enqueue(request, MediaFileUploadResponse::class.java, PostUploadVideoCallback(callback))
    }

    override fun onTaskFailure() {
        callback.onTaskFailure()
    }
}
