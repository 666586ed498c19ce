/*
 * Holds the bundle keys, log format strings and small helpers that RouterActivity uses to build
 * and read its routing Bundle. The readers return "" for missing keys, so callers never handle
 * null. getReturnUrlFromUri and openApp provide the return-URL lookup and the launcher fallback.
 */
@file:JvmName("RouterActivityKt")

package com.weldera.memberapp.pushnotification

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import kotlin.text.Regex

const val FINANCIAL_OFFER_BROWSER_URL = "browserUrl"

val REGEX_EMAIL_LINK_ALERT_DETAIL = Regex("redirectUrl=/alerts/\\d+.*")

internal const val EXTRA_SOURCE = "source"
internal const val EXTRA_QUERY = "extra_query"
internal const val EXTRA_FROM_CREDIT_ACTIVITY = "fromCreditActivity"
internal const val LOG_NOTIFICATION_TAPPED = "Push notification tapped, category: %s"
internal const val LOG_SHORTCUT_TAPPED = "App Shortcut tapped, path: %s"
internal const val LOG_OPEN_DEEP_LINK = "Open deep link, link: %s%s"

fun Bundle.source(): String = getString(EXTRA_SOURCE) ?: ""

fun Bundle.query(): String = getString(EXTRA_QUERY) ?: ""

/**
 * When both spellings are present, the value of "returnUrl" wins. When neither is present, the
 * result is null, which makes canHandleEmailDeepLink false.
 */
fun getReturnUrlFromUri(uri: Uri): String? {
    return when {
        uri.queryParameterNames.contains(RouterActivity.RETURN_URL_QUERY_1) -> {
            uri.getQueryParameter(RouterActivity.RETURN_URL_QUERY_1)
        }

        uri.queryParameterNames.contains(RouterActivity.RETURN_URL_QUERY_2) -> {
            uri.getQueryParameter(RouterActivity.RETURN_URL_QUERY_2)
        }

        else -> null
    }

}

/**
 * Starts this package's own launch intent with the routing extras merged into it.
 */
fun openApp(activity: Activity, extras: Bundle) {
    activity.packageManager.getLaunchIntentForPackage(activity.packageName).apply {
        activity.startActivity(this?.putExtras(extras))
    }
}
