/*
 * Runnable that passes the download callback's stored path to its callback's onTaskSuccess.
 */
package co.lorbemex.android.common.util

internal class NetworkUtilSuccessRunnable(var downloadCallback: NetworkUtilDownloadCallback) :
    Runnable {
    override fun run() {
        downloadCallback.let {
            it.callback.onTaskSuccess(it.path)
        }
    }
}
