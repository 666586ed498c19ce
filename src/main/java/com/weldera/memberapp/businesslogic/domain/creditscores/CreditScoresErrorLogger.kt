/*
 * RxJava error consumer that logs a failed load of the latest credit scores to analytics, with the
 * throwable's message or nothing.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import io.reactivex.rxjava3.functions.Consumer

object CreditScoresErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        WeldeRaAnalytics.log("Credit scores latest failed, ${t.message ?: ""}")
    }
}
