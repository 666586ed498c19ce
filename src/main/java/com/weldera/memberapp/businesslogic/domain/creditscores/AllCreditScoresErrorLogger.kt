/*
 * Consumes an Rx error by logging a three-bureau credit scores failure to analytics, appending the
 * message or nothing when null.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import io.reactivex.rxjava3.functions.Consumer

class AllCreditScoresErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        WeldeRaAnalytics.log("Credit scores 3B failed, ${throwable.message ?: ""}")
    }
}
