/*
 * Connects a campaign WebView's loading and navigation to a listener. Resource requests go to the
 * injected WebViewAssetLoader, except favicon requests, which get an empty response. Every
 * navigation is cancelled and instead turned into a PageAction by inspecting its query parameters.
 * Most of that parsing is delegated to PageActionParser, and the result goes to
 * internalPageListener together with page start, finish and error events. The listener is a
 * mutable field reached through safe calls, so events that arrive while it is null are dropped.
 */
package com.avast.android.campaigns.internal.web

import android.graphics.Bitmap
import android.net.Uri
import android.util.Base64
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebViewAssetLoader
import com.avast.android.campaigns.internal.InternalPageListener
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.web.actions.PageAction
import com.avast.android.campaigns.internal.web.actions.PageActionContentReady
import com.avast.android.campaigns.internal.web.actions.PageActionParser
import com.avast.android.campaigns.internal.web.actions.PageActionRedeem
import com.avast.android.campaigns.internal.web.actions.PageActionUnknown
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets

/**
 * Base WebViewClient for campaign pages.
 */
internal class BaseCampaignsWebViewClient @AssistedInject constructor(
    @Assisted private val loader: WebViewAssetLoader,
    private val pageActionParser: PageActionParser
) : WebViewClient() {
    var internalPageListener: InternalPageListener? = null

    override fun shouldInterceptRequest(
        view: WebView?, request: WebResourceRequest?
    ): WebResourceResponse? {
        // A null request or URL returns null, which leaves loading to the WebView's default
        // handling.
        val url = request?.url ?: return null
        return when {
            "favicon.ico" == url.lastPathSegment -> {
                // Answering favicon.ico locally with an empty body keeps that request away from
                // the asset loader.
                WebResourceResponse("text", "UTF-8", ByteArrayInputStream("".toByteArray()))
            }

            else -> {
                // The loader returns null for paths none of its handlers match, and the WebView
                // then loads those normally.
                loader.shouldInterceptRequest(url)
            }
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (!url.isNullOrEmpty()) {
            // Must be encoded!
            val uri = Uri.parse(url)

            processUri(uri)
        }
        // Returning true in both overloads means the WebView never navigates by itself; a null or
        // empty URL is swallowed without notifying the listener.
        return true
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        if (request != null) {
            processUri(request.url)
        }
        return true
    }

    private fun processUri(uri: Uri) {
        val action = parseWebAction(uri)

        // Unknown actions are still forwarded to the listener; only this log line depends on
        // parsing having succeeded.
        if (action !is PageActionUnknown) {
            LH.ipmDev.v("Page action was successfully parsed.")
        }

        internalPageListener?.onPageAction(action)
    }

    /**
     * The first matching branch wins, so a URL with ?close=a&purchase=b yields only the close
     * action.
     */
    private fun parseWebAction(uri: Uri): PageAction {
        val queryParameterNames = uri.queryParameterNames

        // Tracked events from the URL are checked first.
        return when {
            queryParameterNames.contains("close") -> {
                pageActionParser.parsePageActionClose(uri.getQueryParameter("close"))
            }

            queryParameterNames.contains("purchase") -> {
                pageActionParser.parsePurchaseEvent(uri.getQueryParameter("purchase"))
            }

            queryParameterNames.contains("action") -> {
                // Only the action value is Base64-decoded to UTF-8 before parsing; the other
                // values are passed on as Uri returns them.
                pageActionParser.parseLinkEvent(uri.getQueryParameter("action").decodeUtf8())
            }

            queryParameterNames.contains("event") -> {
                pageActionParser.parsePageEvent(uri.getQueryParameter("event"))
            }

            queryParameterNames.contains("subview") -> {
                pageActionParser.parsePageSubview(uri.getQueryParameter("subview"))
            }

            // These two checks use the parameter names held by the action objects instead of
            // string literals.
            uri.containsContentReadyParam() -> {
                PageActionContentReady
            }

            uri.containsRestorePurchasesParam() -> {
                PageActionRedeem
            }

            else -> {
                // An unmatched navigation keeps the full URL string in the action.
                PageActionUnknown(uri.toString())
            }
        }
    }

    private fun notifyError(errorDescription: String) {
        internalPageListener?.onPageError(errorDescription)
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        super.onReceivedError(view, request, e)
        // A null error renders as "null\nError code: null", because string templates print null
        // that way.
        notifyError("${e?.description}\nError code: ${e?.errorCode}")
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        internalPageListener?.onPageStarted()
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        internalPageListener?.onPageFinished()
    }

    private fun Uri.containsContentReadyParam(): Boolean = queryParameterNames.contains(PageActionContentReady.pageActionName)

    private fun Uri.containsRestorePurchasesParam(): Boolean = queryParameterNames.contains(PageActionRedeem.pageActionName)

    /**
     * Null stays null. Other input is decoded with NO_WRAP, and malformed Base64 makes
     * Base64.decode throw IllegalArgumentException, which is not caught anywhere in this class.
     */
    private fun String?.decodeUtf8(): String? = this?.let {
        String(Base64.decode(it, Base64.NO_WRAP), StandardCharsets.UTF_8)
    }
}
