/*
 * Supplies an AnalyticsTracker to Compose; reading it without a provider throws
 * IllegalStateException.
 */
package com.rendavia.weldera.util.analytics

import androidx.compose.runtime.compositionLocalOf

val LocalAnalyticsTracker =
    compositionLocalOf<AnalyticsTracker>(defaultFactory = ::defaultAnalyticsTracker)

fun defaultAnalyticsTracker(): AnalyticsTracker {
    error("No AnalyticsTracker provided")
}
