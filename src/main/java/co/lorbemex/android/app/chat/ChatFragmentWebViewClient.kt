/*
 * Reports the web form's loading outcome through the shared WebFormState. A finished page marks
 * success and injects the form event script, and a load error marks error.
 */
package co.lorbemex.android.app.chat

import android.webkit.RenderProcessGoneDetail
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import co.lorbemex.android.libs.logger.Logger

internal class ChatFragmentWebViewClient(private val chatFragment: ChatFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        WebFormState.currentState = WebFormState.SUCCESS
        ChatFragment.injectFormEventScript(chatFragment, view)
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        WebFormState.currentState = WebFormState.ERROR
    }

    /**
     * When the renderer process is gone, the event is only logged and the form state is left as it
     * was.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        // Returning true keeps the app from crashing
        Logger.debug("Web form: web content rendering process killed")
        return true
    }
}
