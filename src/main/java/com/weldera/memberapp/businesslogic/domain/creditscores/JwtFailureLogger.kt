/*
 * Reports each throwable it receives to analytics as a credit score JWT failure.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import io.reactivex.rxjava3.functions.Consumer

/**
 * This logs any JWT exception
 */
private object JwtFailureLogger : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        // A null message leaves the logged text ending right after the comma.
        WeldeRaAnalytics.log("Credit score Jwt failed, ${error.message ?: ""}")
    }
}
