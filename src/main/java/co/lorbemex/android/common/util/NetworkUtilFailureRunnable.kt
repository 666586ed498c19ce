/*
 * Runnable that reports failure to the callback held by the given download callback.
 */
package co.lorbemex.android.common.util

internal class NetworkUtilFailureRunnable(var downloadCallback: NetworkUtilDownloadCallback) :
    Runnable {
    override fun run() {
        downloadCallback.let {
            it.callback.onTaskFailure()
        }
    }
}
