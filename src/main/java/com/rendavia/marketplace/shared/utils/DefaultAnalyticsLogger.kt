/*
 * Forwards each message to WeldeRaAnalytics.log and swallows any Throwable, so callers never see a
 * logging failure.
 */
package com.rendavia.marketplace.shared.utils

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics

internal object DefaultAnalyticsLogger : AnalyticsLogger {
    override fun log(message: String) {
        try {
            WeldeRaAnalytics.log(message)
        } catch (e: Throwable) {
            // Analytics failures are ignored
        }
    }
}
