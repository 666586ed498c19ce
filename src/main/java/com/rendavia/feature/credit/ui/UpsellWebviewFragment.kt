package com.rendavia.feature.credit.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment

/**
 * The upgrade page an upsell link of the credit meter opens (argument "url_to_launch"), shown in a
 * web view inside the credit screens.
 */
class UpsellWebviewFragment : Fragment() {

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            requireArguments().getString(ARG_URL_TO_LAUNCH)?.let { loadUrl(it) }
        }

    companion object {
        const val ARG_URL_TO_LAUNCH = "url_to_launch"
    }
}
