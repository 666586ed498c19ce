/*
 * RxJava error consumer that logs an access-token failure to analytics, with the throwable's
 * message or an empty suffix when it is null.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import io.reactivex.rxjava3.functions.Consumer

object AccessTokenErrorLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        WeldeRaAnalytics.log("Efx access token failed, ${t.message ?: ""}")
    }
}
