/*
 * HTTP callback that writes a downloaded body to a file and reports the outcome by posting
 * runnables built with itself to the main thread. A transport failure, any status other than 200,
 * or an IOException while copying each posts a failure runnable. Only a copy that finishes without
 * an IOException posts the success runnable.
 */
package co.lorbemex.android.common.util

import co.lorbemex.android.api.lib.HttpCallback
import co.lorbemex.android.api.lib.HttpRequest
import co.lorbemex.android.api.lib.HttpResponse
import co.lorbemex.android.common.TaskCallback
import co.lorbemex.android.commons.util.FileUtil
import co.lorbemex.android.commons.util.MainLooper
import co.lorbemex.android.libs.logger.Logger
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection

/**
 * Saves a downloaded body to [savedFile] and reports on the main thread: the [path] on success,
 * failure for any status other than 200 or when writing fails.
 */
internal class NetworkUtilDownloadCallback(
    private val savedFile: File,
    val path: String,
    private val url: String,
    val callback: TaskCallback<String>
) : HttpCallback {

    override fun onFailure(httpRequest: HttpRequest, exception: IOException) {
        Logger.warningWithThrowable(exception, "Failed to download %s", url)
        MainLooper.post(NetworkUtilFailureRunnable(this))
    }

    override fun onResponse(httpRequest: HttpRequest, response: HttpResponse) {
        // Other 2xx codes also count as failure, and the body is then not read.
        if (response.statusCode != HttpURLConnection.HTTP_OK) {
            MainLooper.post(NetworkUtilFailureRunnable(this))
            return
        }
        try {
            FileUtil.copyInputStreamToFile(response.inputStream, savedFile)
            // Success is posted only after the copy returns, so the file is written before the
            // callback receives the path.
            MainLooper.post(NetworkUtilSuccessRunnable(this))
        } catch (e: IOException) {
            Logger.warningWithThrowable(e, "Failed to save %s", url)
            MainLooper.post(NetworkUtilFailureRunnable(this))
        }
    }
}
