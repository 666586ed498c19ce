/*
 * Consumes an Rx error by logging a credit score history failure to analytics, appending the
 * message or nothing when null.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import io.reactivex.rxjava3.functions.Consumer

class CreditScoreHistoryErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        WeldeRaAnalytics.log("Credit score history failed, ${throwable.message ?: ""}")
    }
}
