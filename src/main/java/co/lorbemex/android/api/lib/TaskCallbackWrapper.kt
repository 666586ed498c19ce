/*
 * Adapts an ApiCallback to a TaskCallback, reducing each outcome to either success with the parsed
 * body or a bare failure.
 */
package co.lorbemex.android.api.lib

import co.lorbemex.android.common.TaskCallback
import java.net.HttpURLConnection

internal class TaskCallbackWrapper<T> (private val callback: TaskCallback<T>) : ApiCallback<T> {

    override fun onFailure(httpRequest: HttpRequest, throwable: Throwable) {
        callback.onTaskFailure()
    }

    /**
     * Only 200 and 201 count as success. The cast is unchecked, so a body of the wrong type is not
     * caught here.
     */
    override fun onResponse(httpRequest: HttpRequest, response: ApiResponse<T>) {
        when (response.statusCode) {
            HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_CREATED -> {
                @Suppress("UNCHECKED_CAST")
                callback.onTaskSuccess(response.parsedBody as T)
            }
            else -> {
                callback.onTaskFailure()
            }
        }
    }
}
