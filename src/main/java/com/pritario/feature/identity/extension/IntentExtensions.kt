/*
 * Puts the title, URL and navigation flags that WebViewActivity reads into an Intent. It returns
 * the same Intent so calls can be chained.
 */
package com.pritario.feature.identity.extension

import android.content.Intent
import com.pritario.feature.identity.screens.WebViewActivity

fun Intent.configWebviewParams(
    title: String,
    url: String,
    hideNav: Boolean,
    redirectToBrowser: Boolean? = false
): Intent {
    putExtra(WebViewActivity.EXTRA_TITLE, title)
    putExtra(WebViewActivity.EXTRA_URL, url)
    putExtra(WebViewActivity.EXTRA_HIDE_NAV, hideNav)
    putExtra(WebViewActivity.EXTRA_REDIRECT_TO_BROWSER, redirectToBrowser)
    return this
}
