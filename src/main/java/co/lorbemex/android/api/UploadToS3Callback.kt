/*
 * Reads the raw HTTP reply of a presigned upload. The body is always read into a string for the
 * log line before the status is checked. Only 201 counts as success and passes the post's key
 * field, which may be null, to the callback. Every other status, including 200 or 204, is logged
 * as a warning and fails, as does an IOException.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.lib.HttpCallback
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.HttpResponse
import co.lorbemex.android.api.response.PresignedPost
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.util.IOUtil
import co.lorbemex.android.libs.logger.Logger
import java.io.IOException

class UploadToS3Callback(
    private val callback: TaskCallback<Any?>,
    private val post: PresignedPost
) : HttpCallback {

    override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
        callback.onTaskFailure()
    }

    override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
        val responseCode = response.statusCode
        val responseBody = IOUtil.readString(response.inputStream)
        if (response.statusCode == 201) {
            Logger.debug("%s %s\n => [%d] %s", httpRequest.method, httpRequest.url, responseCode, responseBody)
            callback.onTaskSuccess(post.fields?.get("key"))
        } else {
            Logger.warning("%s %s\n => [%d] %s", httpRequest.method, httpRequest.url, responseCode, responseBody)
            callback.onTaskFailure()
        }
    }
}
