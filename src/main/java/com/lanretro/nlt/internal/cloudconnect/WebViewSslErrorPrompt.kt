/*
 * Handles a WebView SSL error by blanking the page, showing an error dialog, then cancelling the
 * load and finishing the activity.
 */
package com.lanretro.nlt.internal.cloudconnect

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebView
import com.lanretro.nlt.R

internal class WebViewSslErrorPrompt(private val view: WebView,
                                    private val activity: CloudConnectActivity,
                                    private val handler: SslErrorHandler,
                                    private val error: SslError) {
    fun show() {
        // The WebView content is replaced with an empty HTML document before the prompt appears.
        view.loadData("<html/>", "text/html", null)
        val prompt = ErrorDialogFragment.Prompt(R.string.nlt_cct_ssl_error_header,
            R.string.nlt_ssl_error, 0, R.string.nlt_ok)
        // Whatever the action, the SSL handler is cancelled rather than proceeded, and the
        // activity finishes with code 3 and the error's text.
        activity.showNowErrorDialog(prompt) {
            handler.cancel()
            activity.finish(3, error.toString())
        }
    }

}
