/*
 * Turns the reply to registering uploaded photos into a TaskCallback result. Only status 200
 * succeeds, passing the parsed array, which may be null. Any other status, such as 201, or a
 * transport failure calls onTaskFailure.
 */
package co.lorbemex.android.api

import co.lorbemex.android.api.lib.ApiCallback
import co.lorbemex.android.api.lib.ApiResponse
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.data.model.MediaFileUploadResponse

class PostUploadedPhotosCallback(
    private val callback: TaskCallback<Any?>
) : ApiCallback<Array<MediaFileUploadResponse>> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        callback.onTaskFailure()
    }

    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<Array<MediaFileUploadResponse>>) {
        if (response.statusCode == 200) {
            callback.onTaskSuccess(response.parsedBody)
        } else {
            callback.onTaskFailure()
        }
    }
}
