/*
 * Shows an HTTP error dialog after a WebView resource load fails, and either reloads the failed
 * URL or ends the activity.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import com.lanretro.nlt.R

internal class WebViewErrorPrompt(private val activity: CloudConnectActivity,
                                 private val request: WebResourceRequest,
                                 private val error: WebResourceError) {
    fun show() {
        val prompt = ErrorDialogFragment.Prompt(R.string.nlt_cct_http_error_header,
            R.string.nlt_http_error, R.string.nlt_cancel, R.string.nlt_retry)
        activity.showNowErrorDialog(prompt) { action ->
            if (action == ErrorDialogFragment.Action.BUTTON2) {
                activity.startCloudConnectWebApp(request.url.toString())
            } else {
                activity.finish(2, error.errorCode.toString())
            }
        }
    }
}
