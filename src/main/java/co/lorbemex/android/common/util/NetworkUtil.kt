/*
 * Downloads a url to a file path and reports the path or a failure through TaskCallback. An
 * existing non-empty file short-circuits the download. Otherwise an HttpProcessor with a
 * NetworkUtilDownloadCallback is run on a one-off background thread.
 */
package co.lorbemex.android.common.util

import co.lorbemex.android.api.constant.HttpMethod
import co.lorbemex.android.api.lib.HttpProcessor
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.common.TaskCallback
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object NetworkUtil {

    fun downloadFile(
        url: String?,
        path: String,
        timeout: Int,
        callback: TaskCallback<String>
    ) {
        val savedFile = File(path)
        // A cached file wins even when url is null. The success call then runs synchronously on
        // the caller's thread.
        if (savedFile.isFile && savedFile.exists() && savedFile.length() > 0) {
            // if file is already available on device notify immediately
            callback.onTaskSuccess(path)
            return
        }

        if (url == null) {
            callback.onTaskFailure()
            return
        }

        val httpRequestBuilder = HttpRequest.Builder(url, null, HttpMethod.Get)
        httpRequestBuilder.timeout = timeout
        val httpRequest: HttpRequest = httpRequestBuilder.build()
        val downloadCallback = NetworkUtilDownloadCallback(savedFile, path, url, callback)

        // Each download gets its own executor. shutdown lets the queued task finish, then ends the
        // thread.
        HttpProcessor(httpRequest, true, downloadCallback).also {
            Executors.newSingleThreadExecutor().let { executorService: ExecutorService ->
                executorService.execute(it)
                executorService.shutdown()
            }
        }
    }
}
